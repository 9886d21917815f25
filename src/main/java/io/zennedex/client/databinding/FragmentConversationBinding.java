/*
 * Collects typed references to the views of the conversation screen layout. inflate builds the
 * views from that layout and passes the root to bind, which resolves each required child by ID in
 * a fixed order. bind constructs the instance only when every lookup succeeds. The first missing
 * view ends binding with an exception naming its resource, and root and getRoot both return the
 * view that bind was given.
 */
package io.zennedex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.viewbinding.ViewBinding;

import io.zennedex.client.R;

public final class FragmentConversationBinding implements ViewBinding {
    /**
     * Backs getRoot and holds the same object as root.
     */
    private final ConstraintLayout rootView;

    public final ImageView compose;

    public final EditText message;

    public final RecyclerView messageList;

    public final ContentLoadingProgressBar progress;

    /**
     * Taken from the root itself by a cast, not from an ID lookup.
     */
    public final ConstraintLayout root;

    public final FloatingActionButton send;

    public final TextView unread;

    private FragmentConversationBinding(ConstraintLayout rootView, ImageView compose, EditText message,
            RecyclerView messageList, ContentLoadingProgressBar progress, ConstraintLayout root,
            FloatingActionButton send, TextView unread) {
        this.rootView = rootView;
        this.compose = compose;
        this.message = message;
        this.messageList = messageList;
        this.progress = progress;
        this.root = root;
        this.send = send;
        this.unread = unread;
    }

    @NonNull
    public static FragmentConversationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentConversationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent only supplies layout parameters here; attaching happens below through addView, so
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_conversation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentConversationBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the ID of the current lookup, so breaking out of this block leaves the
        // failing ID for the error message.
        missingId: {
            id = R.id.compose;
            ImageView compose = rootView.findViewById(id);
            if (compose == null) {
                break missingId;
            }

            id = R.id.message;
            EditText message = rootView.findViewById(id);
            if (message == null) {
                break missingId;
            }

            id = R.id.message_list;
            RecyclerView messageList = rootView.findViewById(id);
            if (messageList == null) {
                break missingId;
            }

            id = R.id.progress;
            ContentLoadingProgressBar progress = rootView.findViewById(id);
            if (progress == null) {
                break missingId;
            }

            // Throws a ClassCastException, not the missing-view error, when the inflated root is
            // some other view type.
            ConstraintLayout root = (ConstraintLayout) rootView;

            id = R.id.send;
            FloatingActionButton send = rootView.findViewById(id);
            if (send == null) {
                break missingId;
            }

            id = R.id.unread;
            TextView unread = rootView.findViewById(id);
            if (unread == null) {
                break missingId;
            }

            // Reached only after all six lookups returned non-null views.
            return new FragmentConversationBinding((ConstraintLayout) rootView, compose, message, messageList, progress, root, send, unread);
        }
        // Turns the failing ID into its package:type/entry resource name; for example, the message
        // ends in id/unread when that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
