/*
 * Reports whether a domain AndroidPermission is currently granted. It maps the permission to its
 * system permission name and asks ContextCompat.checkSelfPermission. Nothing is cached and the
 * check runs on every call, so a change made in system settings shows up on the next call.
 */
package io.zennedex.client.data.repository.permissions;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import io.zennedex.client.domain.AndroidPermission;
import io.zennedex.client.domain.repository.PermissionsRepository;

import kotlin.coroutines.Continuation;

public final class PermissionsRepositoryImpl implements PermissionsRepository {
    private final Context context;

    public PermissionsRepositoryImpl(Context context) {
        this.context = context;
    }

    @Override
    public Object getPermissionState(AndroidPermission permission, Continuation<? super AndroidPermission.State> $completion) {
        AndroidPermission.State result;
        if (isPermissionGranted(this.context, permission.getSystemPermissionName())) {
            result = AndroidPermission.State.GRANTED;
        } else {
            result = AndroidPermission.State.NOT_GRANTED;
        }

        return result;
    }

    private final boolean isPermissionGranted(Context context, String permissionName) {
        // Only an exact PERMISSION_GRANTED counts; any other result, such as denied, becomes
        // NOT_GRANTED in getPermissionState.
        return ContextCompat.checkSelfPermission(context, permissionName) == PackageManager.PERMISSION_GRANTED;
    }
}
