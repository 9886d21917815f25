package io.zennedex.client.util;

import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MiscExtensionsKt$toInitials$2 extends Lambda<String> implements Function1<String, String> {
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
        Intrinsics.checkParameterIsNotNull(str, "it");
        return String.valueOf(Character.toUpperCase(StringsKt.first(str)));
    }
}
