/*
 * Builds, for the record-audio, phone-state and contacts permissions, a value of type a. When the
 * activity already holds the permission, that value is a ready value and no dialog is involved.
 * Otherwise the value wraps ShowPermissionDialog, which shows a PermissionDialog whose continue
 * action requests the permission. setActivity must be called before any getter, because both
 * getActivity and getPermission throw on a null activity. ShowPermissionDialog stores its emitter
 * in permissionEmitter, and handleResult later completes or fails that stored emitter based on the
 * grant result it is given.
 */
package io.zennedex.client;

import android.app.Activity;

import io.zennedex.client.onboarding.PermissionDialog;

import f.k.b.d_2;

import j.a.a0.b.a;
import j.a.a0.b.b;
import j.a.a0.f.e.a.c;

import java.util.NoSuchElementException;

import l.k_2;
import l.p.c.i_2;

public final class PermissionsManager {
    /**
     * Public and null until setActivity is called. Reads through getActivity or getPermission end
     * in an exception instead of proceeding with null.
     */
    public d_2 activity;

    /**
     * Holds only the latest emitter. A second dialog replaces it, so handleResult then answers
     * only the newer request.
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

    /**
     * The three getters differ only in the permission string and in the title and body string ids
     * that are passed on to the dialog.
     */
    public final a getAudioPermission() {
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
        // checkSelfPermission returns 0 (PERMISSION_GRANTED) when the permission is held, so no
        // dialog is built in that case.
        if (activity.checkSelfPermission(permission) == 0) {
            completable = c.a;
            i_2.b(completable, "Completable.complete()");
        } else {
            completable = new j.a.a0.f.e.a.b(new ShowPermissionDialog(this, permission, titleId, bodyId));
            i_2.b(completable, "Completable.create { emi\u2026, \"permission\")\n        }");
        }

        return completable;
    }

    /**
     * requestCode and permissions are not consulted; only grantResults[0] decides. For example,
     * {0} completes the emitter and {-1} fails it with ZennedexException.
     */
    public final void handleResult(int requestCode, String[] permissions,
            int[] grantResults) {
        i_2.f(permissions, "permissions");
        i_2.f(grantResults, "grantResults");
        // An empty result array means the request was interrupted, so the emitter is failed.
        if (!(grantResults.length == 0)) {
            if (grantResults[0] == 0) {
                b emitter = this.permissionEmitter;
                // With no stored emitter, for instance before any dialog has been shown, a granted
                // result is dropped silently.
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

    /**
     * Holds the permission and its two string ids so that subscribe can build the dialog later.
     * The manager reference gives it access to the package-visible emitter and resource fields.
     */
    public static final class ShowPermissionDialog implements j.a.a0.b.d_2 {
        public final PermissionsManager manager;

        public final String permission;

        public final int titleId;

        public final int bodyId;

        public ShowPermissionDialog(PermissionsManager manager, String permission, int titleId,
                int bodyId) {
            this.manager = manager;
            this.permission = permission;
            this.titleId = titleId;
            this.bodyId = bodyId;
        }

        @Override
        public final void subscribe(b emitter) {
            // The emitter is stored before the dialog is shown, so a result reaching handleResult
            // has something to answer. If getActivity then throws, the emitter stays stored
            // anyway.
            this.manager.permissionEmitter = emitter;
            PermissionDialog dialog = new PermissionDialog();
            dialog.setContinueListener(new RequestPermissionOnContinue(dialog, this));
            ResourceManager resourceManager = this.manager.resourceManager;
            dialog.setTitle(resourceManager.getString(this.titleId));
            dialog.setBody(resourceManager.getString(this.bodyId));
            f.k.b.d_2 activity = this.manager.getActivity();
            dialog.show(activity.getSupportFragmentManager(), "permission");
        }
    }

    /**
     * Continue action for the dialog. It requests the single permission through the dialog itself
     * with request code 0, a code that handleResult does not read.
     */
    public static final class RequestPermissionOnContinue extends l.p.c.j_2 implements l.p.b.a<k_2> {
        public final PermissionDialog dialog;

        public final ShowPermissionDialog subscriber;

        public RequestPermissionOnContinue(PermissionDialog dialog,
                ShowPermissionDialog subscriber) {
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
}
