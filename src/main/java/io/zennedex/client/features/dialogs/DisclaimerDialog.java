/*
 * Shows a disclaimer panel whose texts and checkbox come entirely from XML attributes. The
 * constructor inflates the layout into this view, reads the title, the body texts, the optional
 * checkbox and the button labels once, and leaves the view gone. show(listener) attaches the
 * button click listeners and animates the panel in, and hide() animates it out. Accepting reports
 * whether the checkbox is ticked.
 */
package io.zennedex.client.features.dialogs;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import io.zennedex.client.R;
import io.zennedex.client.databinding.DisclaimerDialogViewBinding;
import io.zennedex.client.util.animations.ZennedexDialogAnimatorsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class DisclaimerDialog extends ConstraintLayout {
    /**
     * Holds the inflated children; every method reaches its views through it.
     */
    private final DisclaimerDialogViewBinding binding;

    /**
     * Callback for the two buttons. onUserAccepted receives the checkbox's checked state even when
     * the checkbox is invisible.
     */
    public interface DisclaimerDialogListener {
        void onUserAccepted(boolean checked);

        void onUserRejected();
    }

    public DisclaimerDialog(Context context) {
        this(context, null);
    }

    /**
     * Used when inflating from XML; the chained constructors end with defStyleAttr 0.
     */
    public DisclaimerDialog(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DisclaimerDialog(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkParameterIsNotNull(context, "context");
        // Inflating with this as the parent attaches the layout's views to this ConstraintLayout
        // before init reads them through the binding.
        DisclaimerDialogViewBinding inflated = DisclaimerDialogViewBinding.inflate(LayoutInflater.from(getContext()), this);
        Intrinsics.checkExpressionValueIsNotNull(inflated, "DisclaimerDialogViewBind…ater.from(context), this)");
        this.binding = inflated;
        init(context, attrs, defStyleAttr);
    }

    private final void init(Context context, AttributeSet attrs, int defStyleAttr) {
        // Starts gone, so the panel takes no space until show animates it in.
        setVisibility(View.GONE);
        // Reads the DisclaimerDialog attributes, with defStyleAttr as the theme default;
        // attributes that are not set come back as null strings.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DisclaimerDialog, defStyleAttr, 0);
        Intrinsics.checkExpressionValueIsNotNull(typedArray, "context.obtainStyledAttr…rDialog, defStyleAttr, 0)");
        try {
            TextView titleView = this.binding.disclaimerTitle;
            Intrinsics.checkExpressionValueIsNotNull(titleView, "binding.disclaimerTitle");
            // A missing attribute gives null, which the TextView shows as empty text.
            titleView.setText(typedArray.getString(R.styleable.DisclaimerDialog_disclaimerTitle));
            TextView bodyView = this.binding.disclaimerBody;
            Intrinsics.checkExpressionValueIsNotNull(bodyView, "binding.disclaimerBody");
            bodyView.setText(typedArray.getString(R.styleable.DisclaimerDialog_disclaimerBody));
            String string = typedArray.getString(R.styleable.DisclaimerDialog_disclaimerBody2);
            // The second body paragraph is only shown when it has visible text
            if (string == null || StringsKt.isBlank(string)) {
                TextView hiddenBody2View = this.binding.disclaimerBody2;
                Intrinsics.checkExpressionValueIsNotNull(hiddenBody2View, "binding.disclaimerBody2");
                hiddenBody2View.setVisibility(View.GONE);
            } else {
                TextView body2View = this.binding.disclaimerBody2;
                Intrinsics.checkExpressionValueIsNotNull(body2View, "binding.disclaimerBody2");
                body2View.setText(string);
                TextView shownBody2View = this.binding.disclaimerBody2;
                Intrinsics.checkExpressionValueIsNotNull(shownBody2View, "binding.disclaimerBody2");
                shownBody2View.setVisibility(View.VISIBLE);
            }
            // The checkbox is absent by default. It is made invisible rather than gone, so it
            // still occupies its space in the layout.
            if (typedArray.getBoolean(R.styleable.DisclaimerDialog_disclaimerCheckbox, false)) {
                CheckBox checkBox = this.binding.disclaimerChk;
                Intrinsics.checkExpressionValueIsNotNull(checkBox, "binding.disclaimerChk");
                checkBox.setVisibility(View.VISIBLE);
                CheckBox labeledCheckBox = this.binding.disclaimerChk;
                Intrinsics.checkExpressionValueIsNotNull(labeledCheckBox, "binding.disclaimerChk");
                labeledCheckBox.setText(typedArray.getString(R.styleable.DisclaimerDialog_disclaimerCheckboxText));
            } else {
                CheckBox hiddenCheckBox = this.binding.disclaimerChk;
                Intrinsics.checkExpressionValueIsNotNull(hiddenCheckBox, "binding.disclaimerChk");
                hiddenCheckBox.setVisibility(View.INVISIBLE);
            }
            Button confirmButton = this.binding.confirmButton;
            Intrinsics.checkExpressionValueIsNotNull(confirmButton, "binding.confirmButton");
            confirmButton.setText(typedArray.getString(R.styleable.DisclaimerDialog_disclaimerConfirmText));
            Button cancelButton = this.binding.cancelButton;
            Intrinsics.checkExpressionValueIsNotNull(cancelButton, "binding.cancelButton");
            cancelButton.setText(typedArray.getString(R.styleable.DisclaimerDialog_disclaimerCancelText));
        } finally {
            // Recycling in finally returns the array even if a lookup throws.
            typedArray.recycle();
        }
    }

    /**
     * Delegates to animateOut with this view, its background and its content; the listeners set by
     * show stay attached to the buttons.
     */
    public final void hide() {
        DisclaimerDialogViewBinding disclaimerDialogViewBinding = this.binding;
        ZennedexDialogAnimatorsKt.animateOut(this, disclaimerDialogViewBinding.disclaimerBg, disclaimerDialogViewBinding.disclaimerContent);
    }

    /**
     * Each call replaces both click listeners, so only the most recent listener receives button
     * events.
     */
    public final void show(final DisclaimerDialogListener listener) {
        Intrinsics.checkParameterIsNotNull(listener, "listener");
        this.binding.confirmButton.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                DisclaimerDialogListener disclaimerDialogListener = listener;
                CheckBox checkBox = DisclaimerDialog.this.binding.disclaimerChk;
                Intrinsics.checkExpressionValueIsNotNull(checkBox, "binding.disclaimerChk");
                // The checkbox is read at click time, so a tick made after show is reported.
                disclaimerDialogListener.onUserAccepted(checkBox.isChecked());
            }
        });
        this.binding.cancelButton.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                listener.onUserRejected();
            }
        });
        DisclaimerDialogViewBinding disclaimerDialogViewBinding = this.binding;
        ZennedexDialogAnimatorsKt.animateIn(this, disclaimerDialogViewBinding.disclaimerBg, disclaimerDialogViewBinding.disclaimerContent);
    }
}
