package io.zennedex.client.util;

import android.content.Context;
import android.telephony.PhoneNumberUtils;
import android.telephony.TelephonyManager;

import d.a.b2.b;

import g.d.e.a.d_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import k.k_2;
import k.o.i.a;
import k.q.b.p_2;
import k.q.c.j_2;
import k.v.e_2;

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
            j_2.i();
            throw null;
        }
        String networkCountryIso = ((TelephonyManager) systemService).getNetworkCountryIso();
        j_2.b(networkCountryIso, "androidTelephonyManager.networkCountryIso");
        // Locale.ROOT keeps the upper-casing the same whatever the device language is, so the
        // lookup key does not change with the locale.
        Locale locale = Locale.ROOT;
        j_2.b(locale, "Locale.ROOT");
        String upperCase = networkCountryIso.toUpperCase(locale);
        j_2.d(upperCase, "(this as java.lang.String).toUpperCase(locale)");
        // Matches the leading "+<country code> " of the network's country
        String regex = "^\\+" + d_2.c().b(upperCase) + " ";
        j_2.e(regex, "pattern");
        Pattern compile = Pattern.compile(regex);
        j_2.d(compile, "Pattern.compile(pattern)");
        j_2.e(compile, "nativePattern");
        j_2.e(str, "input");
        j_2.e("0", "replacement");
        // The pattern is anchored with ^, so only a prefix at the very start is replaced, and its
        // trailing space goes too: "+<code> 20 1234" becomes "020 1234". Text without that prefix
        // comes back unchanged.
        String replaceAll = compile.matcher(str).replaceAll("0");
        j_2.d(replaceAll, "nativePattern.matcher(in\u2026).replaceAll(replacement)");
        return replaceAll;
    }

    /**
     * Builds initials from the first three space-separated pieces, joined with no separator.
     * Pieces the filter drops still count toward the three, so the result can be shorter than
     * three letters, or empty.
     */
    public static final String toInitials(String str) {
        j_2.f(str, "$this$toInitials");
        List words = e_2.z(str, new char[]{' '}, false, 0, 6);
        j_2.e(words, "$this$take");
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
            firstWords = k.m.e_2.q(taken);
        } else {
            firstWords = k.m.e_2.w(words);
        }
        Collection arrayList = new ArrayList();
        for (Object obj : firstWords) {
            if (!e_2.o((String) obj)) {
                arrayList.add(obj);
            }
        }
        return k.m.e_2.l(arrayList, "", null, null, 0, null, MiscExtensionsKt$toInitials$2.INSTANCE, 30);
    }

    /**
     * Null values are skipped without error, but the list itself must be non-null.
     */
    public final static <T> void addNotNull(List<T> list, T t) {
        j_2.f(list, "$this$addNotNull");
        if (t != null) {
            list.add(t);
        }
    }

    /**
     * Always formats with GB rules, whatever the device region, and then swaps the network country
     * prefix for "0". If formatting gives null, the input is returned unchanged.
     */
    public static final String formatNumber(String str, Context context) {
        j_2.f(str, "$this$formatNumber");
        j_2.f(context, "context");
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
     * the caller suspends; any other result becomes k_2.a.
     */
    public static final <T> Object safeCollect(b<? extends T> flow, p_2<? super T, ? super k.o.d_2<? super k_2>, ? extends Object> action, k.o.d_2<? super k_2> continuation) {
        Object result = flow.collect(new MiscExtensionsKt$safeCollect$$inlined$collect$1(action), continuation);
        if (result == a.COROUTINE_SUSPENDED) {
            return result;
        }
        return k_2.a;
    }

    private static final Object safeCollect$$forInline(b flow, p_2 action, k.o.d_2 continuation) {
        flow.collect(new MiscExtensionsKt$safeCollect$$inlined$collect$1(action), continuation);
        return k_2.a;
    }
}
