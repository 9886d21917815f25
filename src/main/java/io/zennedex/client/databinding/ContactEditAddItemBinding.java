/*
 * Gives typed access to the add icon, divider and subtitle of the contact_edit_add_item layout.
 * inflate creates the layout and passes its root to bind, and bind can also be called on a view
 * that already holds it. bind checks the three views in a fixed order and builds the binding only
 * when all of them are found. Otherwise it throws a NullPointerException naming the first view it
 * could not find.
 */
package io.zennedex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import io.zennedex.client.R;

/**
 * A view binding for the {@link R.layout#contact_edit_add_item} view.
 */
public final class ContactEditAddItemBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView add;
    public final ImageView divider;
    public final TextView txtSubtitle;

    private ContactEditAddItemBinding(ConstraintLayout rootView, ImageView add, ImageView divider, TextView txtSubtitle) {
        this.rootView = rootView;
        this.add = add;
        this.divider = divider;
        this.txtSubtitle = txtSubtitle;
    }

    public static ContactEditAddItemBinding bind(View rootView) {
        // id tracks the lookup in progress, so the exception message names the failing view. If
        // add and divider resolve but txt_subtitle does not, the message carries txt_subtitle's
        // resource name.
        int id;
        id = R.id.add;
        ImageView add = (ImageView) rootView.findViewById(id);
        if (add != null) {
            id = R.id.divider;
            ImageView divider = (ImageView) rootView.findViewById(id);
            if (divider != null) {
                id = R.id.txt_subtitle;
                TextView txtSubtitle = (TextView) rootView.findViewById(id);
                if (txtSubtitle != null) {
                    return new ContactEditAddItemBinding((ConstraintLayout) rootView, add, divider, txtSubtitle);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources()
                .getResourceName(id)));
    }

    public static ContactEditAddItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ContactEditAddItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                    boolean attachToParent) {
        // When attachToParent is true, parent must be non-null because it receives addView. The
        // one-argument inflate passes null together with false, so it never reaches that call.
        View root = inflater.inflate(R.layout.contact_edit_add_item, parent, false);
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
