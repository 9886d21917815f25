/*
 * Binds R.layout.activity_phone_call and keeps only its root, with no child lookups. inflate
 * builds the tree and passes it to bind, which casts the root to ConstraintLayout.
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

public final class ActivityPhoneCallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityPhoneCallBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false lets the parent shape layout params without attaching. attachToParent
    // true then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_phone_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneCallBinding bind(@NonNull View rootView) {
    // Annotations are not enforced at run time, so a null root is caught here and reported by
    // parameter name rather than failing later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ConstraintLayout.
    return new ActivityPhoneCallBinding((ConstraintLayout) rootView);
  }
}
