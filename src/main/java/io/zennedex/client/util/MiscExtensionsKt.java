package io.zennedex.client.util;

import android.content.Context;
import android.telephony.PhoneNumberUtils;
import android.telephony.TelephonyManager;

import kotlinx.coroutines.flow.Flow;

import com.google.i18n.phonenumbers.PhoneNumberUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class MiscExtensionsKt {
    public static final int CONFIRM_DELETION_FRAGMENT_TARGET = 1985;
    public static final String KEY_STATE = "state";
    public static final String PREFERENCES_FILE_NAME = "io.zennedex.client.preferences.timestamp";

    /**
     * Replaces a leading "+<code> " prefix with "0", where the code is looked up from the
     * network's country ISO. If the TelephonyManager service is missing, this never returns
     * normally.
     */
    private static final String removeCountryCode(String str, Context context) {
        Object systemService = context.getSystemService(TelephonyManager.class);
        if (systemService == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        String networkCountryIso = ((TelephonyManager) systemService).getNetworkCountryIso();
        Intrinsics.checkExpressionValueIsNotNull(networkCountryIso, "androidTelephonyManager.networkCountryIso");
        // Locale.ROOT keeps the upper-casing the same whatever the device language is, so the
        // lookup key does not change with the locale.
        Locale locale = Locale.ROOT;
        Intrinsics.checkExpressionValueIsNotNull(locale, "Locale.ROOT");
        String upperCase = networkCountryIso.toUpperCase(locale);
        Intrinsics.checkNotNullExpressionValue(upperCase, "(this as java.lang.String).toUpperCase(locale)");
        // Matches the leading "+<country code> " of the network's country
        String regex = "^\\+" + PhoneNumberUtil.getInstance().getCountryCodeForRegion(upperCase) + " ";
        Intrinsics.checkNotNullParameter(regex, "pattern");
        Pattern compile = Pattern.compile(regex);
        Intrinsics.checkNotNullExpressionValue(compile, "Pattern.compile(pattern)");
        Intrinsics.checkNotNullParameter(compile, "nativePattern");
        Intrinsics.checkNotNullParameter(str, "input");
        Intrinsics.checkNotNullParameter("0", "replacement");
        // The pattern is anchored with ^, so only a prefix at the very start is replaced, and its
        // trailing space goes too: "+<code> 20 1234" becomes "020 1234". Text without that prefix
        // comes back unchanged.
        String replaceAll = compile.matcher(str).replaceAll("0");
        Intrinsics.checkNotNullExpressionValue(replaceAll, "nativePattern.matcher(in\u2026).replaceAll(replacement)");
        return replaceAll;
    }

    /**
     * Builds initials from the first three space-separated pieces, joined with no separator.
     * Pieces the filter drops still count toward the three, so the result can be shorter than
     * three letters, or empty.
     */
    public static final String toInitials(String str) {
        Intrinsics.checkParameterIsNotNull(str, "$this$toInitials");
        List words = StringsKt.split(str, new char[]{' '}, false, 0);
        Intrinsics.checkNotNullParameter(words, "$this$take");
        // Keep at most the first three words
        Iterable firstWords;
        // A copy is made only when there are more than three pieces. Otherwise every piece is used
        // as is.
        if (3 < words.size()) {
            ArrayList taken = new ArrayList<>(3);
            int count = 0;
            Iterator iterator = words.iterator();
            while (iterator.hasNext()) {
                taken.add(iterator.next());
                if (++count == 3) {
                    break;
                }
            }
            firstWords = CollectionsKt.optimizeReadOnlyList(taken);
        } else {
            firstWords = CollectionsKt.toList(words);
        }
        Collection arrayList = new ArrayList();
        for (Object obj : firstWords) {
            if (!StringsKt.isBlank((String) obj)) {
                arrayList.add(obj);
            }
        }
        return CollectionsKt.joinToString(arrayList, "", "", "", -1, "...", MiscExtensionsKt$toInitials$2.INSTANCE);
    }

    /**
     * Null values are skipped without error, but the list itself must be non-null.
     */
    public final static <T> void addNotNull(List<T> list, T t) {
        Intrinsics.checkParameterIsNotNull(list, "$this$addNotNull");
        if (t != null) {
            list.add(t);
        }
    }

    /**
     * Always formats with GB rules, whatever the device region, and then swaps the network country
     * prefix for "0". If formatting gives null, the input is returned unchanged.
     */
    public static final String formatNumber(String str, Context context) {
        Intrinsics.checkParameterIsNotNull(str, "$this$formatNumber");
        Intrinsics.checkParameterIsNotNull(context, "context");
        String formatNumber = PhoneNumberUtils.formatNumber(str, "GB");
        if (formatNumber != null) {
            String removeCountryCode = removeCountryCode(formatNumber, context);
            if (removeCountryCode != null) {
                str = removeCountryCode;
            }
        }
        return str;
    }

    public final static boolean isFalse(boolean z) {
        return !z;
    }

    /**
     * A null Boolean counts as false.
     */
    public final static boolean isTrue(Boolean bool) {
        return bool != null && bool;
    }

    /**
     * Sends each value of the flow to action. A COROUTINE_SUSPENDED result is returned as is so
     * the caller suspends; any other result becomes Unit.INSTANCE.
     */
    public static final <T> Object safeCollect(Flow<? extends T> flow, Function2<? super T, ? super kotlin.coroutines.Continuation<? super Unit>, ? extends Object> action, kotlin.coroutines.Continuation<? super Unit> continuation) {
        Object result = flow.collect(new MiscExtensionsKt$safeCollect$$inlined$collect$1(action), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    private static final Object safeCollect$$forInline(Flow flow, Function2 action, kotlin.coroutines.Continuation continuation) {
        flow.collect(new MiscExtensionsKt$safeCollect$$inlined$collect$1(action), continuation);
        return Unit.INSTANCE;
    }
}
