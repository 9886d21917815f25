/*
 * Binds the three views of the double switch layout, whose top view is a ConstraintLayout that
 * serves as the binding's root. Both inflate overloads create the layout as a fresh root and pass
 * it to bind, which checks each view by ID and throws on the first missing one.
 */
package io.zennedex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import io.zennedex.client.R;

public final class DoubleSwitchBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final SwitchCompat toggle;

  public final TextView toggleOff;

  public final TextView toggleOn;

  private DoubleSwitchBinding(ConstraintLayout rootView, SwitchCompat toggle,
      TextView toggleOff, TextView toggleOn) {
    this.rootView = rootView;
    this.toggle = toggle;
    this.toggleOff = toggleOff;
    this.toggleOn = toggleOn;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DoubleSwitchBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DoubleSwitchBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attachToRoot false, so a given parent only supplies layout parameters and the
    // call returns the new layout itself. Attaching is done by addView, and attachToParent true
    // with a null parent fails there.
    View root = inflater.inflate(R.layout.double_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DoubleSwitchBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.toggle;
      SwitchCompat toggle = rootView.findViewById(id);
      if (toggle == null) {
        break missingId;
      }

      id = R.id.toggle_off;
      TextView toggleOff = rootView.findViewById(id);
      if (toggleOff == null) {
        break missingId;
      }

      id = R.id.toggle_on;
      TextView toggleOn = rootView.findViewById(id);
      if (toggleOn == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if bind is given a view that is not a
      // ConstraintLayout, even when all three children were found.
      return new DoubleSwitchBinding((ConstraintLayout) rootView, toggle, toggleOff, toggleOn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
