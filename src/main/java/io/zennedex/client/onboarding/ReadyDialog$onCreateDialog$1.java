package io.zennedex.client.onboarding;

import android.app.Dialog;
import android.view.View;

/**
 * Click handler for the ready dialog's start button; it holds the dialog only so it can close it.
 */
public final class ReadyDialog$onCreateDialog$1 implements View.OnClickListener {
    public final Dialog $dialog;

    public ReadyDialog$onCreateDialog$1(Dialog dialog) {
        $dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        $dialog.dismiss();
    }
}
