package io.zennedex.client;

import io.zennedex.client.onboarding.PermissionDialog;

import l.k_2;
import l.p.b.a;
import l.p.c.j_2;

/**
 * Continue listener of a PermissionDialog. It asks for the one permission its subscriber holds,
 * using request code 0, which handleResult does not check.
 */
public final class PermissionsManager$getPermission$1$$special$$inlined$apply$lambda$1 extends j_2 implements a<k_2> {
    public final PermissionDialog dialog;

    public final PermissionsManager$getPermission$1 subscriber;

    public PermissionsManager$getPermission$1$$special$$inlined$apply$lambda$1(PermissionDialog dialog,
            PermissionsManager$getPermission$1 subscriber) {
        super(0);
        this.dialog = dialog;
        this.subscriber = subscriber;
    }

    @Override
    public k_2 invoke() {
        this.requestPermission();
        return k_2.a;
    }

    private final void requestPermission() {
        this.dialog.requestPermissions(new String[]{this.subscriber.permission}, 0);
    }

}
