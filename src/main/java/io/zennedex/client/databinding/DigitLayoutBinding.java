/*
 * Binds the digit_layout ConstraintLayout holding six entries with ids digit_1 to digit_6. Each
 * entry is wrapped in a DigitBinding, so callers reach each EditText through fields such as
 * digit3.digit. bind looks up the six ids in order from the root and passes each found view to
 * DigitBinding.bind. It builds the instance only when all six are present; otherwise it throws,
 * naming the first missing id.
 */
package io.zennedex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import io.zennedex.client.R;

public final class DigitLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The fields digit1 to digit6 match the ids digit_1 to digit_6 one to one.
   */
  @NonNull
  public final DigitBinding digit1;

  @NonNull
  public final DigitBinding digit2;

  @NonNull
  public final DigitBinding digit3;

  @NonNull
  public final DigitBinding digit4;

  @NonNull
  public final DigitBinding digit5;

  @NonNull
  public final DigitBinding digit6;

  private DigitLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull DigitBinding digit1,
      @NonNull DigitBinding digit2, @NonNull DigitBinding digit3, @NonNull DigitBinding digit4,
      @NonNull DigitBinding digit5, @NonNull DigitBinding digit6) {
    this.rootView = rootView;
    this.digit1 = digit1;
    this.digit2 = digit2;
    this.digit3 = digit3;
    this.digit4 = digit4;
    this.digit5 = digit5;
    this.digit6 = digit6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DigitLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets false; attaching is done with addView when attachToParent is true, so
   * parent must then be non-null.
   */
  @NonNull
  public static DigitLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.digit_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DigitLayoutBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    // id is set before each lookup, so if digit_2 and digit_5 are both missing, the message names
    // digit_2.
    missingId: {
      View digit1;
      id = R.id.digit_1;
      // Each lookup starts from the root, so an entry can sit at any depth beneath it.
      digit1 = rootView.findViewById(id);
      if (digit1 == null) {
        break missingId;
      }
      // DigitBinding.bind casts the found view to EditText, so a digit_1 view of another type
      // throws ClassCastException. Its null check cannot trip here because null was already caught
      // above.
      DigitBinding binding_digit1 = DigitBinding.bind(digit1);

      View digit2;
      id = R.id.digit_2;
      digit2 = rootView.findViewById(id);
      if (digit2 == null) {
        break missingId;
      }
      DigitBinding binding_digit2 = DigitBinding.bind(digit2);

      View digit3;
      id = R.id.digit_3;
      digit3 = rootView.findViewById(id);
      if (digit3 == null) {
        break missingId;
      }
      DigitBinding binding_digit3 = DigitBinding.bind(digit3);

      View digit4;
      id = R.id.digit_4;
      digit4 = rootView.findViewById(id);
      if (digit4 == null) {
        break missingId;
      }
      DigitBinding binding_digit4 = DigitBinding.bind(digit4);

      View digit5;
      id = R.id.digit_5;
      digit5 = rootView.findViewById(id);
      if (digit5 == null) {
        break missingId;
      }
      DigitBinding binding_digit5 = DigitBinding.bind(digit5);

      View digit6;
      id = R.id.digit_6;
      digit6 = rootView.findViewById(id);
      if (digit6 == null) {
        break missingId;
      }
      DigitBinding binding_digit6 = DigitBinding.bind(digit6);

      // The root is cast only after all six bindings exist, so a root that is not a
      // ConstraintLayout fails at this point with ClassCastException.
      return new DigitLayoutBinding((ConstraintLayout) rootView, binding_digit1, binding_digit2,
          binding_digit3, binding_digit4, binding_digit5, binding_digit6);
    }
    // Reached only by a break, when id names the digit whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
