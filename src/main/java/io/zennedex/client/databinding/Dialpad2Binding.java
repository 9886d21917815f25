/*
 * Binds the dialpad_2 layout, whose root ConstraintLayout doubles as the dialNumber field and
 * contains the number TextView. The inflate overloads build the tree and call bind, which performs
 * a single lookup for number and fails only if that view is absent.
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

public final class Dialpad2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout dialNumber;

  @NonNull
  public final TextView number;

  private Dialpad2Binding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout dialNumber,
      @NonNull TextView number) {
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
  public static Dialpad2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Dialpad2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialpad_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Dialpad2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    missingId: {
      // dialNumber takes the root by cast rather than by search, so it and rootView refer to the
      // same view. A root of another class throws ClassCastException here.
      ConstraintLayout dialNumber = (ConstraintLayout) rootView;

      // With number as the only id checked, the exception below always reports R.id.number.
      id = R.id.number;
      TextView number = rootView.findViewById(id);
      if (number == null) {
        break missingId;
      }

      return new Dialpad2Binding((ConstraintLayout) rootView, dialNumber, number);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
