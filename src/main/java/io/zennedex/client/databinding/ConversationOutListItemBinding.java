/*
 * Gives typed access to the message text, the time and the highlight view of the
 * conversation_out_list_item layout. Unlike the incoming row, it has no avatar views. inflate
 * builds the layout and passes its root to bind, or bind is used on a view that already holds it.
 * bind resolves the three views in order and throws a NullPointerException naming the first one
 * absent.
 */
package io.zennedex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import io.zennedex.client.R;

/**
 * A view binding for the {@link R.layout#conversation_out_list_item} view.
 */
public final class ConversationOutListItemBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final TextView messageText;
    public final TextView messageTime;
    /**
     * Typed as a plain View, so the lookup below accepts any view type with this id.
     */
    public final View viewHighlighted;

    private ConversationOutListItemBinding(ConstraintLayout rootView, TextView messageText, TextView messageTime,
                                           View viewHighlighted) {
        this.rootView = rootView;
        this.messageText = messageText;
        this.messageTime = messageTime;
        this.viewHighlighted = viewHighlighted;
    }

    public static ConversationOutListItemBinding bind(View rootView) {
        // id is set before each lookup so the thrown message names the failing view. If
        // message_text resolves but message_time does not, message_time is reported.
        int id;
        id = R.id.message_text;
        TextView messageText = (TextView) rootView.findViewById(id);
        if (messageText != null) {
            id = R.id.message_time;
            TextView messageTime = (TextView) rootView.findViewById(id);
            if (messageTime != null) {
                id = R.id.view_highlighted;
                View viewHighlighted = rootView.findViewById(id);
                if (viewHighlighted != null) {
                    return new ConversationOutListItemBinding((ConstraintLayout) rootView, messageText, messageTime,
                            viewHighlighted);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources()
                .getResourceName(id)));
    }

    public static ConversationOutListItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ConversationOutListItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                         boolean attachToParent) {
        // Passing false to inflate keeps the layout root as the return value. Attaching is then
        // done by hand when attachToParent is true, and parent must be non-null in that case.
        View root = inflater.inflate(R.layout.conversation_out_list_item, parent, false);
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
