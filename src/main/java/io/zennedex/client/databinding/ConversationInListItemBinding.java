/*
 * Gives typed access to the avatar image and name, the message text and time, and the highlight
 * view of the conversation_in_list_item layout. inflate creates the layout and hands its root to
 * bind, or bind can be called on a view that already holds the layout. bind looks up the five
 * views in order under a ConstraintLayout root. It returns the binding only when every one is
 * found, and otherwise throws a NullPointerException naming the first one absent.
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
 * A view binding for the {@link R.layout#conversation_in_list_item} view.
 */
public final class ConversationInListItemBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView avatarImage;
    public final TextView avatarName;
    public final TextView messageText;
    public final TextView messageTime;
    /**
     * Held as a plain View, so any view type under view_highlighted is accepted without a cast.
     */
    public final View viewHighlighted;

    private ConversationInListItemBinding(ConstraintLayout rootView, ImageView avatarImage, TextView avatarName,
                                          TextView messageText, TextView messageTime, View viewHighlighted) {
        this.rootView = rootView;
        this.avatarImage = avatarImage;
        this.avatarName = avatarName;
        this.messageText = messageText;
        this.messageTime = messageTime;
        this.viewHighlighted = viewHighlighted;
    }

    public static ConversationInListItemBinding bind(View rootView) {
        // id follows each lookup, so the error names the failing view. For example, if the avatar
        // views and message_text resolve but message_time does not, the message names message_time
        // and view_highlighted is never searched.
        int id;
        id = R.id.avatar_image;
        ImageView avatarImage = (ImageView) rootView.findViewById(id);
        if (avatarImage != null) {
            id = R.id.avatar_name;
            TextView avatarName = (TextView) rootView.findViewById(id);
            if (avatarName != null) {
                id = R.id.message_text;
                TextView messageText = (TextView) rootView.findViewById(id);
                if (messageText != null) {
                    id = R.id.message_time;
                    TextView messageTime = (TextView) rootView.findViewById(id);
                    if (messageTime != null) {
                        id = R.id.view_highlighted;
                        // No cast is applied here, so only absence, not the view's type, can make
                        // this lookup fail.
                        View viewHighlighted = rootView.findViewById(id);
                        if (viewHighlighted != null) {
                            return new ConversationInListItemBinding((ConstraintLayout) rootView, avatarImage,
                                    avatarName, messageText, messageTime, viewHighlighted);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources()
                .getResourceName(id)));
    }

    public static ConversationInListItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ConversationInListItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                        boolean attachToParent) {
        // The layout is inflated unattached so bind receives its own root. addView attaches it
        // only on request, which needs a non-null parent.
        View root = inflater.inflate(R.layout.conversation_in_list_item, parent, false);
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
