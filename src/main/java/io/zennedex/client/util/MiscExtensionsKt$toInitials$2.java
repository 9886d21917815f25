package io.zennedex.client.util;

import k.o.i.d_2;
import k.q.b.l_2;
import k.q.c.j_2;
import k.q.c.k_2;

public final class MiscExtensionsKt$toInitials$2 extends k_2 implements l_2<String, String> {
    public static final MiscExtensionsKt$toInitials$2 INSTANCE = new MiscExtensionsKt$toInitials$2();

    public MiscExtensionsKt$toInitials$2() {
        super(1);
    }

    /**
     * Turns each word into a one-character upper-case string. Character.toUpperCase does not
     * depend on the device locale.
     */
    @Override
    public final String invoke(String str) {
        j_2.f(str, "it");
        return String.valueOf(Character.toUpperCase(d_2.p(str)));
    }
}
