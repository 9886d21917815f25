/*
 * Wraps the deactivate_preference layout so callers reach its root ConstraintLayout and its one
 * MaterialButton through typed final fields instead of repeated id lookups. Either inflate
 * overload builds the view tree and hands it to bind, and bind can also be called directly on an
 * existing view. bind looks the button up once, checks that it is present and stores it alongside
 * the root.
 */
package io.zennedex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import io.zennedex.client.R;

public final class DeactivatePreferenceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton deactivate;

  private DeactivatePreferenceBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton deactivate) {
    this.rootView = rootView;
    this.deactivate = deactivate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeactivatePreferenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeactivatePreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the parent's layout params apply
    // while still returning the layout's own root, which bind needs. Attaching, when asked for,
    // happens on the next line.
    View root = inflater.inflate(R.layout.deactivate_preference, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeactivatePreferenceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.deactivate;
      MaterialButton deactivate = rootView.findViewById(id);
      if (deactivate == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of another class fails here with
      // ClassCastException even though the button was found.
      return new DeactivatePreferenceBinding((ConstraintLayout) rootView, deactivate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
