/*
 * Formats phone numbers for display: formatNumber applies PhoneNumberUtils formatting with "GB" as
 * the default country, then passes the result to removeCountryCode. That function replaces an
 * international prefix for the current network's country with a national "0". If formatting fails,
 * the original string is returned as it was.
 */
package io.zennedex.client;

import android.content.Context;
import android.telephony.PhoneNumberUtils;
import android.telephony.TelephonyManager;

import g.d.e.a.d_2;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import l.q.c.j_2;

public final class ResourceManagerKt {

    public static final String formatNumber(String $receiver, Context context) {
        j_2.f($receiver,"$this$formatNumber");
        j_2.f(context,"context");
        // PhoneNumberUtils.formatNumber returns null for input it cannot format, and then the raw
        // string is returned unchanged.
        String formattedNumber = PhoneNumberUtils.formatNumber($receiver, "GB");
        if (formattedNumber != null) {
            String localNumber = removeCountryCode(formattedNumber, context);
            if (localNumber != null) {
                return localNumber;
            }
        }

        return $receiver;
    }

    // Replaces a leading "+<country code> " of the network's country with a national "0"
    public static final String removeCountryCode(String $receiver, Context context) {
        j_2.f($receiver,"$this$removeCountryCode");
        j_2.f(context,"context");
        Object systemService = context.getSystemService(TelephonyManager.class);
        if (systemService != null) {
            TelephonyManager androidTelephonyManager = (TelephonyManager) systemService;
            String androidCountryCode = androidTelephonyManager.getNetworkCountryIso();
            j_2.b(androidCountryCode,"androidTelephonyManager.networkCountryIso");
            Locale locale = Locale.ROOT;
            j_2.b(locale,"Locale.ROOT");
            // Upper-casing with Locale.ROOT keeps the region code independent of the device
            // language before it goes to d_2.c().b.
            String regionCode = androidCountryCode.toUpperCase(locale);
            j_2.d(regionCode,"(this as java.lang.String).toUpperCase(locale)");
            int countryCode = d_2.c().b(regionCode);
            // The plus, the code and a following space must sit at the very start; with a value of
            // 44, "+44 20 7946 0000" becomes "020 7946 0000", while "+442079460000" or another
            // country's prefix passes through unchanged.
            String countryCodePattern = "^\\+" + countryCode + " ";
            j_2.e(countryCodePattern,"pattern");
            Pattern compiledPattern = Pattern.compile(countryCodePattern);
            j_2.d(compiledPattern,"Pattern.compile(pattern)");
            Pattern pattern = compiledPattern;
            j_2.e(pattern,"nativePattern");
            j_2.e($receiver,"input");
            j_2.e("0","replacement");
            Matcher matcher = pattern.matcher($receiver);
            // The ^ anchor limits replaceAll to at most one replacement.
            String regionCountryCode = matcher.replaceAll("0");
            j_2.d(regionCountryCode,"nativePattern.matcher(in\u2026).replaceAll(replacement)");
            return regionCountryCode;
        } else {
            j_2.i();
            throw null;
        }
    }
}
