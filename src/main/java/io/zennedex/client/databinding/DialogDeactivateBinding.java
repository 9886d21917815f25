/*
 * Exposes the dialog_deactivate layout as typed fields: cancel and deactivate buttons, a
 * ContentLoadingProgressBar, three cross icons paired with text labels for contacts, messages and
 * phone, and a title and subtitle. The inflate overloads create the tree from the layout resource
 * and pass it to bind. bind performs eleven lookups against the root in a fixed order and
 * constructs the binding only after every one succeeds. An instance holds only these view
 * references and keeps no other state.
 */
package io.zennedex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;

import io.zennedex.client.R;

public final class DialogDeactivateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final ImageView crossContacts;

  @NonNull
  public final ImageView crossMessages;

  @NonNull
  public final ImageView crossPhone;

  @NonNull
  public final Button deactivate;

  @NonNull
  public final ContentLoadingProgressBar deactivateProgressBar;

  @NonNull
  public final TextView textContacts;

  @NonNull
  public final TextView textMessages;

  @NonNull
  public final TextView textPhone;

  @NonNull
  public final TextView txtSubtitle;

  @NonNull
  public final TextView txtTitle;

  private DialogDeactivateBinding(@NonNull RelativeLayout rootView, @NonNull Button cancel,
      @NonNull ImageView crossContacts, @NonNull ImageView crossMessages,
      @NonNull ImageView crossPhone, @NonNull Button deactivate,
      @NonNull ContentLoadingProgressBar deactivateProgressBar, @NonNull TextView textContacts,
      @NonNull TextView textMessages, @NonNull TextView textPhone, @NonNull TextView txtSubtitle,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.crossContacts = crossContacts;
    this.crossMessages = crossMessages;
    this.crossPhone = crossPhone;
    this.deactivate = deactivate;
    this.deactivateProgressBar = deactivateProgressBar;
    this.textContacts = textContacts;
    this.textMessages = textMessages;
    this.textPhone = textPhone;
    this.txtSubtitle = txtSubtitle;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeactivateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeactivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, inflate returns the layout root rather than parent, while still
    // applying the parent's layout params. bind relies on getting that root.
    View root = inflater.inflate(R.layout.dialog_deactivate, parent, false);
    // Reached only when attachToParent is true, and it dereferences parent, so callers passing
    // true must also pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeactivateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    // Lookups stop at the first null, so at most one missing view is reported. If both cross_phone
    // and text_phone are absent, id is R.id.cross_phone at the break, and only that name appears
    // in the exception.
    missingId: {
      id = R.id.cancel;
      Button cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.cross_contacts;
      ImageView crossContacts = rootView.findViewById(id);
      if (crossContacts == null) {
        break missingId;
      }

      id = R.id.cross_messages;
      ImageView crossMessages = rootView.findViewById(id);
      if (crossMessages == null) {
        break missingId;
      }

      id = R.id.cross_phone;
      ImageView crossPhone = rootView.findViewById(id);
      if (crossPhone == null) {
        break missingId;
      }

      id = R.id.deactivate;
      Button deactivate = rootView.findViewById(id);
      if (deactivate == null) {
        break missingId;
      }

      id = R.id.deactivate_progress_bar;
      // If the view under deactivate_progress_bar were some other widget class, the assignment to
      // this typed local would throw ClassCastException instead of the missing-view exception.
      ContentLoadingProgressBar deactivateProgressBar = rootView.findViewById(id);
      if (deactivateProgressBar == null) {
        break missingId;
      }

      id = R.id.text_contacts;
      TextView textContacts = rootView.findViewById(id);
      if (textContacts == null) {
        break missingId;
      }

      id = R.id.text_messages;
      TextView textMessages = rootView.findViewById(id);
      if (textMessages == null) {
        break missingId;
      }

      id = R.id.text_phone;
      TextView textPhone = rootView.findViewById(id);
      if (textPhone == null) {
        break missingId;
      }

      id = R.id.txt_subtitle;
      TextView txtSubtitle = rootView.findViewById(id);
      if (txtSubtitle == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout means bind expects a view of that class; any other root
      // fails here after all eleven children were found.
      return new DialogDeactivateBinding((RelativeLayout) rootView, cancel, crossContacts,
          crossMessages, crossPhone, deactivate, deactivateProgressBar, textContacts, textMessages,
          textPhone, txtSubtitle, txtTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry form so the message is
    // readable. This point is reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
