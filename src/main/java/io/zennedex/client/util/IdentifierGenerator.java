package io.zennedex.client.util;

import java.util.UUID;

import k.q.c.j_2;

public final class IdentifierGenerator {
    /**
     * Each call returns a new random UUID in its 36-character hyphenated form.
     */
    public final String generateId() {
        String id = UUID.randomUUID().toString();
        j_2.b(id, "UUID.randomUUID().toString()");
        return id;
    }
}
