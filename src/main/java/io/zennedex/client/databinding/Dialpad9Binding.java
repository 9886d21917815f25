/*
 * Wraps the dialpad_9 layout's ConstraintLayout root and its TextView with id number. inflate
 * produces the views and hands them to bind, which finds number by id from the root and constructs
 * the binding, throwing a NullPointerException with the resource name when number is missing.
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

public final class Dialpad9Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Equal to rootView, as bind fills both from the same cast root.
   */
  @NonNull
  public final ConstraintLayout dialNumber;

  @NonNull
  public final TextView number;

  private Dialpad9Binding(@NonNull ConstraintLayout rootView,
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
  public static Dialpad9Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * inflate gets false so the inflater never attaches; parent only supplies layout params unless
   * attachToParent is true, when addView runs on it and so parent must not be null.
   */
  @NonNull
  public static Dialpad9Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialpad_9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Dialpad9Binding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    missingId: {
      // A root that is not a ConstraintLayout throws ClassCastException at this cast.
      ConstraintLayout dialNumber = (ConstraintLayout) rootView;

      id = R.id.number;
      TextView number = rootView.findViewById(id);
      if (number == null) {
        break missingId;
      }

      return new Dialpad9Binding((ConstraintLayout) rootView, dialNumber, number);
    }
    // Runs only when the lookup above returned null; id is then R.id.number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
