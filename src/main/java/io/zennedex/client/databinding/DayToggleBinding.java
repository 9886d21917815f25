/*
 * Wraps the day_toggle layout, whose root is itself a single TextView, so no child lookup is
 * needed. inflate creates the view and passes it to bind, which only casts the root.
 */
package io.zennedex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import io.zennedex.client.R;

/**
 * A view binding for the {@link R.layout#day_toggle} view.
 */
public final class DayToggleBinding implements ViewBinding {
    private final TextView rootView;

    public final TextView letter;

    private DayToggleBinding(TextView rootView, TextView letter) {
        this.rootView = rootView;
        this.letter = letter;
    }

    public static DayToggleBinding bind(View rootView) {
        // Without this check, a null root would be cast without error and produce a binding whose
        // fields are both null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The same TextView is passed as both the root and letter, so both fields refer to one
        // object. A root that is not a TextView throws ClassCastException.
        return new DayToggleBinding((TextView) rootView, (TextView) rootView);
    }

    public static DayToggleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DayToggleBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                           boolean attachToParent) {
        View root = inflater.inflate(R.layout.day_toggle, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public View getRoot() {
        return getRootView();
    }

    public TextView getRootView() {
        return rootView;
    }
}
