/*
 * Binds the dialog_fragment_request_permission layout, a RelativeLayout holding a body TextView, a
 * continue button and a title, to typed final fields. inflate creates the tree and hands it to
 * bind. bind resolves the three children in order and either returns the binding or throws naming
 * the first id that was not found.
 */
package io.zennedex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.zennedex.client.R;

public final class DialogFragmentRequestPermissionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView body;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final TextView txtTitle;

  private DialogFragmentRequestPermissionBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView body, @NonNull Button continueButton, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.body = body;
    this.continueButton = continueButton;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentRequestPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentRequestPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the layout root rather than parent. Attaching is
    // done on the next lines, and only with a non-null parent.
    View root = inflater.inflate(R.layout.dialog_fragment_request_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentRequestPermissionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    // The order is body, continue_button, txt_title. If body and txt_title are both missing, the
    // break happens at body, and only body is named.
    missingId: {
      id = R.id.body;
      TextView body = rootView.findViewById(id);
      if (body == null) {
        break missingId;
      }

      id = R.id.continue_button;
      Button continueButton = rootView.findViewById(id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      return new DialogFragmentRequestPermissionBinding((RelativeLayout) rootView, body,
          continueButton, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
