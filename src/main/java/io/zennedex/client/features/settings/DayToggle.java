/*
 * A tappable day-letter view that inflates its own layout, reads its letter and starting state
 * from XML attributes, and keeps a checked flag matched by the letter's background drawable. A tap
 * on the letter flips the flag through setChecked and then calls performClick, so click listeners
 * on the toggle see the new state.
 */
package io.zennedex.client.features.settings;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import io.zennedex.client.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Active version of a check box.
 */
public final class DayToggle extends ConstraintLayout {

/**
 * Changed only through setChecked, which keeps the flag and the letter's background in step.
 */
private boolean isChecked;

public final boolean isChecked() {
return this.isChecked;
}

public final void setChecked(boolean value) {
this.isChecked = value;
// Looks the letter up on every call, so the layout must already be inflated; the constructor
// inflates before its first setChecked.
this.findViewById(R.id.letter).setBackgroundResource(value ? R.drawable.checked_schedule_background : R.drawable.unchecked_schedule_background);
}

public DayToggle(Context ctx, AttributeSet attrs) {
super(ctx, attrs);
Intrinsics.checkParameterIsNotNull(ctx, "ctx");
// Passing this as the root attaches the layout's children to the toggle, so findViewById on either
// this or view reaches the letter.
View view = View.inflate(ctx, R.layout.day_toggle, (ViewGroup) this);
TypedArray props = this.getContext().obtainStyledAttributes(attrs, R.styleable.DayToggle);
Intrinsics.checkExpressionValueIsNotNull(props, "context.obtainStyledAttr\u2026s, R.styleable.DayToggle)");
Intrinsics.checkExpressionValueIsNotNull(view, "view");
TextView letterView = view.findViewById(R.id.letter);
Intrinsics.checkExpressionValueIsNotNull(letterView, "view.letter");
// The letter is shown as "?" when unset; the initial checked state is false by default.
CharSequence letter = (CharSequence) props.getString(R.styleable.DayToggle_dayLetter);
if (letter == null) {
letter = "?";
}

letterView.setText(letter);
// With no dayChecked attribute the toggle starts unchecked, and the background is set to match.
this.setChecked(props.getBoolean(R.styleable.DayToggle_dayChecked, false));
// Every attribute is read above, because the typed array must not be used after recycle.
props.recycle();
view.findViewById(R.id.letter).setOnClickListener(new OnClickListener() {
    public final void onClick(View view) {
        // Each tap on the letter flips the state, then reaches the listener set on the toggle.
        DayToggle.this.setChecked(!DayToggle.this.isChecked());
        DayToggle.this.performClick();
    }
});
}

    /**
     * When bit 2 of mask is set, attrs is replaced by null: mask 2 gives the default letter and an
     * unchecked state, while mask 1 keeps attrs.
     */
    public DayToggle(Context ctx, AttributeSet attrs, int mask, DefaultConstructorMarker marker) {
        this(ctx, (mask & 2) != 0 ? null : attrs);
    }
}
