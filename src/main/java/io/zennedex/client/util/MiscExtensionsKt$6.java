package io.zennedex.client.util;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

public final class MiscExtensionsKt$6 implements FlowCollector {
    public final Function2 $action$inlined;

    public MiscExtensionsKt$6(Function2 action) {
        this.$action$inlined = action;
    }

    /**
     * JobKt.ensureActive runs on the caller's context before every action. A suspended action result is
     * passed up unchanged, so the collector waits instead of moving on.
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
        new MiscExtensionsKt$6$1(this, continuation);
        kotlinx.coroutines.JobKt.ensureActive(continuation.getContext());
        this.$action$inlined.invoke(obj, continuation);
        return Unit.INSTANCE;
    }
}
