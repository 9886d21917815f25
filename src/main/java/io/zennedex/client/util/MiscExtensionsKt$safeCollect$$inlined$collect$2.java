package io.zennedex.client.util;

import d.a.b2.c;

import k.k_2;
import k.o.d_2;
import k.o.i.a;
import k.q.b.p_2;

public final class MiscExtensionsKt$safeCollect$$inlined$collect$2 implements c {
    public final p_2 $action$inlined;

    public MiscExtensionsKt$safeCollect$$inlined$collect$2(p_2 action) {
        this.$action$inlined = action;
    }

    /**
     * Each value goes to action after k.o.i.d_2.n runs on the caller's context. A
     * COROUTINE_SUSPENDED result is returned as is; any other result becomes k_2.a.
     */
    @Override
    public Object emit(Object obj, d_2 continuation) {
        k.o.i.d_2.n(continuation.getContext());
        Object result = this.$action$inlined.invoke(obj, continuation);
        if (result == a.COROUTINE_SUSPENDED) {
            return result;
        }
        return k_2.a;
    }

    public Object emit$$forInline(Object obj, d_2 continuation) {
        new MiscExtensionsKt$safeCollect$$inlined$collect$2$1(this, continuation);
        k.o.i.d_2.n(continuation.getContext());
        this.$action$inlined.invoke(obj, continuation);
        return k_2.a;
    }
}
