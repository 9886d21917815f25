/*
 * Queries the AndroidPermission.State of one given permission and suspends until that state is
 * available.
 */
package io.zennedex.client.domain.repository;

import io.zennedex.client.domain.AndroidPermission;

import kotlin.coroutines.Continuation;

public interface PermissionsRepository {
    Object getPermissionState(AndroidPermission androidPermission, Continuation<? super AndroidPermission.State> continuation);
}
