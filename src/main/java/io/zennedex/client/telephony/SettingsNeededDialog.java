/*
 * Shows an alert whose message and positive button text come from R.string.settings_needed_prompt
 * and R.string.settings_needed_ok. Tapping that button runs showSettings, which opens the system
 * screen for turning on calling accounts and picks that screen by device manufacturer.
 */
package io.zennedex.client.telephony;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AlertController;

import f.k.b.c;

import io.zennedex.client.R;

import l.p.c.i_2;

public final class SettingsNeededDialog extends c {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        f.k.b.d_2 activity = getActivity();
        if (activity == null) {
            i_2.j();
            throw null;
        }
        f.b.c.g_2.a builder = new f.b.c.g_2.a(activity);
        AlertController.b params = builder.a;
        // Message text
        params.f = params.a.getText(R.string.settings_needed_prompt);
        // Positive button text and listener
        params.g = params.a.getText(R.string.settings_needed_ok);
        params.h = new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialog, int id) {
                showSettings();
            }
        };
        return builder.a();
    }

    /**
     * When l.t.f_2.e matches Build.MANUFACTURER against "samsung", the telecom package's
     * EnableAccountPreferenceActivity is named directly; every other device gets the
     * CHANGE_PHONE_ACCOUNTS action instead.
     */
    private final void showSettings() {
        Intent intent;
        if (l.t.f_2.e(Build.MANUFACTURER, "samsung", true)) {
            intent = new Intent();
            intent.setComponent(new ComponentName("com.android.server.telecom",
                    "com.android.server.telecom.settings.EnableAccountPreferenceActivity"));
        } else {
            intent = new Intent("android.telecom.action.CHANGE_PHONE_ACCOUNTS");
        }
        // The settings screen starts as a new task, not on top of this dialog's task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
}
