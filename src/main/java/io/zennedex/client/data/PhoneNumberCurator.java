/*
 * Compares and formats phone numbers for display. formatNumber first formats with a fixed GB
 * region, then strips the calling-code prefix of the current mobile network's country. It falls
 * back to the raw input when formatting returns null.
 */
package io.zennedex.client.data;

import android.content.Context;
import android.telephony.PhoneNumberUtils;
import android.telephony.TelephonyManager;

import com.google.i18n.phonenumbers.PhoneNumberUtil;

import java.util.Locale;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;

public final class PhoneNumberCurator {

    /**
     * Delegates to Android's caller-ID style comparison rather than plain string equality.
     */
    public final boolean compare(final String number1, final String number2) {
        return PhoneNumberUtils.compare(number1, number2);
    }

    public final String formatNumber(final String nonFormattedNumber, final Context context) {
        Intrinsics.checkParameterIsNotNull(nonFormattedNumber, "number");
        Intrinsics.checkParameterIsNotNull(context, "context");

        // The region here is fixed to GB, while removeCountryCode uses the network's country, so
        // the two can differ.
        final String formattedNumber = PhoneNumberUtils.formatNumber(nonFormattedNumber, "GB");
        if (formattedNumber != null) {
            final String result = removeCountryCode(formattedNumber, context);
            if (result != null) {
                return result;
            }
        }
        return nonFormattedNumber;
    }

    // Replaces the network country's calling code prefix with a leading zero.
    private final String removeCountryCode(final String number, final Context context) {
        final TelephonyManager androidTelephonyManager = context.getSystemService(TelephonyManager.class);
        final String country = androidTelephonyManager.getNetworkCountryIso();
        Intrinsics.checkExpressionValueIsNotNull(country, "androidTelephonyManager.networkCountryIso");
        final String countryCode = country.toUpperCase(Locale.ROOT);
        // Example: network ISO "gb" becomes "GB", calling code 44 and the pattern ^\+44 followed
        // by a space, so "+44 20 7946 0000" becomes "020 7946 0000". The anchor and trailing space
        // mean only a leading prefix followed by a space is replaced, and only once.
        final String pattern = "^\\+" + PhoneNumberUtil.getInstance().getCountryCodeForRegion(countryCode) + " ";
        final Pattern removePrefix = Pattern.compile(pattern);
        Intrinsics.checkNotNullExpressionValue(removePrefix, "Pattern.compile(pattern)");
        return removePrefix.matcher(number).replaceAll("0");
    }
}
