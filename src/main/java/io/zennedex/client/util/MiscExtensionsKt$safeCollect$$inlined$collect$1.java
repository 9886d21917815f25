package io.zennedex.client.util;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

public final class MiscExtensionsKt$safeCollect$$inlined$collect$1 implements FlowCollector {
    public final Function2 $action$inlined;

    public MiscExtensionsKt$safeCollect$$inlined$collect$1(Function2 action) {
        this.$action$inlined = action;
    }

    /**
     * This is the collector safeCollect passes to the flow. JobKt.ensureActive runs on the caller's
     * context before each action, and a suspended action result is passed up unchanged so
     * collection waits.
     */
    @Override
    public Object emit(Object obj, Continuation continuation) {
        kotlinx.coroutines.JobKt.ensureActive(continuation.getContext());
        Object result = this.$action$inlined.invoke(obj, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public Object emit$$forInline(Object obj, Continuation continuation) {
        new MiscExtensionsKt$safeCollect$$inlined$collect$1$1(this, continuation);
        kotlinx.coroutines.JobKt.ensureActive(continuation.getContext());
        this.$action$inlined.invoke(obj, continuation);
        return Unit.INSTANCE;
    }
}
