/*
 * Gives typed access to the dialpad_5 layout: a ConstraintLayout root and the TextView with id
 * number inside it. Either inflate method creates the tree and defers to bind, and bind constructs
 * the instance only after the number view is found.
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

public final class Dialpad5Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the root view again rather than a separate child, since bind assigns the cast root to
   * it.
   */
  @NonNull
  public final ConstraintLayout dialNumber;

  @NonNull
  public final TextView number;

  private Dialpad5Binding(@NonNull ConstraintLayout rootView,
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
  public static Dialpad5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attachment is never left to the inflater, which always receives false. When attachToParent is
   * true the view is added to parent explicitly, so parent must then be non-null.
   */
  @NonNull
  public static Dialpad5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialpad_5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Dialpad5Binding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    missingId: {
      // A root of any other view type fails here with ClassCastException, before the number lookup
      // runs.
      ConstraintLayout dialNumber = (ConstraintLayout) rootView;

      id = R.id.number;
      TextView number = rootView.findViewById(id);
      if (number == null) {
        break missingId;
      }

      return new Dialpad5Binding((ConstraintLayout) rootView, dialNumber, number);
    }
    // Reached only through the break, when id still holds R.id.number; the message carries that
    // resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
