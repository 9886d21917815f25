/*
 * Binds the messages_item layout, a FrameLayout row with an avatar image and name, a contact name,
 * a message preview, a time, an unread count and a highlight view. bind is the single place where
 * the fields are resolved. Both inflate overloads end in it, and the private constructor only
 * stores what bind found. Any id absent from the view tree stops binding with a
 * NullPointerException that names that id.
 */
package io.zennedex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import io.zennedex.client.R;

public final class MessagesItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView avatarName;

  @NonNull
  public final TextView contactName;

  @NonNull
  public final TextView messagePeek;

  @NonNull
  public final TextView messageTime;

  /**
   * Declared as TextView, so a view under the unreadCount id of another type fails with a
   * ClassCastException at its assignment in bind.
   */
  @NonNull
  public final TextView unreadCount;

  @NonNull
  public final View viewHighlighted;

  private MessagesItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView avatarImage,
      @NonNull TextView avatarName, @NonNull TextView contactName, @NonNull TextView messagePeek,
      @NonNull TextView messageTime, @NonNull TextView unreadCount, @NonNull View viewHighlighted) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.avatarName = avatarName;
    this.contactName = contactName;
    this.messagePeek = messagePeek;
    this.messageTime = messageTime;
    this.unreadCount = unreadCount;
    this.viewHighlighted = viewHighlighted;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessagesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessagesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params during inflation. When attachToParent is true, the
    // parent must be non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.messages_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessagesItemBinding bind(@NonNull View rootView) {
    int id;
    // findViewById searches the root and all its descendants, so these views may sit at any depth
    // inside the row. The id variable is reassigned before each lookup so the code after the block
    // knows which one failed. For instance, a missing message_time leaves id at R.id.message_time
    // once the four earlier lookups have passed.
    missingId: {
      id = R.id.avatar_image;
      ImageView avatarImage = rootView.findViewById(id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.avatar_name;
      TextView avatarName = rootView.findViewById(id);
      if (avatarName == null) {
        break missingId;
      }

      id = R.id.contact_name;
      TextView contactName = rootView.findViewById(id);
      if (contactName == null) {
        break missingId;
      }

      id = R.id.message_peek;
      TextView messagePeek = rootView.findViewById(id);
      if (messagePeek == null) {
        break missingId;
      }

      id = R.id.message_time;
      TextView messageTime = rootView.findViewById(id);
      if (messageTime == null) {
        break missingId;
      }

      id = R.id.unreadCount;
      TextView unreadCount = rootView.findViewById(id);
      if (unreadCount == null) {
        break missingId;
      }

      id = R.id.view_highlighted;
      View viewHighlighted = rootView.findViewById(id);
      if (viewHighlighted == null) {
        break missingId;
      }

      return new MessagesItemBinding((FrameLayout) rootView, avatarImage, avatarName, contactName,
          messagePeek, messageTime, unreadCount, viewHighlighted);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
