package io.zennedex.client.util;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MiscExtensionsKt$5$1 extends ContinuationImpl {
    public int label;
    public Object result;
    public final MiscExtensionsKt$5 this$0;

    public MiscExtensionsKt$5$1(MiscExtensionsKt$5 miscExtensionsKt$5, Continuation continuation) {
        super(continuation);
        this.this$0 = miscExtensionsKt$5;
    }

    /**
     * Saves the resume value and sets label's top bit, then calls emit again with a null element.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
