/*
 * Wraps the digit layout, whose root is a single EditText, so bind needs no lookup. It checks for
 * null, casts the root and stores it as both rootView and digit.
 */
package io.zennedex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import io.zennedex.client.R;

public final class DigitBinding implements ViewBinding {
  @NonNull
  private final EditText rootView;

  /**
   * Same EditText object as rootView.
   */
  @NonNull
  public final EditText digit;

  private DigitBinding(@NonNull EditText rootView, @NonNull EditText digit) {
    this.rootView = rootView;
    this.digit = digit;
  }

  @Override
  @NonNull
  public EditText getRoot() {
    return rootView;
  }

  @NonNull
  public static DigitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, addView is called on parent, so parent must then be non-null.
   */
  @NonNull
  public static DigitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.digit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DigitBinding bind(@NonNull View rootView) {
    // This bind does no findViewById, so a null root is the only missing-view case it reports.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException here.
    EditText digit = (EditText) rootView;

    return new DigitBinding((EditText) rootView, digit);
  }
}
