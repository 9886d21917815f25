/*
 * Returns a new random UUID in its 36-character hyphenated text form on each call.
 */
package io.zennedex.client.util;

import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

public final class IdentifierGenerator {
    public final String generateId() {
        String id = UUID.randomUUID().toString();
        Intrinsics.checkExpressionValueIsNotNull(id, "UUID.randomUUID().toString()");
        return id;
    }
}
