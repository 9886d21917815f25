/*
 * Gives typed access to the avatar badge, image and name, the chat and phone icons, and the
 * contact name of the contacts_item layout. A binding comes from inflate, which creates the layout
 * and passes its root to bind, or from bind on a view that already holds it. bind resolves the six
 * views in a fixed order under a ConstraintLayout root. It returns the binding only when all are
 * found, and otherwise throws a NullPointerException naming the first view absent.
 */
package io.zennedex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

import io.zennedex.client.R;

/**
 * A view binding for the {@link R.layout#contacts_item} view.
 */
public final class ContactsItemBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView chat;
    public final ImageView avatarBadge;
    public final ImageView avatarImage;
    public final ImageView phone;
    /**
     * The contact name is typed as MaterialTextView, so the lookup below casts to that class. A
     * plain TextView under this id would throw ClassCastException.
     */
    public final MaterialTextView contactName;
    public final TextView avatarName;

    private ContactsItemBinding(ConstraintLayout rootView, ImageView avatarBadge, ImageView avatarImage, TextView avatarName,
                                ImageView chat, MaterialTextView contactName, ImageView phone) {
        this.rootView = rootView;
        this.avatarBadge = avatarBadge;
        this.avatarImage = avatarImage;
        this.avatarName = avatarName;
        this.chat = chat;
        this.contactName = contactName;
        this.phone = phone;
    }

    public static ContactsItemBinding bind(View rootView) {
        // id holds the identifier of the lookup in progress. If the first three avatar views and
        // chat resolve but contact_name does not, the message names contact_name and phone is not
        // searched.
        int id;
        id = R.id.avatar_badge;
        ImageView avatarBadge = (ImageView) rootView.findViewById(id);
        if (avatarBadge != null) {
            id = R.id.avatar_image;
            ImageView avatarImage = (ImageView) rootView.findViewById(id);
            if (avatarImage != null) {
                id = R.id.avatar_name;
                TextView avatarName = (TextView) rootView.findViewById(id);
                if (avatarName != null) {
                    id = R.id.chat;
                    ImageView chat = (ImageView) rootView.findViewById(id);
                    if (chat != null) {
                        id = R.id.contact_name;
                        MaterialTextView contactName = (MaterialTextView) rootView.findViewById(id);
                        if (contactName != null) {
                            id = R.id.phone;
                            ImageView phone = (ImageView) rootView.findViewById(id);
                            if (phone != null) {
                                // The constructor's parameter order differs from the field
                                // declaration order, so a change to either must keep the arguments
                                // here matched by position.
                                return new ContactsItemBinding((ConstraintLayout) rootView, avatarBadge, avatarImage, avatarName, chat, contactName, phone);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static ContactsItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ContactsItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                              boolean attachToParent) {
        // Inflating unattached returns the layout root rather than the parent. Attaching happens
        // only when attachToParent is true, which requires a non-null parent.
        View root = inflater.inflate(R.layout.contacts_item, parent, false);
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
