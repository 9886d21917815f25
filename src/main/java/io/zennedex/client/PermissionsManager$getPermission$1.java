package io.zennedex.client;

import io.zennedex.client.onboarding.PermissionDialog;

import j.a.a0.b.b;
import j.a.a0.b.d_2;

/**
 * Builds and shows a new permission dialog each time a subscriber arrives.
 */
public final class PermissionsManager$getPermission$1 implements d_2 {
    public final PermissionsManager manager;

    public final String permission;

    public final int titleId;

    public final int bodyId;

    public PermissionsManager$getPermission$1(PermissionsManager manager, String permission, int titleId,
            int bodyId) {
        this.manager = manager;
        this.permission = permission;
        this.titleId = titleId;
        this.bodyId = bodyId;
    }

    @Override
    public final void subscribe(b emitter) {
        // Stored before the dialog shows so handleResult can reach it. This overwrites any earlier
        // pending emitter.
        this.manager.permissionEmitter = emitter;
        PermissionDialog dialog = new PermissionDialog();
        dialog.setContinueListener(new PermissionsManager$getPermission$1$$special$$inlined$apply$lambda$1(dialog, this));
        ResourceManager resourceManager = this.manager.resourceManager;
        // Title and body strings are resolved now, at subscription, from the manager's resources.
        dialog.setTitle(resourceManager.getString(this.titleId));
        dialog.setBody(resourceManager.getString(this.bodyId));
        f.k.b.d_2 activity = this.manager.getActivity();
        dialog.show(activity.getSupportFragmentManager(), "permission");
    }
}
