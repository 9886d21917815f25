/*
 * Gives typed access to the number input, type spinner and their two dividers in the
 * contact_new_new_item layout. A binding comes either from inflate, which creates the layout and
 * hands its root to bind, or from bind on a view that already holds it. bind resolves the four
 * views in order under a ConstraintLayout root. It returns the binding only when every lookup
 * succeeds, and otherwise throws a NullPointerException naming the first view not found.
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
 * A view binding for the {@link R.layout#contact_new_new_item} view.
 */
public final class ContactNewNewItemBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * Unlike the edit-screen new row, which has a single divider, this layout has one divider next
     * to the number field and one next to the type spinner.
     */
    public final ImageView dividerNumber;
    public final ImageView dividerType;
    public final EditText newNumber;
    public final Spinner newType;

    private ContactNewNewItemBinding(ConstraintLayout rootView, ImageView dividerNumber, ImageView dividerType,
                                     EditText newNumber, Spinner newType) {
        this.rootView = rootView;
        this.dividerNumber = dividerNumber;
        this.dividerType = dividerType;
        this.newNumber = newNumber;
        this.newType = newType;
    }

    public static ContactNewNewItemBinding bind(View rootView) {
        // id is updated before each lookup, so the message names the view whose check failed. If
        // both dividers and new_number resolve but new_type does not, new_type's resource name is
        // reported.
        int id;
        id = R.id.divider_number;
        ImageView dividerNumber = (ImageView) rootView.findViewById(id);
        if (dividerNumber != null) {
            id = R.id.divider_type;
            ImageView dividerType = (ImageView) rootView.findViewById(id);
            if (dividerType != null) {
                id = R.id.new_number;
                EditText newNumber = (EditText) rootView.findViewById(id);
                if (newNumber != null) {
                    id = R.id.new_type;
                    // The result is cast to Spinner, so a view of another type under this id
                    // throws ClassCastException rather than reaching the missing-view exception.
                    Spinner newType = (Spinner) rootView.findViewById(id);
                    if (newType != null) {
                        return new ContactNewNewItemBinding((ConstraintLayout) rootView, dividerNumber,
                                dividerType, newNumber, newType);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources()
                .getResourceName(id)));
    }

    public static ContactNewNewItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ContactNewNewItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                   boolean attachToParent) {
        // The layout is inflated unattached so the result is the layout root rather than the
        // parent.
        View root = inflater.inflate(R.layout.contact_new_new_item, parent, false);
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
