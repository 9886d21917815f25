/*
 * Binds R.layout.choose_number_item. bind finds three child views under the root and the private
 * constructor stores them with the root in final fields. Both inflate overloads end in bind, and a
 * missing view stops it with a NullPointerException naming that view's id.
 */
package io.zennedex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.zennedex.client.R;

public final class ChooseNumberItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView divider;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView type;

  private ChooseNumberItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView divider,
      @NonNull TextView number, @NonNull TextView type) {
    this.rootView = rootView;
    this.divider = divider;
    this.number = number;
    this.type = type;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseNumberItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * For a container that adds children itself, pass it as parent with attachToParent false. The
   * root then gets that container's layout params but is not added here.
   */
  @NonNull
  public static ChooseNumberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater only reads layout params from the parent.
    // Attaching is explicit below.
    View root = inflater.inflate(R.layout.choose_number_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseNumberItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Lookups run divider, number, type. For example, if divider is found and number is not, the
    // second check breaks with id equal to R.id.number, and type is never searched for.
    missingId: {
      id = R.id.divider;
      ImageView divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = rootView.findViewById(id);
      if (number == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ChooseNumberItemBinding((ConstraintLayout) rootView, divider, number, type);
    }
    // Resolves the id left by the break into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
