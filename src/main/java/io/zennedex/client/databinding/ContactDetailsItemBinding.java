/*
 * Gives typed access to the views of the contact_details_item layout, so callers do not have to
 * look each one up. There are two ways to get a binding: inflate builds the layout and passes its
 * root to bind, or bind is called directly on a view that already holds the layout. bind finds the
 * body, chat, phone and title views under that root. If any of them is absent it throws a
 * NullPointerException naming it, and the root must be a ConstraintLayout for the cast to succeed.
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
 * A view binding for the {@link R.layout#contact_details_item} view.
 */
public final class ContactDetailsItemBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView chat;
    public final ImageView phone;
    public final TextView body;
    public final TextView txtTitle;

    private ContactDetailsItemBinding(ConstraintLayout rootView, TextView body, ImageView chat, ImageView phone, TextView txtTitle) {
        this.rootView = rootView;
        this.chat = chat;
        this.phone = phone;
        this.body = body;
        this.txtTitle = txtTitle;
    }

    public static ContactDetailsItemBinding bind(View rootView) {
        // id is set to each identifier just before its lookup, so when a check fails the message
        // names that view. For example, if body and chat resolve but phone does not, id is
        // R.id.phone when the throw is reached.
        int id;
        id = R.id.body;
        TextView body = (TextView) rootView.findViewById(R.id.body);
        if (body != null) {
            id = R.id.chat;
            ImageView chat = (ImageView) rootView.findViewById(id);
            if (chat != null) {
                id = R.id.phone;
                ImageView phone = (ImageView) rootView.findViewById(id);
                if (phone != null) {
                    id = R.id.txt_title;
                    TextView txtTitle = (TextView) rootView.findViewById(id);
                    if (txtTitle != null) {
                        return new ContactDetailsItemBinding((ConstraintLayout) rootView, body, chat, phone, txtTitle);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static ContactDetailsItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ContactDetailsItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                    boolean attachToParent) {
        // With attachToRoot false, inflate returns the layout's own root rather than the parent,
        // and bind needs that root. The parent still supplies the layout parameters, and attaching
        // is done by hand below.
        View root = inflater.inflate(R.layout.contact_details_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public View getRoot() {
        // Satisfies the ViewBinding contract with a plain View, while getRootView keeps the
        // ConstraintLayout type for callers that need it.
        return getRootView();
    }

    public ConstraintLayout getRootView() {
        return rootView;
    }
}
