/*
 * Shows a ready prompt whose text joins two string resources with a formatted number between them,
 * drawn in purple and bold. setNumber must be called before the dialog is created. onCreateDialog
 * formats the number, builds the styled text and puts it into a Dialog with no title bar and a
 * transparent background. The start button only dismisses the dialog, through DismissOnClick.
 */
package io.zennedex.client.onboarding;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import io.zennedex.client.BaseDialog;
import io.zennedex.client.R;
import io.zennedex.client.ResourceManagerKt;
import io.zennedex.client.UtilsKt;

import l.p.c.i_2;

public final class ReadyDialog extends BaseDialog {
    /**
     * Empty until setNumber is called, and formatNumber then receives an empty string.
     */
    private String number = "";

    public final String getNumber() {
        return this.number;
    }

    @Override
    @SuppressLint("InflateParams")
    public Dialog onCreateDialog(Bundle bundle) {
        // The number is formatted with getSafeContext, whereas the Dialog further down is built
        // from getContext.
        String formatNumber = ResourceManagerKt.formatNumber(this.number, getSafeContext());
        SpannableStringBuilder append = new SpannableStringBuilder().append(getResources().getString(R.string.ready_number_1));
        // The number is passed through spanAll twice, first with a ForegroundColorSpan of
        // R.color.purple and then with StyleSpan(1), which is Typeface.BOLD. The result is
        // ready_number_1, then the styled number, then ready_number_2.
        append.append(UtilsKt.spanAll(UtilsKt.spanAll(new SpannableString(formatNumber), new ForegroundColorSpan(getResources().getColor(R.color.purple, null))), new StyleSpan(1))).append(getResources().getString(R.string.ready_number_2));
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.dialog_ready, null, false);
        Context context = getContext();
        if (context != null) {
            Dialog dialog = new Dialog(context);
            Window window = dialog.getWindow();
            if (window != null) {
                // Feature 1 is Window.FEATURE_NO_TITLE, requested before setContentView as Android
                // requires.
                window.requestFeature(1);
            }
            Window window2 = dialog.getWindow();
            if (window2 != null) {
                // Color 0 is fully transparent, so only the layout's own background shows.
                window2.setBackgroundDrawable(new ColorDrawable(0));
            }
            dialog.setContentView(inflate);
            dialog.setCanceledOnTouchOutside(false);
            i_2.b(inflate, "content");
            TextView textView = (TextView) inflate.findViewById(R.id.prompt);
            i_2.b(textView, "content.prompt");
            textView.setText(append);
            ((Button) inflate.findViewById(R.id.start_button)).setOnClickListener(new DismissOnClick(dialog));
            return dialog;
        }
        i_2.j();
        throw null;
    }

    public final void setNumber(String number) {
        i_2.f(number, "<set-?>");
        this.number = number;
    }

    /**
     * A static nested listener that holds only the Dialog, so it carries no reference to the
     * ReadyDialog instance.
     */
    public static final class DismissOnClick implements View.OnClickListener {
        public final Dialog dialog;

        public DismissOnClick(Dialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public final void onClick(View view) {
            // Dismisses the dialog and does nothing else. No callback reports that the start
            // button was pressed.
            dialog.dismiss();
        }
    }
}
