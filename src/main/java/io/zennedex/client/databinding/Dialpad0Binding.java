/*
 * Binds the dialpad_0 layout, whose root ConstraintLayout serves both as the root and as the
 * dialNumber field, and whose only looked-up child is the number TextView. inflate hands the tree
 * to bind, which needs just that one lookup to succeed.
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

public final class Dialpad0Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout dialNumber;

  @NonNull
  public final TextView number;

  private Dialpad0Binding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout dialNumber,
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
  public static Dialpad0Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Dialpad0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialpad_0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Dialpad0Binding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    missingId: {
      // dialNumber is the root itself, not a child, so it needs no lookup and cannot be missing.
      // If the root is not a ConstraintLayout, the cast throws ClassCastException; otherwise
      // dialNumber and rootView are one object.
      ConstraintLayout dialNumber = (ConstraintLayout) rootView;

      // number is the only lookup that can break out, so id is always R.id.number when the throw
      // below runs.
      id = R.id.number;
      TextView number = rootView.findViewById(id);
      if (number == null) {
        break missingId;
      }

      return new Dialpad0Binding((ConstraintLayout) rootView, dialNumber, number);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
