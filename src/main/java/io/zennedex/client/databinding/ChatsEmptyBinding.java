/*
 * Binds R.layout.chats_empty. bind finds three child views under the root, among them a
 * FloatingActionButton, and the private constructor stores them in final fields. Both inflate
 * overloads end in bind. The first absent id ends bind with a NullPointerException that names it.
 */
package io.zennedex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import io.zennedex.client.R;

public final class ChatsEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  /**
   * A FloatingActionButton from the Material library, so click handling and show or hide calls on
   * it come from that class rather than a plain Button.
   */
  @NonNull
  public final FloatingActionButton newChat;

  @NonNull
  public final TextView txtTitle;

  private ChatsEmptyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull FloatingActionButton newChat, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.image = image;
    this.newChat = newChat;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatsEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatsEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params because attachToRoot is false. Attaching is a separate
    // step that needs a non-null parent.
    View root = inflater.inflate(R.layout.chats_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatsEmptyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Lookups run image, new_chat, txt_title, and the first null breaks out with id still set. For
    // example, a layout without new_chat reports R.id.new_chat, even if txt_title is also missing.
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.new_chat;
      FloatingActionButton newChat = rootView.findViewById(id);
      if (newChat == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, otherwise ClassCastException is thrown.
      return new ChatsEmptyBinding((ConstraintLayout) rootView, image, newChat, txtTitle);
    }
    // getResourceName gives the package:type/entry name of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
