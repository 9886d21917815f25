/*
 * Gives typed access to the delete icon, divider, number and type text views of the
 * contact_edit_existing_item layout. Callers get a binding either from inflate, which creates the
 * layout and hands its root to bind, or from bind on a view that already holds the layout. bind
 * looks the four views up in order under the root and returns a binding only when all are present.
 * If one is absent it throws a NullPointerException naming it.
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
 * A view binding for the {@link R.layout#contact_edit_existing_item} view.
 */
public final class ContactEditExistingItemBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView delete;
    public final ImageView divider;
    public final TextView number;
    public final TextView type;

    private ContactEditExistingItemBinding(ConstraintLayout rootView, ImageView delete, ImageView divider, TextView number, TextView type) {
        this.rootView = rootView;
        this.delete = delete;
        this.divider = divider;
        this.number = number;
        this.type = type;
    }

    public static ContactEditExistingItemBinding bind(View rootView) {
        // The order of the lookups decides which view the error names when several are absent. If
        // delete resolves but neither divider nor number does, only divider is reported, because
        // the first failed check skips the rest.
        int id;
        id = R.id.delete;
        ImageView delete = (ImageView) rootView.findViewById(id);
        if (delete != null) {
            id = R.id.divider;
            ImageView divider = (ImageView) rootView.findViewById(id);
            if (divider != null) {
                id = R.id.number;
                TextView number = (TextView) rootView.findViewById(id);
                if (number != null) {
                    id = R.id.type;
                    TextView type = (TextView) rootView.findViewById(id);
                    if (type != null) {
                        // The root is cast to ConstraintLayout, so a root of another type fails
                        // here with a ClassCastException instead of the NullPointerException
                        // below.
                        return new ContactEditExistingItemBinding((ConstraintLayout) rootView, delete, divider,
                                number, type);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources()
                .getResourceName(id)));
    }

    public static ContactEditExistingItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ContactEditExistingItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                         boolean attachToParent) {
        // Inflating unattached makes the result the layout root, not the parent. Attaching
        // afterwards through addView gives the same placement.
        View root = inflater.inflate(R.layout.contact_edit_existing_item, parent, false);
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
