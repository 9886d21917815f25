/*
 * Binds the fragment_voicemail layout. inflate builds the view tree, and bind collects ten plain
 * child views plus one included sub-layout, which it wraps in its own binding, before constructing
 * the object. The root field is the root view itself, not a looked-up child. Lookups run in a
 * fixed order and stop at the first absent ID, raising an exception that names it, so no caller
 * gets a binding with null fields.
 */
package io.zennedex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import io.zennedex.client.R;
import io.zennedex.client.features.dialogs.ErrorMessageDialog;

public final class FragmentVoicemailBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ErrorMessageDialog deleteVoicemailError;

  public final View divider;

  /**
   * Wraps the included empty_voice_mails layout in its own binding, so its inner views are reached
   * through this field rather than directly.
   */
  public final VoicemailEmptyBinding emptyVoiceMails;

  public final ImageView imageView;

  public final ContentLoadingProgressBar progress;

  /**
   * Same object as rootView, kept under a second public name.
   */
  public final ConstraintLayout root;

  public final ConstraintLayout search;

  public final ImageView searchIcon;

  public final EditText searchText;

  public final TextView textView;

  public final ConstraintLayout tip;

  public final RecyclerView voicemailList;

  private FragmentVoicemailBinding(ConstraintLayout rootView,
      ErrorMessageDialog deleteVoicemailError, View divider,
      VoicemailEmptyBinding emptyVoiceMails, ImageView imageView,
      ContentLoadingProgressBar progress, ConstraintLayout root,
      ConstraintLayout search, ImageView searchIcon, EditText searchText,
      TextView textView, ConstraintLayout tip, RecyclerView voicemailList) {
    this.rootView = rootView;
    this.deleteVoicemailError = deleteVoicemailError;
    this.divider = divider;
    this.emptyVoiceMails = emptyVoiceMails;
    this.imageView = imageView;
    this.progress = progress;
    this.root = root;
    this.search = search;
    this.searchIcon = searchIcon;
    this.searchText = searchText;
    this.textView = textView;
    this.tip = tip;
    this.voicemailList = voicemailList;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentVoicemailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentVoicemailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root itself; with true the parent
    // would come back and the cast in bind would apply to it.
    View root = inflater.inflate(R.layout.fragment_voicemail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentVoicemailBinding bind(View rootView) {
    int id;
    // Every lookup sets id first, so a break leaves id naming the first missing view. For example,
    // if search and tip are both absent, search is reported because it is checked earlier.
    missingId: {
      id = R.id.delete_voicemail_error;
      ErrorMessageDialog deleteVoicemailError = rootView.findViewById(id);
      if (deleteVoicemailError == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.empty_voice_mails;
      // Looked up as a plain View because it is only handed on to VoicemailEmptyBinding.bind.
      View emptyVoiceMails = rootView.findViewById(id);
      VoicemailEmptyBinding bindingEmptyVoiceMails;
      if (emptyVoiceMails == null) {
        break missingId;
      }
      bindingEmptyVoiceMails = VoicemailEmptyBinding.bind(emptyVoiceMails);

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.progress;
      ContentLoadingProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      // The root needs no search and cannot be missing, so id is not updated. A
      // non-ConstraintLayout root throws ClassCastException here, before the later lookups run.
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

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tip;
      ConstraintLayout tip = rootView.findViewById(id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.voicemail_list;
      RecyclerView voicemailList = rootView.findViewById(id);
      if (voicemailList == null) {
        break missingId;
      }

      return new FragmentVoicemailBinding((ConstraintLayout) rootView, deleteVoicemailError, divider,
          bindingEmptyVoiceMails, imageView, progress, root, search, searchIcon, searchText,
          textView, tip, voicemailList);
    }
    // Reached only through a break, with id set to the absent view's ID; its resource name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
