/*
 * Gives typed access to the views of the disclaimer dialog layout, which is inflated straight into
 * a caller-supplied parent rather than into a new root of its own. inflate adds the layout's views
 * to the parent and hands the parent to bind, so the binding's root is that parent. bind can also
 * be called alone on any view that already holds the same IDs. It looks up each required view in a
 * fixed order and either returns a binding holding all of them or throws for the first one it
 * cannot find.
 */
package io.zennedex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import io.zennedex.client.R;

import java.util.Objects;

public final class DisclaimerDialogViewBinding implements ViewBinding {
  /**
   * This is the view given to bind. After inflate it is the parent the layout was added to, not a
   * view created from the layout.
   */
  private final View rootView;

  public final Button cancelButton;

  public final Button confirmButton;

  public final View disclaimerBg;

  public final TextView disclaimerBody;

  public final TextView disclaimerBody2;

  public final CheckBox disclaimerChk;

  public final ConstraintLayout disclaimerContent;

  public final TextView disclaimerTitle;

  private DisclaimerDialogViewBinding(View rootView, Button cancelButton,
      Button confirmButton, View disclaimerBg, TextView disclaimerBody,
      TextView disclaimerBody2, CheckBox disclaimerChk,
      ConstraintLayout disclaimerContent, TextView disclaimerTitle) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.disclaimerBg = disclaimerBg;
    this.disclaimerBody = disclaimerBody;
    this.disclaimerBody2 = disclaimerBody2;
    this.disclaimerChk = disclaimerChk;
    this.disclaimerContent = disclaimerContent;
    this.disclaimerTitle = disclaimerTitle;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link DisclaimerDialogViewBinding} into a {@code parent}.
   */
  public static DisclaimerDialogViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // The layout's views are always placed into the parent, so a parent is required. A null one
    // fails here with the message "parent", before any inflation.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.disclaimer_dialog_view, parent);
    return bind(parent);
  }

  public static DisclaimerDialogViewBinding bind(View rootView) {
    // Declared outside the labelled block so that, after a break, it still names the view whose
    // lookup returned null.
    int id;
    missingId: {
      id = R.id.cancel_button;
      Button cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      Button confirmButton = rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.disclaimer_bg;
      View disclaimerBg = rootView.findViewById(id);
      if (disclaimerBg == null) {
        break missingId;
      }

      id = R.id.disclaimer_body;
      TextView disclaimerBody = rootView.findViewById(id);
      if (disclaimerBody == null) {
        break missingId;
      }

      id = R.id.disclaimer_body_2;
      TextView disclaimerBody2 = rootView.findViewById(id);
      if (disclaimerBody2 == null) {
        break missingId;
      }

      id = R.id.disclaimer_chk;
      // The generic lookup casts to the declared type, so a view of another type under this ID
      // throws ClassCastException instead of breaking out.
      CheckBox disclaimerChk = rootView.findViewById(id);
      if (disclaimerChk == null) {
        break missingId;
      }

      id = R.id.disclaimer_content;
      ConstraintLayout disclaimerContent = rootView.findViewById(id);
      if (disclaimerContent == null) {
        break missingId;
      }

      id = R.id.disclaimer_title;
      TextView disclaimerTitle = rootView.findViewById(id);
      if (disclaimerTitle == null) {
        break missingId;
      }

      return new DisclaimerDialogViewBinding(rootView, cancelButton, confirmButton, disclaimerBg, disclaimerBody, disclaimerBody2, disclaimerChk, disclaimerContent, disclaimerTitle);
    }
    // Only a break reaches here, and getResourceName turns the numeric ID into its resource name
    // for the message. If both confirm_button and disclaimer_title are missing, the message names
    // confirm_button, since lookups stop at the first miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
