/*
 * A switch placed between two labels, one for the on state and one for the off state, whose text
 * colours swap so the label matching the current state is drawn in onColor and the other in
 * offColor. The label texts and both colours come from the DoubleSwitch XML attributes. Each
 * checked change of the inner switch recolours the labels and is forwarded to the optional change
 * listener.
 */
package io.zennedex.client.features.contacts.list;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import io.zennedex.client.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DoubleSwitch extends ConstraintLayout {
    private final int onColor;
    private final int offColor;
    private final SwitchCompat toggle;
    private final TextView toggleOn;
    private final TextView toggleOff;
    private Function1<? super Boolean, Unit> changeListener;

    public DoubleSwitch(Context ctx, AttributeSet attrs) {
        super(ctx, attrs);
        Intrinsics.checkParameterIsNotNull(ctx, "ctx");

        final View view = ViewGroup.inflate(ctx, R.layout.double_switch, this);
        final View findViewById = view.findViewById(R.id.toggle);
        Intrinsics.checkExpressionValueIsNotNull(findViewById, "view.findViewById(R.id.toggle)");
        toggle = (SwitchCompat)findViewById;

        final View viewById1 = view.findViewById(R.id.toggle_on);
        Intrinsics.checkExpressionValueIsNotNull(viewById1, "view.findViewById(R.id.toggle_on)");
        toggleOn = (TextView)viewById1;

        final View viewById2 = view.findViewById(R.id.toggle_off);
        Intrinsics.checkExpressionValueIsNotNull(viewById2, "view.findViewById(R.id.toggle_off)");
        toggleOff = (TextView)viewById2;

        // The labels must already be found at this point, because their text is set from these
        // attributes. After recycle() the array must not be read again.
        final TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.DoubleSwitch);
        Intrinsics.checkExpressionValueIsNotNull(typedArray, "context.obtainStyledAttr\u2026R.styleable.DoubleSwitch)");

        onColor = typedArray.getColor(R.styleable.DoubleSwitch_onColor, 0);
        // A missing colour reads as 0 and a missing string as null.
        offColor= typedArray.getColor(R.styleable.DoubleSwitch_offColor, 0);
        toggleOn.setText(typedArray.getString(R.styleable.DoubleSwitch_onText));
        toggleOff.setText(typedArray.getString(R.styleable.DoubleSwitch_offText));

        typedArray.recycle();

        // Fires for user taps, and also for setChecked() when the state actually changes.
        toggle.setOnCheckedChangeListener((buttonView, isChecked) -> {
            DoubleSwitch.this.setColours(isChecked, toggleOn, toggleOff);
            final Function1<? super Boolean, Unit> changeListener = DoubleSwitch.this.getChangeListener();
            if (changeListener != null) {
                changeListener.invoke(isChecked);
            }
        });

        // Applies the unchecked colouring: the off label gets onColor and the on label gets
        // offColor, matching a switch that starts unchecked.
        setColours(false, toggleOn, toggleOff);
    }

    /**
     * When mask has its value-2 bit set, attrs counts as omitted and null is passed instead. All
     * other mask bits are ignored.
     */
    public DoubleSwitch(Context context, AttributeSet attrs, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs);
    }

    /**
     * For example, when checked, the on label gets onColor and the off label gets offColor. When
     * unchecked the two colours swap, so the label for the current state always shows onColor.
     */
    private void setColours(final boolean checkedState, final TextView toggleOn, final TextView toggleOff) {
        toggleOff.setTextColor(checkedState ? offColor : onColor);
        toggleOn.setTextColor(checkedState ? onColor : offColor);
    }

    public final Function1<Boolean, Unit> getChangeListener() {
        return (Function1<Boolean, Unit>) changeListener;
    }

    public final boolean isChecked() {
        return toggle.isChecked();
    }

    public final void setChangeListener(final Function1<? super Boolean, Unit> changeListener) {
        this.changeListener = changeListener;
    }

    /**
     * The explicit recolour covers the case where the state does not change and the toggle
     * listener never fires. When the state does change, the colours are set twice and the change
     * listener is called once.
     */
    public final void setChecked(final boolean checked) {
        toggle.setChecked(checked);
        setColours(checked, toggleOn, toggleOff);
    }

    /**
     * Only the inner switch and this container change their enabled state. The two labels keep
     * their enabled state and their colours.
     */
    public void setEnabled(final boolean enabled) {
        toggle.setEnabled(enabled);
        super.setEnabled(enabled);
    }
}
