package io.zennedex.client.util;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MiscExtensionsKt$safeCollect$$inlined$collect$2$1 extends ContinuationImpl {
    public int label;
    public Object result;
    public final MiscExtensionsKt$safeCollect$$inlined$collect$2 this$0;

    public MiscExtensionsKt$safeCollect$$inlined$collect$2$1(MiscExtensionsKt$safeCollect$$inlined$collect$2 miscExtensionsKt$safeCollect$$inlined$collect$2, Continuation continuation) {
        super(continuation);
        this.this$0 = miscExtensionsKt$safeCollect$$inlined$collect$2;
    }

    /**
     * Resume frame for this collector. It saves the resume value and sets label's top bit, then
     * calls emit again with a null element.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
