/*
 * Fetches the NotificationManager system service from a Context and checks that it is not null
 * before casting it.
 */
package io.zennedex.client.util;

import android.app.NotificationManager;
import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class ContextExtensionsKt {
    public static final NotificationManager notificationManager(Context receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$this$notificationManager");
        // The lookup is by class, so no service-name string is needed.
        Object systemService = receiver.getSystemService(NotificationManager.class);
        Intrinsics.checkExpressionValueIsNotNull(systemService, "getSystemService(NotificationManager::class.java)");
        return (NotificationManager) systemService;
    }
}
