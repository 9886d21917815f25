/*
 * Binds R.layout.activity_outgoing in the same way as the incoming binding, but with seven child
 * views: disconnect in place of accept and decline. inflate builds the tree and passes it to bind,
 * which finds each view under the root and hands them to the private constructor. A missing view
 * ends bind with a NullPointerException naming its id, so every field of a created binding is
 * non-null.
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

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import io.zennedex.client.R;

public final class ActivityOutgoingBinding implements ViewBinding {
  /**
   * Private and returned by getRoot. The final child fields below are set once and never
   * reassigned.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView avatarName;

  @NonNull
  public final BottomNavigationView controls;

  @NonNull
  public final ImageView disconnect;

  /**
   * Typed as LottieAnimationView, as in the incoming binding, so code shared between the two can
   * use the Lottie API on this field.
   */
  @NonNull
  public final LottieAnimationView ivPulse;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView type;

  /**
   * Private, so instances come only from bind after every lookup has passed.
   */
  private ActivityOutgoingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView avatarImage, @NonNull TextView avatarName,
      @NonNull BottomNavigationView controls, @NonNull ImageView disconnect,
      @NonNull LottieAnimationView ivPulse, @NonNull TextView name, @NonNull TextView type) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.avatarName = avatarName;
    this.controls = controls;
    this.disconnect = disconnect;
    this.ivPulse = ivPulse;
    this.name = name;
    this.type = type;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOutgoingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOutgoingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given with attachToRoot false so it provides layout params without the
    // inflater attaching the root. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_outgoing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOutgoingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The first lookup that returns null breaks out of this block with id set to the id it
    // searched for. For example, if controls is absent, id equals R.id.controls and the four later
    // lookups never run.
    missingId: {
      id = R.id.avatar_image;
      ImageView avatarImage = rootView.findViewById(id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.avatar_name;
      TextView avatarName = rootView.findViewById(id);
      if (avatarName == null) {
        break missingId;
      }

      id = R.id.controls;
      BottomNavigationView controls = rootView.findViewById(id);
      if (controls == null) {
        break missingId;
      }

      id = R.id.disconnect;
      ImageView disconnect = rootView.findViewById(id);
      if (disconnect == null) {
        break missingId;
      }

      id = R.id.iv_pulse;
      LottieAnimationView ivPulse = rootView.findViewById(id);
      if (ivPulse == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityOutgoingBinding((ConstraintLayout) rootView, avatarImage, avatarName,
          controls, disconnect, ivPulse, name, type);
    }
    // Turns the id left by the break into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
