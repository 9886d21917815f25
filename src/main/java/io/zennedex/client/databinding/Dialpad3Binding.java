/*
 * Binds the dialpad_3 layout: its root ConstraintLayout is held both as the root and as
 * dialNumber, and its number TextView is the one child bind must find. inflate creates the tree
 * and passes it to bind, which returns the binding once number is found.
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

public final class Dialpad3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout dialNumber;

  @NonNull
  public final TextView number;

  private Dialpad3Binding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout dialNumber,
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
  public static Dialpad3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Dialpad3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialpad_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Dialpad3Binding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    missingId: {
      // No lookup is needed because dialNumber is the root view itself. The cast throws
      // ClassCastException when the root is not a ConstraintLayout, before any id is set.
      ConstraintLayout dialNumber = (ConstraintLayout) rootView;

      // Only this lookup can fail, so the throw below always names R.id.number.
      id = R.id.number;
      TextView number = rootView.findViewById(id);
      if (number == null) {
        break missingId;
      }

      return new Dialpad3Binding((ConstraintLayout) rootView, dialNumber, number);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
