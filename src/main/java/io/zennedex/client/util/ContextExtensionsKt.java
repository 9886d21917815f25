package io.zennedex.client.util;

import android.app.NotificationManager;
import android.content.Context;

import k.q.c.j_2;

public final class ContextExtensionsKt {
    /**
     * Looks the NotificationManager up by class. The cast relies on getSystemService returning
     * that type for this class key.
     */
    public static final NotificationManager notificationManager(Context receiver) {
        j_2.f(receiver, "$this$notificationManager");
        Object systemService = receiver.getSystemService(NotificationManager.class);
        j_2.b(systemService, "getSystemService(NotificationManager::class.java)");
        return (NotificationManager) systemService;
    }
}
