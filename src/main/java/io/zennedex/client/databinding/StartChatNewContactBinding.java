/*
 * Binds start_chat_new_contact, a ConstraintLayout with two images (avatar_badge and avatar_image)
 * and a MaterialTextView (custom_number), to typed fields. inflate builds the layout, optionally
 * attaches it, and passes the root to bind. bind resolves the three IDs in order and throws,
 * naming the first that is absent.
 */
package io.zennedex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

import io.zennedex.client.R;

public final class StartChatNewContactBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView avatarBadge;

    public final ImageView avatarImage;

    public final MaterialTextView customNumber;

    private StartChatNewContactBinding(ConstraintLayout rootView, ImageView avatarBadge,
            ImageView avatarImage, MaterialTextView customNumber) {
        this.rootView = rootView;
        this.avatarBadge = avatarBadge;
        this.avatarImage = avatarImage;
        this.customNumber = customNumber;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static StartChatNewContactBinding inflate(LayoutInflater inflater) {
        // Detached inflation: with no parent, the root gets no layout params generated by a
        // parent, and attaching it is left to the caller.
        return inflate(inflater, null, false);
    }

    public static StartChatNewContactBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false, so the parent only supplies layout params. Attaching is left to
        // addView, which throws if attachToParent is true but parent is null.
        View root = inflater.inflate(R.layout.start_chat_new_contact, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static StartChatNewContactBinding bind(View rootView) {
        // Tracks the ID being looked up so the first missing view can be reported.
        int id;
        // avatar_badge is checked first, then avatar_image, then custom_number, so if both images
        // are missing the message names avatar_badge.
        missingId: {
            id = R.id.avatar_badge;
            ImageView avatarBadge = rootView.findViewById(id);
            if (avatarBadge == null) {
                break missingId;
            }

            id = R.id.avatar_image;
            ImageView avatarImage = rootView.findViewById(id);
            if (avatarImage == null) {
                break missingId;
            }

            id = R.id.custom_number;
            MaterialTextView customNumber = rootView.findViewById(id);
            if (customNumber == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a ConstraintLayout, for example when
            // bind is handed some other view.
            return new StartChatNewContactBinding((ConstraintLayout) rootView, avatarBadge,
                    avatarImage, customNumber);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
