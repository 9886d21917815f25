package io.zennedex.client.util;

import d.a.b2.c;

import k.k_2;
import k.o.d_2;
import k.o.i.a;
import k.q.b.p_2;

public final class MiscExtensionsKt$9 implements c {
    public final p_2 $action$inlined;

    public MiscExtensionsKt$9(p_2 action) {
        this.$action$inlined = action;
    }

    /**
     * k.o.i.d_2.n runs on the caller's context before every action. A suspended action result is
     * passed up unchanged, so the collector waits instead of moving on.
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
        new MiscExtensionsKt$9$1(this, continuation);
        k.o.i.d_2.n(continuation.getContext());
        this.$action$inlined.invoke(obj, continuation);
        return k_2.a;
    }
}
