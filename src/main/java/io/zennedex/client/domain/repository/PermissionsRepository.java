package io.zennedex.client.domain.repository;

import io.zennedex.client.domain.AndroidPermission;

import k.o.d_2;

public interface PermissionsRepository {
    /**
     * Yields GRANTED or NOT_GRANTED for one AndroidPermission instance.
     */
    Object getPermissionState(AndroidPermission androidPermission, d_2<? super AndroidPermission.State> continuation);
}
