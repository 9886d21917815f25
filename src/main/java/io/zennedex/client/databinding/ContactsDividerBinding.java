/*
 * Gives typed access to the title text of the contacts_divider layout. inflate creates the layout
 * and passes its root to bind, or bind can be used on an existing view. Because only one view is
 * required, bind checks it directly instead of nesting checks. It throws a NullPointerException
 * naming txt_title when that view is absent.
 */
package io.zennedex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

import io.zennedex.client.R;

/**
 * A view binding for the {@link R.layout#contacts_divider} view.
 */
public final class ContactsDividerBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final MaterialTextView txtTitle;

    private ContactsDividerBinding(ConstraintLayout rootView, MaterialTextView txtTitle) {
        this.rootView = rootView;
        this.txtTitle = txtTitle;
    }

    public static ContactsDividerBinding bind(View rootView) {
        // With a single lookup, id never changes, so the error message can only name txt_title.
        int id = R.id.txt_title;
        MaterialTextView txtTitle = (MaterialTextView) rootView.findViewById(id);
        if (txtTitle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources()
                    .getResourceName(id)));
        }
        // The root is cast to ConstraintLayout, so a root of another type throws
        // ClassCastException here.
        return new ContactsDividerBinding((ConstraintLayout) rootView, txtTitle);
    }

    public static ContactsDividerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ContactsDividerBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                 boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout root itself, which is what bind
        // searches. Attaching is done afterwards only on request.
        View root = inflater.inflate(R.layout.contacts_divider, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public View getRoot() {
        return getRootView();
    }

    public ConstraintLayout getRootView() {
        return rootView;
    }
}
