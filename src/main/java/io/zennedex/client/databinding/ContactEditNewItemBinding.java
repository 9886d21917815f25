/*
 * Gives typed access to the divider, the number input field and the type spinner of the
 * contact_edit_new_item layout. inflate creates the layout and passes its root to bind, or bind
 * takes a view that already holds it. bind resolves the three views in order and builds the
 * binding only when all are found. Otherwise it throws a NullPointerException naming the first
 * view not found.
 */
package io.zennedex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import io.zennedex.client.R;

/**
 * A view binding for the {@link R.layout#contact_edit_new_item} view.
 */
public final class ContactEditNewItemBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView divider;
    public final EditText newNumber;
    public final Spinner newType;

    private ContactEditNewItemBinding(ConstraintLayout rootView, ImageView divider, EditText newNumber, Spinner newType) {
        this.rootView = rootView;
        this.divider = divider;
        this.newNumber = newNumber;
        this.newType = newType;
    }

    public static ContactEditNewItemBinding bind(View rootView) {
        // id moves forward with each lookup, so if divider resolves but new_number does not, the
        // thrown message names new_number.
        int id;
        id = R.id.divider;
        ImageView divider = (ImageView) rootView.findViewById(id);
        if (divider != null) {
            id = R.id.new_number;
            // The result is cast to EditText. A view under this id that is not an EditText throws
            // ClassCastException here rather than reaching the missing-view exception.
            EditText newNumber = (EditText) rootView.findViewById(id);
            if (newNumber != null) {
                id = R.id.new_type;
                Spinner newType = (Spinner) rootView.findViewById(id);
                if (newType != null) {
                    return new ContactEditNewItemBinding((ConstraintLayout) rootView, divider, newNumber, newType);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources()
                .getResourceName(id)));
    }

    public static ContactEditNewItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ContactEditNewItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                    boolean attachToParent) {
        // The layout is inflated without attaching so the returned view is its own root. It is
        // then added to parent only when attachToParent is true, which requires a non-null parent.
        View root = inflater.inflate(R.layout.contact_edit_new_item, parent, false);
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
