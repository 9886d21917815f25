package io.zennedex.client;

import android.app.Activity;

import f.k.b.d_2;

import j.a.a0.b.a;
import j.a.a0.b.b;
import j.a.a0.f.e.a.c;

import java.util.NoSuchElementException;

import l.p.c.i_2;

/**
 * setActivity must be called before any getPermission. Only handleResult finishes a request that
 * opened a dialog, so the activity's permission results have to reach it.
 */
public final class PermissionsManager {
    public d_2 activity;

    /**
     * Holds the emitter of the last dialog shown. A newer request replaces it, so only the latest
     * request can be finished by handleResult.
     */
    b permissionEmitter;

    final ResourceManager resourceManager;

    public PermissionsManager(ResourceManager resourceManager) {
        i_2.f(resourceManager, "resourceManager");
        this.resourceManager = resourceManager;
    }

    public final d_2 getActivity() {
        d_2 activity = this.activity;
        if (activity == null) {
            i_2.k("activity");
            throw null;
        }

        return activity;
    }

    public final void setActivity(d_2 activity) {
        i_2.f(activity, "<set-?>");
        this.activity = activity;
    }

    public final a getAudioPermission() {
        // The three step titles number the permissions in the order audio, phone, contacts.
        String permission = "android.permission.RECORD_AUDIO";
        int titleId = R.string.permission_step_1;
        int bodyId = R.string.permission_record;
        return this.getPermission(permission, titleId, bodyId);
    }

    public final a getPhonePermission() {
        String permission = "android.permission.READ_PHONE_STATE";
        int titleId = R.string.permission_step_2;
        int bodyId = R.string.permission_phone;
        return this.getPermission(permission, titleId, bodyId);
    }

    public final a getContactsPermission() {
        String permission = "android.permission.READ_CONTACTS";
        int titleId = R.string.permission_step_3;
        int bodyId = R.string.permission_contacts;
        return this.getPermission(permission, titleId, bodyId);
    }

    // Completes at once when the permission is held, otherwise shows the permission dialog first.
    private final a getPermission(String permission, int titleId,
            int bodyId) {
        Activity activity = this.activity;
        if (activity == null) {
            i_2.k("activity");
            throw null;
        }

        a completable;
        // The check runs when getPermission is called, not on subscription. 0 is the platform's
        // granted value.
        if (activity.checkSelfPermission(permission) == 0) {
            completable = c.a;
            i_2.b(completable, "Completable.complete()");
        } else {
            completable = new j.a.a0.f.e.a.b(new PermissionsManager$getPermission$1(this, permission, titleId, bodyId));
            i_2.b(completable, "Completable.create { emi\u2026, \"permission\")\n        }");
        }

        return completable;
    }

    /**
     * requestCode is not checked and only the first grant result is read, which matches the single
     * permission each dialog requests. The emitter is kept after use.
     */
    public final void handleResult(int requestCode, String[] permissions,
            int[] grantResults) {
        i_2.f(permissions, "permissions");
        i_2.f(grantResults, "grantResults");
        // An empty result array means the request was interrupted, so the emitter is failed.
        if (!(grantResults.length == 0)) {
            if (grantResults[0] == 0) {
                b emitter = this.permissionEmitter;
                if (emitter != null) {
                    ((j.a.a0.f.e.a.b.a) emitter).a();
                }
            } else {
                b emitter = this.permissionEmitter;
                if (emitter != null) {
                    ZennedexException exception = new ZennedexException("Permissions not granted");
                    ((j.a.a0.f.e.a.b.a) emitter).b(exception);
                }
            }

        } else {
            b emitter = this.permissionEmitter;
            if (emitter != null) {
                ((j.a.a0.f.e.a.b.a) emitter).b(new ZennedexException("Permissions not granted"));
            }
        }
    }
}
