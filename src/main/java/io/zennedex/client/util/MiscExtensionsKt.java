/*
 * Holds small string, phone-number and boolean helpers, plus collectors for consuming coroutine
 * flows. formatNumber formats a number with GB as the default region and then hands it to
 * removeCountryCode, which asks the TelephonyManager for the network country and replaces that
 * country's leading "+code " with "0". toInitials splits text on spaces and joins upper-cased
 * first letters through UpperCaseInitial. safeCollect wraps the caller's action in a
 * SafeCollector, whose emit checks that the collecting coroutine's job is still active before each
 * value and passes a suspension result back up. SafeCollector2 and Collector1 to Collector9 repeat
 * that emit, and each is paired with a continuation class that re-enters it.
 */
package io.zennedex.client.util;

import android.content.Context;
import android.telephony.PhoneNumberUtils;
import android.telephony.TelephonyManager;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import com.google.i18n.phonenumbers.PhoneNumberUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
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
     * Replaces the leading "+<code> " of str with "0", where code is the calling code
     * libphonenumber gives for the network country ISO. For a network ISO of "gb" the code is 44,
     * so "+44 20 1234 5678" becomes "020 1234 5678". A number without that exact prefix, or with
     * no space after the code, comes back unchanged.
     */
    private static final String removeCountryCode(String str, Context context) {
        Object systemService = context.getSystemService(TelephonyManager.class);
        // A missing TelephonyManager service ends in a thrown NullPointerException here, not a
        // null result.
        if (systemService == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        String networkCountryIso = ((TelephonyManager) systemService).getNetworkCountryIso();
        Intrinsics.checkExpressionValueIsNotNull(networkCountryIso, "androidTelephonyManager.networkCountryIso");
        Locale locale = Locale.ROOT;
        Intrinsics.checkExpressionValueIsNotNull(locale, "Locale.ROOT");
        // The ISO is upper-cased with Locale.ROOT because libphonenumber region codes are upper
        // case, so "gb" becomes "GB". For a region the library does not know,
        // getCountryCodeForRegion returns 0, which gives the pattern "^\+0 ".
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
        // The ^ anchor limits replaceAll to the single prefix at the start of the string, and "0"
        // replaces the "+code" together with its trailing space.
        String replaceAll = compile.matcher(str).replaceAll("0");
        Intrinsics.checkNotNullExpressionValue(replaceAll, "nativePattern.matcher(in\u2026).replaceAll(replacement)");
        return replaceAll;
    }

    /**
     * Builds initials from at most the first three space-separated words, skipping blank ones, by
     * upper-casing each word's first character and joining with no separator. "ada byron king
     * noel" gives "ABK". A leading space yields an empty first word, so " ada byron king" gives
     * only "AB". An empty string gives an empty result.
     */
    public static final String toInitials(String str) {
        Intrinsics.checkParameterIsNotNull(str, "$this$toInitials");
        // Splitting on single spaces keeps empty words, so runs of spaces use up places among the
        // three words taken.
        List words = StringsKt.split(str, new char[]{' '}, false, 0);
        Intrinsics.checkNotNullParameter(words, "$this$take");
        // Keep at most the first three words
        Iterable firstWords;
        // Only lists longer than three are copied with the loop, which stops right after the third
        // word; shorter lists are copied whole.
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
            // Blank words are dropped only after the three are chosen, which also keeps
            // UpperCaseInitial from receiving an empty string.
            if (!StringsKt.isBlank((String) obj)) {
                arrayList.add(obj);
            }
        }
        // Empty separator, prefix and postfix, with a limit of -1, join every kept word after
        // mapping it through UpperCaseInitial.
        return CollectionsKt.joinToString(arrayList, "", "", "", -1, "...", UpperCaseInitial.INSTANCE);
    }

    /**
     * Adds t only when it is non-null; a null t leaves the list unchanged.
     */
    public final static <T> void addNotNull(List<T> list, T t) {
        Intrinsics.checkParameterIsNotNull(list, "$this$addNotNull");
        if (t != null) {
            list.add(t);
        }
    }

    /**
     * Formats with GB as the fixed default region, while the code that gets stripped follows the
     * network country. The prefix is therefore removed only when the formatted text starts with
     * the network country's "+code ". When PhoneNumberUtils.formatNumber returns null, str is
     * returned as given.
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

    /**
     * Plain negation of a primitive boolean.
     */
    public final static boolean isFalse(boolean z) {
        return !z;
    }

    /**
     * A null Boolean counts as false, so only a non-null true gives true.
     */
    public final static boolean isTrue(Boolean bool) {
        return bool != null && bool;
    }

    /**
     * Sends each value of the flow to action. A COROUTINE_SUSPENDED result is returned as is so
     * the caller suspends; any other result becomes Unit.INSTANCE.
     */
    public static final <T> Object safeCollect(Flow<? extends T> flow, Function2<? super T, ? super kotlin.coroutines.Continuation<? super Unit>, ? extends Object> action, kotlin.coroutines.Continuation<? super Unit> continuation) {
        Object result = flow.collect(new SafeCollector(action), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /**
     * Uses the same SafeCollector wrapping as safeCollect, but the result of collect is not
     * examined and Unit.INSTANCE is returned in every case.
     */
    private static final Object safeCollectForInline(Flow flow, Function2 action, kotlin.coroutines.Continuation continuation) {
        flow.collect(new SafeCollector(action), continuation);
        return Unit.INSTANCE;
    }

    /**
     * Function1 that turns a word into a one-character string holding its first character
     * upper-cased, so "ada" gives "A". toInitials uses the single shared INSTANCE.
     */
    public static final class UpperCaseInitial extends Lambda<String> implements Function1<String, String> {
        public static final UpperCaseInitial INSTANCE = new UpperCaseInitial();

        public UpperCaseInitial() {
            // Passes arity 1 to Lambda, matching the single argument of invoke.
            super(1);
        }

        @Override
        public final String invoke(String str) {
            Intrinsics.checkParameterIsNotNull(str, "it");
            // StringsKt.first throws NoSuchElementException on an empty string; toInitials passes
            // only non-blank words, so that case does not arise from it.
            return String.valueOf(Character.toUpperCase(StringsKt.first(str)));
        }
    }

    /**
     * FlowCollector that safeCollect and safeCollectForInline hand to the flow; it keeps the
     * caller's action and calls it once per emitted value.
     */
    public static final class SafeCollector implements FlowCollector {
        /**
         * Called as action(value, continuation); a COROUTINE_SUSPENDED return means the action
         * finishes later through that continuation.
         */
        public final Function2 action;

        public SafeCollector(Function2 action) {
            this.action = action;
        }

        /**
         * This is the collector safeCollect passes to the flow. JobKt.ensureActive runs on the caller's
         * context before each action, and a suspended action result is passed up unchanged so
         * collection waits.
         */
        @Override
        public Object emit(Object obj, Continuation continuation) {
            kotlinx.coroutines.JobKt.ensureActive(continuation.getContext());
            Object result = this.action.invoke(obj, continuation);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
            return Unit.INSTANCE;
        }

        /**
         * Runs the same active check and action as emit, but returns Unit.INSTANCE whatever action
         * returns; a SafeCollectorContinuation around the caller's continuation is built first.
         */
        public Object emitForInline(Object obj, Continuation continuation) {
            new SafeCollectorContinuation(this, continuation);
            kotlinx.coroutines.JobKt.ensureActive(continuation.getContext());
            this.action.invoke(obj, continuation);
            return Unit.INSTANCE;
        }
    }

    /**
     * Continuation tied to SafeCollector: label and result hold the resume state, and collector is
     * the instance whose emit it re-enters.
     */
    public static final class SafeCollectorContinuation extends ContinuationImpl {
        public int label;
        public Object result;
        public final SafeCollector collector;

        public SafeCollectorContinuation(SafeCollector collector, Continuation continuation) {
            super(continuation);
            this.collector = collector;
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            // Keeps the value this continuation was resumed with before emit runs again.
            this.result = obj;
            // OR-ing in Integer.MIN_VALUE sets the sign bit and keeps the low bits, so a label of
            // 0 becomes -2147483648 and a label of 1 becomes -2147483647.
            this.label |= Integer.MIN_VALUE;
            // Re-enters emit with a null value and this object as continuation. ensureActive then
            // checks the context of the continuation this one was built with, and action receives
            // null.
            return this.collector.emit(null, this);
        }
    }

    /**
     * FlowCollector with the same per-value steps as SafeCollector (active check, action,
     * suspension passed up), paired with SafeCollector2Continuation.
     */
    public static final class SafeCollector2 implements FlowCollector {
        public final Function2 action;

        public SafeCollector2(Function2 action) {
            this.action = action;
        }

        /**
         * Each value goes to action after JobKt.ensureActive runs on the caller's context. A
         * COROUTINE_SUSPENDED result is returned as is; any other result becomes Unit.INSTANCE.
         */
        @Override
        public Object emit(Object obj, Continuation continuation) {
            kotlinx.coroutines.JobKt.ensureActive(continuation.getContext());
            Object result = this.action.invoke(obj, continuation);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
            return Unit.INSTANCE;
        }

        /**
         * As in SafeCollector, Unit.INSTANCE comes back even when action suspends.
         */
        public Object emitForInline(Object obj, Continuation continuation) {
            new SafeCollector2Continuation(this, continuation);
            kotlinx.coroutines.JobKt.ensureActive(continuation.getContext());
            this.action.invoke(obj, continuation);
            return Unit.INSTANCE;
        }
    }

    /**
     * Stores the resumed value, sets the sign bit of label and calls SafeCollector2.emit again
     * with a null value.
     */
    public static final class SafeCollector2Continuation extends ContinuationImpl {
        public int label;
        public Object result;
        public final SafeCollector2 collector;

        public SafeCollector2Continuation(SafeCollector2 collector, Continuation continuation) {
            super(continuation);
            this.collector = collector;
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            this.result = obj;
            this.label |= Integer.MIN_VALUE;
            return this.collector.emit(null, this);
        }
    }

    /**
     * Another FlowCollector with the same emit steps as SafeCollector and its own action;
     * Collector1Continuation re-enters its emit on resume.
     */
    public static final class Collector1 implements FlowCollector {
        public final Function2 action;

        public Collector1(Function2 action) {
            this.action = action;
        }

        /**
         * JobKt.ensureActive runs on the caller's context before every action. A suspended action result is
         * passed up unchanged, so the collector waits instead of moving on.
         */
        @Override
        public Object emit(Object obj, Continuation continuation) {
            kotlinx.coroutines.JobKt.ensureActive(continuation.getContext());
            Object result = this.action.invoke(obj, continuation);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
            return Unit.INSTANCE;
        }

        /**
         * Returns Unit.INSTANCE even when action reports COROUTINE_SUSPENDED.
         */
        public Object emitForInline(Object obj, Continuation continuation) {
            new Collector1Continuation(this, continuation);
            kotlinx.coroutines.JobKt.ensureActive(continuation.getContext());
            this.action.invoke(obj, continuation);
            return Unit.INSTANCE;
        }
    }

    /**
     * Resume state for Collector1: result keeps the resumed value, label gets its sign bit set,
     * and emit runs again with a null value.
     */
    public static final class Collector1Continuation extends ContinuationImpl {
        public int label;
        public Object result;
        public final Collector1 collector;

        public Collector1Continuation(Collector1 collector, Continuation continuation) {
            super(continuation);
            this.collector = collector;
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            this.result = obj;
            this.label |= Integer.MIN_VALUE;
            return this.collector.emit(null, this);
        }
    }

    /**
     * Same emit steps as SafeCollector with its own action, resumed through
     * Collector2Continuation.
     */
    public static final class Collector2 implements FlowCollector {
        public final Function2 action;

        public Collector2(Function2 action) {
            this.action = action;
        }

        /**
         * JobKt.ensureActive runs on the caller's context before every action. A suspended action result is
         * passed up unchanged, so the collector waits instead of moving on.
         */
        @Override
        public Object emit(Object obj, Continuation continuation) {
            kotlinx.coroutines.JobKt.ensureActive(continuation.getContext());
            Object result = this.action.invoke(obj, continuation);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
            return Unit.INSTANCE;
        }

        /**
         * The action's result is not checked here; Unit.INSTANCE is returned in every case.
         */
        public Object emitForInline(Object obj, Continuation continuation) {
            new Collector2Continuation(this, continuation);
            kotlinx.coroutines.JobKt.ensureActive(continuation.getContext());
            this.action.invoke(obj, continuation);
            return Unit.INSTANCE;
        }
    }

    /**
     * On resume, saves the value in result, ORs Integer.MIN_VALUE into label and calls
     * Collector2.emit with null.
     */
    public static final class Collector2Continuation extends ContinuationImpl {
        public int label;
        public Object result;
        public final Collector2 collector;

        public Collector2Continuation(Collector2 collector, Continuation continuation) {
            super(continuation);
            this.collector = collector;
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            this.result = obj;
            this.label |= Integer.MIN_VALUE;
            return this.collector.emit(null, this);
        }
    }

    /**
     * Same emit steps as SafeCollector with its own action, resumed through
     * Collector3Continuation.
     */
    public static final class Collector3 implements FlowCollector {
        public final Function2 action;

        public Collector3(Function2 action) {
            this.action = action;
        }

        /**
         * JobKt.ensureActive runs on the caller's context before every action. A suspended action result is
         * passed up unchanged, so the collector waits instead of moving on.
         */
        @Override
        public Object emit(Object obj, Continuation continuation) {
            kotlinx.coroutines.JobKt.ensureActive(continuation.getContext());
            Object result = this.action.invoke(obj, continuation);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
            return Unit.INSTANCE;
        }

        /**
         * Unlike emit, a suspended action result is replaced by Unit.INSTANCE.
         */
        public Object emitForInline(Object obj, Continuation continuation) {
            new Collector3Continuation(this, continuation);
            kotlinx.coroutines.JobKt.ensureActive(continuation.getContext());
            this.action.invoke(obj, continuation);
            return Unit.INSTANCE;
        }
    }

    /**
     * On resume, saves the value in result, ORs Integer.MIN_VALUE into label and calls
     * Collector3.emit with null.
     */
    public static final class Collector3Continuation extends ContinuationImpl {
        public int label;
        public Object result;
        public final Collector3 collector;

        public Collector3Continuation(Collector3 collector, Continuation continuation) {
            super(continuation);
            this.collector = collector;
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            this.result = obj;
            this.label |= Integer.MIN_VALUE;
            return this.collector.emit(null, this);
        }
    }

    /**
     * Same emit steps as SafeCollector with its own action, resumed through
     * Collector4Continuation.
     */
    public static final class Collector4 implements FlowCollector {
        public final Function2 action;

        public Collector4(Function2 action) {
            this.action = action;
        }

        /**
         * JobKt.ensureActive runs on the caller's context before every action. A suspended action result is
         * passed up unchanged, so the collector waits instead of moving on.
         */
        @Override
        public Object emit(Object obj, Continuation continuation) {
            kotlinx.coroutines.JobKt.ensureActive(continuation.getContext());
            Object result = this.action.invoke(obj, continuation);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
            return Unit.INSTANCE;
        }

        /**
         * Returns Unit.INSTANCE whatever action returns, suspension included.
         */
        public Object emitForInline(Object obj, Continuation continuation) {
            new Collector4Continuation(this, continuation);
            kotlinx.coroutines.JobKt.ensureActive(continuation.getContext());
            this.action.invoke(obj, continuation);
            return Unit.INSTANCE;
        }
    }

    /**
     * On resume, saves the value in result, ORs Integer.MIN_VALUE into label and calls
     * Collector4.emit with null.
     */
    public static final class Collector4Continuation extends ContinuationImpl {
        public int label;
        public Object result;
        public final Collector4 collector;

        public Collector4Continuation(Collector4 collector, Continuation continuation) {
            super(continuation);
            this.collector = collector;
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            this.result = obj;
            this.label |= Integer.MIN_VALUE;
            return this.collector.emit(null, this);
        }
    }

    /**
     * Same emit steps as SafeCollector with its own action, resumed through
     * Collector5Continuation.
     */
    public static final class Collector5 implements FlowCollector {
        public final Function2 action;

        public Collector5(Function2 action) {
            this.action = action;
        }

        /**
         * JobKt.ensureActive runs on the caller's context before every action. A suspended action result is
         * passed up unchanged, so the collector waits instead of moving on.
         */
        @Override
        public Object emit(Object obj, Continuation continuation) {
            kotlinx.coroutines.JobKt.ensureActive(continuation.getContext());
            Object result = this.action.invoke(obj, continuation);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
            return Unit.INSTANCE;
        }

        /**
         * The action's result is dropped here and Unit.INSTANCE returned.
         */
        public Object emitForInline(Object obj, Continuation continuation) {
            new Collector5Continuation(this, continuation);
            kotlinx.coroutines.JobKt.ensureActive(continuation.getContext());
            this.action.invoke(obj, continuation);
            return Unit.INSTANCE;
        }
    }

    /**
     * On resume, saves the value in result, ORs Integer.MIN_VALUE into label and calls
     * Collector5.emit with null.
     */
    public static final class Collector5Continuation extends ContinuationImpl {
        public int label;
        public Object result;
        public final Collector5 collector;

        public Collector5Continuation(Collector5 collector, Continuation continuation) {
            super(continuation);
            this.collector = collector;
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            this.result = obj;
            this.label |= Integer.MIN_VALUE;
            return this.collector.emit(null, this);
        }
    }

    /**
     * Same emit steps as SafeCollector with its own action, resumed through
     * Collector6Continuation.
     */
    public static final class Collector6 implements FlowCollector {
        public final Function2 action;

        public Collector6(Function2 action) {
            this.action = action;
        }

        /**
         * JobKt.ensureActive runs on the caller's context before every action. A suspended action result is
         * passed up unchanged, so the collector waits instead of moving on.
         */
        @Override
        public Object emit(Object obj, Continuation continuation) {
            kotlinx.coroutines.JobKt.ensureActive(continuation.getContext());
            Object result = this.action.invoke(obj, continuation);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
            return Unit.INSTANCE;
        }

        /**
         * Returns Unit.INSTANCE even when action suspends.
         */
        public Object emitForInline(Object obj, Continuation continuation) {
            new Collector6Continuation(this, continuation);
            kotlinx.coroutines.JobKt.ensureActive(continuation.getContext());
            this.action.invoke(obj, continuation);
            return Unit.INSTANCE;
        }
    }

    /**
     * On resume, saves the value in result, ORs Integer.MIN_VALUE into label and calls
     * Collector6.emit with null.
     */
    public static final class Collector6Continuation extends ContinuationImpl {
        public int label;
        public Object result;
        public final Collector6 collector;

        public Collector6Continuation(Collector6 collector, Continuation continuation) {
            super(continuation);
            this.collector = collector;
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            this.result = obj;
            this.label |= Integer.MIN_VALUE;
            return this.collector.emit(null, this);
        }
    }

    /**
     * Same emit steps as SafeCollector with its own action, resumed through
     * Collector7Continuation.
     */
    public static final class Collector7 implements FlowCollector {
        public final Function2 action;

        public Collector7(Function2 action) {
            this.action = action;
        }

        /**
         * JobKt.ensureActive runs on the caller's context before every action. A suspended action result is
         * passed up unchanged, so the collector waits instead of moving on.
         */
        @Override
        public Object emit(Object obj, Continuation continuation) {
            kotlinx.coroutines.JobKt.ensureActive(continuation.getContext());
            Object result = this.action.invoke(obj, continuation);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
            return Unit.INSTANCE;
        }

        /**
         * The action's result is not passed up; Unit.INSTANCE is returned in every case.
         */
        public Object emitForInline(Object obj, Continuation continuation) {
            new Collector7Continuation(this, continuation);
            kotlinx.coroutines.JobKt.ensureActive(continuation.getContext());
            this.action.invoke(obj, continuation);
            return Unit.INSTANCE;
        }
    }

    /**
     * On resume, saves the value in result, ORs Integer.MIN_VALUE into label and calls
     * Collector7.emit with null.
     */
    public static final class Collector7Continuation extends ContinuationImpl {
        public int label;
        public Object result;
        public final Collector7 collector;

        public Collector7Continuation(Collector7 collector, Continuation continuation) {
            super(continuation);
            this.collector = collector;
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            this.result = obj;
            this.label |= Integer.MIN_VALUE;
            return this.collector.emit(null, this);
        }
    }

    /**
     * Same emit steps as SafeCollector with its own action, resumed through
     * Collector8Continuation.
     */
    public static final class Collector8 implements FlowCollector {
        public final Function2 action;

        public Collector8(Function2 action) {
            this.action = action;
        }

        /**
         * JobKt.ensureActive runs on the caller's context before every action. A suspended action result is
         * passed up unchanged, so the collector waits instead of moving on.
         */
        @Override
        public Object emit(Object obj, Continuation continuation) {
            kotlinx.coroutines.JobKt.ensureActive(continuation.getContext());
            Object result = this.action.invoke(obj, continuation);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
            return Unit.INSTANCE;
        }

        /**
         * Unlike emit, any action result, suspended or not, becomes Unit.INSTANCE.
         */
        public Object emitForInline(Object obj, Continuation continuation) {
            new Collector8Continuation(this, continuation);
            kotlinx.coroutines.JobKt.ensureActive(continuation.getContext());
            this.action.invoke(obj, continuation);
            return Unit.INSTANCE;
        }
    }

    /**
     * On resume, saves the value in result, ORs Integer.MIN_VALUE into label and calls
     * Collector8.emit with null.
     */
    public static final class Collector8Continuation extends ContinuationImpl {
        public int label;
        public Object result;
        public final Collector8 collector;

        public Collector8Continuation(Collector8 collector, Continuation continuation) {
            super(continuation);
            this.collector = collector;
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            this.result = obj;
            this.label |= Integer.MIN_VALUE;
            return this.collector.emit(null, this);
        }
    }

    /**
     * Same emit steps as SafeCollector with its own action, resumed through
     * Collector9Continuation.
     */
    public static final class Collector9 implements FlowCollector {
        public final Function2 action;

        public Collector9(Function2 action) {
            this.action = action;
        }

        /**
         * JobKt.ensureActive runs on the caller's context before every action. A suspended action result is
         * passed up unchanged, so the collector waits instead of moving on.
         */
        @Override
        public Object emit(Object obj, Continuation continuation) {
            kotlinx.coroutines.JobKt.ensureActive(continuation.getContext());
            Object result = this.action.invoke(obj, continuation);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
            return Unit.INSTANCE;
        }

        /**
         * Returns Unit.INSTANCE whatever action returns.
         */
        public Object emitForInline(Object obj, Continuation continuation) {
            new Collector9Continuation(this, continuation);
            kotlinx.coroutines.JobKt.ensureActive(continuation.getContext());
            this.action.invoke(obj, continuation);
            return Unit.INSTANCE;
        }
    }

    /**
     * On resume, saves the value in result, ORs Integer.MIN_VALUE into label and calls
     * Collector9.emit with null.
     */
    public static final class Collector9Continuation extends ContinuationImpl {
        public int label;
        public Object result;
        public final Collector9 collector;

        public Collector9Continuation(Collector9 collector, Continuation continuation) {
            super(continuation);
            this.collector = collector;
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            this.result = obj;
            this.label |= Integer.MIN_VALUE;
            return this.collector.emit(null, this);
        }
    }
}
