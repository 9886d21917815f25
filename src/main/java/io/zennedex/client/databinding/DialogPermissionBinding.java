/*
 * Holds typed references to the permission dialog's body text, continue button and title, so
 * callers do not repeat view lookups. Both inflate overloads end in bind, which checks that every
 * required child exists before it builds the fixed holder.
 */
package io.zennedex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import io.zennedex.client.R;

import androidx.viewbinding.ViewBinding;

public final class DialogPermissionBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final TextView body;

  public final Button continueButton;

  public final TextView title;

  private DialogPermissionBinding(RelativeLayout rootView, TextView body, Button continueButton,
      TextView title) {
    this.rootView = rootView;
    this.body = body;
    this.continueButton = continueButton;
    this.title = title;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static DialogPermissionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so the view is added by hand only when
   * attachToParent is true, and parent must then be non-null.
   */
  public static DialogPermissionBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(io.zennedex.client.R.layout.dialog_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogPermissionBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups run in field order, and the first missing view breaks out with its id still set. For
    // example, if body is found but continueButton is not, the error names continueButton.
    missingId: {
      id = io.zennedex.client.R.id.body;
      TextView body = rootView.findViewById(id);
      if (body == null) {
        break missingId;
      }

      id = io.zennedex.client.R.id.continueButton;
      Button continueButton = rootView.findViewById(id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new DialogPermissionBinding((RelativeLayout) rootView, body, continueButton, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
