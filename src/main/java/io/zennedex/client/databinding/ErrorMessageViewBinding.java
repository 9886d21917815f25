/*
 * Binds the four views of the error message layout, which is inflated into a supplied parent
 * instead of getting a root of its own. inflate attaches the layout's views to the parent and
 * binds the parent, so getRoot returns that parent. bind checks each ID in turn and throws, naming
 * the first one it cannot find.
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

import java.util.Objects;

public final class ErrorMessageViewBinding implements ViewBinding {
  private final View rootView;

  public final ConstraintLayout errorMessageContent;

  public final TextView errorMessageTxt;

  public final View errorMessageViewBg;

  public final ImageView info;

  private ErrorMessageViewBinding(View rootView, ConstraintLayout errorMessageContent,
      TextView errorMessageTxt, View errorMessageViewBg, ImageView info) {
    this.rootView = rootView;
    this.errorMessageContent = errorMessageContent;
    this.errorMessageTxt = errorMessageTxt;
    this.errorMessageViewBg = errorMessageViewBg;
    this.info = info;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link ErrorMessageViewBinding} into a {@code parent}.
   */
  public static ErrorMessageViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // A null parent is rejected before inflation, because the views are always placed into the
    // parent and the parent becomes the binding's root.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.error_message_view, parent);
    return bind(parent);
  }

  public static ErrorMessageViewBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.error_message_content;
      ConstraintLayout errorMessageContent = rootView.findViewById(id);
      if (errorMessageContent == null) {
        break missingId;
      }

      id = R.id.error_message_txt;
      TextView errorMessageTxt = rootView.findViewById(id);
      if (errorMessageTxt == null) {
        break missingId;
      }

      id = R.id.error_message_view_bg;
      View errorMessageViewBg = rootView.findViewById(id);
      if (errorMessageViewBg == null) {
        break missingId;
      }

      // Checked last, so a missing info view is reported only when every earlier ID was found.
      id = R.id.info;
      ImageView info = rootView.findViewById(id);
      if (info == null) {
        break missingId;
      }

      return new ErrorMessageViewBinding(rootView, errorMessageContent, errorMessageTxt, errorMessageViewBg, info);
    }
    // Reached only by a break from the block above, with id still set to the ID that was missing.
    // getResourceName turns it into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
