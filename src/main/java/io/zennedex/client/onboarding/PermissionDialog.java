/*
 * Shows a permission prompt as a Dialog with a title, a body and a continue button. The caller
 * must set the title, body and optional continue listener before the dialog is created, because
 * onCreateDialog copies them into the views only once. Pressing continue dismisses the dialog and
 * then runs the listener if one is set.
 */
package io.zennedex.client.onboarding;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import f.k.b.c;

import io.zennedex.client.R;

import l.k_2;
import l.p.b.a;
import l.p.c.i_2;

public final class PermissionDialog extends c {
    /**
     * Defaults to an empty string, so an unset body or title shows as blank text instead of
     * failing.
     */
    private String body = "";
    /**
     * Stays null unless set, and then the continue button only dismisses the dialog.
     */
    private a<k_2> continueListener;
    private String title = "";

    public final String getBody() {
        return this.body;
    }

    public final a<k_2> getContinueListener() {
        return this.continueListener;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    @SuppressLint("InflateParams")
    public Dialog onCreateDialog(Bundle bundle) {
        // Inflated with no parent and not attached; setContentView attaches it further down.
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.dialog_permission, null, false);
        i_2.b(inflate, "content");
        TextView textView = (TextView) inflate.findViewById(R.id.title);
        i_2.b(textView, "content.title");
        textView.setText(this.title);
        TextView textView2 = (TextView) inflate.findViewById(R.id.body);
        i_2.b(textView2, "content.body");
        textView2.setText(this.body);
        Context context = getContext();
        if (context != null) {
            final Dialog dialog = new Dialog(context);
            Window window = dialog.getWindow();
            if (window != null) {
                // Feature 1 is Window.FEATURE_NO_TITLE. It must be requested before
                // setContentView, because Android rejects feature requests once content has been
                // added.
                window.requestFeature(1);
            }
            Window window2 = dialog.getWindow();
            if (window2 != null) {
                // A ColorDrawable of 0 is fully transparent, so only the inflated layout's own
                // background is visible.
                window2.setBackgroundDrawable(new ColorDrawable(0));
            }
            dialog.setContentView(inflate);
            // Touches outside the dialog do not cancel it, which leaves the continue button as the
            // way out shown here.
            dialog.setCanceledOnTouchOutside(false);
            ((Button) inflate.findViewById(R.id.continue_button)).setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View clicked) {
                    // The dialog is dismissed before the listener runs, so the listener acts after
                    // the prompt is already closing.
                    dialog.dismiss();
                    a<k_2> listener = PermissionDialog.this.getContinueListener();
                    if (listener != null) {
                        listener.invoke();
                    }
                }
            });
            return dialog;
        }
        i_2.j();
        throw null;
    }

    public final void setBody(String body) {
        i_2.f(body, "<set-?>");
        this.body = body;
    }

    public final void setContinueListener(a<k_2> continueListener) {
        this.continueListener = continueListener;
    }

    public final void setTitle(String title) {
        i_2.f(title, "<set-?>");
        this.title = title;
    }
}
