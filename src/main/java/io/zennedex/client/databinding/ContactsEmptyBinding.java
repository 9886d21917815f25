/*
 * Gives typed access to the image and title of the contacts_empty layout. inflate builds the
 * layout and passes its root to bind, and bind also works on a view that already holds the layout.
 * bind looks up image and then txt_title, and returns a binding only when both resolve. Otherwise
 * it throws a NullPointerException naming the first one absent.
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
 * A view binding for the {@link R.layout#contacts_empty} view.
 */
public final class ContactsEmptyBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView image;
    public final TextView txtTitle;

    private ContactsEmptyBinding(ConstraintLayout rootView, ImageView image, TextView txtTitle) {
        this.rootView = rootView;
        this.image = image;
        this.txtTitle = txtTitle;
    }

    public static ContactsEmptyBinding bind(View rootView) {
        // id tracks the lookup in progress. If image resolves but txt_title does not, the message
        // names txt_title, and if image is absent txt_title is never searched.
        int id;
        id = R.id.image;
        ImageView image = (ImageView) rootView.findViewById(id);
        if (image != null) {
            id = R.id.txt_title;
            TextView txtTitle = (TextView) rootView.findViewById(id);
            if (txtTitle != null) {
                return new ContactsEmptyBinding((ConstraintLayout) rootView, image, txtTitle);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources()
                .getResourceName(id)));
    }

    public static ContactsEmptyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ContactsEmptyBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                               boolean attachToParent) {
        // The result is the layout root rather than the parent because attachToRoot is false.
        // addView then attaches it when asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.contacts_empty, parent, false);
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
