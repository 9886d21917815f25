/*
 * Wraps the dialpad_hash layout, a ConstraintLayout root with a TextView whose id is number, in
 * typed fields. inflate builds the views and calls bind, which finds number under the root and
 * returns the binding, or throws a NullPointerException naming the id.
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

public final class DialpadHashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind assigns the cast root to both.
   */
  @NonNull
  public final ConstraintLayout dialNumber;

  @NonNull
  public final TextView number;

  private DialpadHashBinding(@NonNull ConstraintLayout rootView,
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
  public static DialpadHashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the root; when attachToParent is true, addView attaches it
   * instead, so parent must not be null in that case.
   */
  @NonNull
  public static DialpadHashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialpad_hash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialpadHashBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    missingId: {
      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      ConstraintLayout dialNumber = (ConstraintLayout) rootView;

      id = R.id.number;
      TextView number = rootView.findViewById(id);
      // The label break skips construction, so a binding never holds a null number.
      if (number == null) {
        break missingId;
      }

      return new DialpadHashBinding((ConstraintLayout) rootView, dialNumber, number);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
