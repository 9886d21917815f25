package io.zennedex.client.util;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

public final class MiscExtensionsKt$safeCollect$$inlined$collect$2 implements FlowCollector {
    public final Function2 $action$inlined;

    public MiscExtensionsKt$safeCollect$$inlined$collect$2(Function2 action) {
        this.$action$inlined = action;
    }

    /**
     * Each value goes to action after JobKt.ensureActive runs on the caller's context. A
     * COROUTINE_SUSPENDED result is returned as is; any other result becomes Unit.INSTANCE.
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
        new MiscExtensionsKt$safeCollect$$inlined$collect$2$1(this, continuation);
        kotlinx.coroutines.JobKt.ensureActive(continuation.getContext());
        this.$action$inlined.invoke(obj, continuation);
        return Unit.INSTANCE;
    }
}
