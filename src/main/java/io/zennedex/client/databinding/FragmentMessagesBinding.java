/*
 * Binds the messages screen layout to typed fields: a message list, a search bar with icon and
 * text input, a progress bar, an error view, a start-chat button, and a nested binding for the
 * empty-state subtree. inflate builds the tree and passes it to bind. bind resolves each id in
 * turn, wraps the empty-messages view with MessagesEmptyBinding.bind, and throws a
 * NullPointerException naming the first id that is absent. The object holds only these final
 * references and keeps no other state.
 */
package io.zennedex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import io.zennedex.client.R;
import io.zennedex.client.features.dialogs.ErrorMessageDialog;

public final class FragmentMessagesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MessagesEmptyBinding emptyMessages;

  @NonNull
  public final RecyclerView messageList;

  /**
   * Produced by findViewById, so ErrorMessageDialog is a View subclass placed inside this layout.
   */
  @NonNull
  public final ErrorMessageDialog messagesListError;

  @NonNull
  public final ContentLoadingProgressBar progress;

  /**
   * Holds the same ConstraintLayout instance as rootView, so root and getRoot() return one object.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout search;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final EditText searchText;

  @NonNull
  public final FloatingActionButton startChat;

  private FragmentMessagesBinding(@NonNull ConstraintLayout rootView,
      @NonNull MessagesEmptyBinding emptyMessages, @NonNull RecyclerView messageList,
      @NonNull ErrorMessageDialog messagesListError,
      @NonNull ContentLoadingProgressBar progress, @NonNull ConstraintLayout root,
      @NonNull ConstraintLayout search, @NonNull ImageView searchIcon, @NonNull EditText searchText,
      @NonNull FloatingActionButton startChat) {
    this.rootView = rootView;
    this.emptyMessages = emptyMessages;
    this.messageList = messageList;
    this.messagesListError = messagesListError;
    this.progress = progress;
    this.root = root;
    this.search = search;
    this.searchIcon = searchIcon;
    this.searchText = searchText;
    this.startChat = startChat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the attach step stays under attachToParent; when that flag is
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_messages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessagesBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.empty_messages;
      View emptyMessages = rootView.findViewById(id);
      if (emptyMessages == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so an exception from
      // MessagesEmptyBinding.bind escapes ahead of any later missing id checked here.
      MessagesEmptyBinding binding_emptyMessages = MessagesEmptyBinding.bind(emptyMessages);

      id = R.id.message_list;
      RecyclerView messageList = rootView.findViewById(id);
      if (messageList == null) {
        break missingId;
      }

      id = R.id.messages_list_error;
      ErrorMessageDialog messagesListError = rootView.findViewById(id);
      if (messagesListError == null) {
        break missingId;
      }

      id = R.id.progress;
      ContentLoadingProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      // The root has no id lookup because it is the bound view itself; only the cast can fail, and
      // a root that is not a ConstraintLayout throws ClassCastException here, before the search
      // lookups.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.search;
      ConstraintLayout search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      id = R.id.search_icon;
      ImageView searchIcon = rootView.findViewById(id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.search_text;
      EditText searchText = rootView.findViewById(id);
      if (searchText == null) {
        break missingId;
      }

      id = R.id.start_chat;
      FloatingActionButton startChat = rootView.findViewById(id);
      if (startChat == null) {
        break missingId;
      }

      // Every argument has passed its null check by this point, which is what makes the @NonNull
      // field annotations hold.
      return new FragmentMessagesBinding((ConstraintLayout) rootView, binding_emptyMessages,
          messageList, messagesListError, progress, root, search, searchIcon, searchText,
          startChat);
    }
    // The id still holds the last lookup attempted, so for example a missing search_text gives a
    // message built from that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
