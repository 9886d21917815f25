/*
 * Gives typed access to the dialpad_star layout: its ConstraintLayout root and the TextView with
 * id number. The inflate methods create the tree and rely on bind, which validates the number
 * lookup before constructing the binding and throws naming the id if it fails.
 */
package io.zennedex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import io.zennedex.client.R;

public final class DialpadStarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the root itself, as bind takes it from the cast root, not from a lookup.
   */
  @NonNull
  public final ConstraintLayout dialNumber;

  @NonNull
  public final TextView number;

  private DialpadStarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout dialNumber, @NonNull TextView number) {
    this.rootView = rootView;
    this.dialNumber = dialNumber;
    this.number = number;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialpadStarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params only; attachment is done afterwards by addView, which needs a
   * non-null parent when attachToParent is true.
   */
  @NonNull
  public static DialpadStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialpad_star, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialpadStarBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    missingId: {
      // Throws ClassCastException when the layout's root is not a ConstraintLayout.
      ConstraintLayout dialNumber = (ConstraintLayout) rootView;

      id = R.id.number;
      TextView number = rootView.findViewById(id);
      if (number == null) {
        break missingId;
      }

      return new DialpadStarBinding((ConstraintLayout) rootView, dialNumber, number);
    }
    // Only reached after the break, so id is R.id.number and its resource name ends up in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
