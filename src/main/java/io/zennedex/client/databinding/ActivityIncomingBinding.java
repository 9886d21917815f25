/*
 * Binds the views of R.layout.activity_incoming. inflate builds the view tree, bind looks up eight
 * child views under the root, and the private constructor stores them with the root in final
 * fields. Both inflate overloads end in bind, so a caller can inflate here or pass in a tree
 * inflated elsewhere. If any view is absent, bind stops with a NullPointerException naming the
 * first missing id, so a binding that exists always holds all eight references.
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

public final class ActivityIncomingBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which ViewBinding requires. The child fields below
   * are public and final, fixed once at construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView accept;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView avatarName;

  @NonNull
  public final BottomNavigationView controls;

  @NonNull
  public final ImageView decline;

  @NonNull
  public final LottieAnimationView ivPulse;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView type;

  /**
   * Private, so bind is the only way to create a binding, and every argument has already passed
   * its null check there.
   */
  private ActivityIncomingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView accept,
      @NonNull ImageView avatarImage, @NonNull TextView avatarName,
      @NonNull BottomNavigationView controls, @NonNull ImageView decline,
      @NonNull LottieAnimationView ivPulse, @NonNull TextView name, @NonNull TextView type) {
    this.rootView = rootView;
    this.accept = accept;
    this.avatarImage = avatarImage;
    this.avatarName = avatarName;
    this.controls = controls;
    this.decline = decline;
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
  public static ActivityIncomingBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIncomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build the root's layout
    // params from it, while attaching is done by hand below. attachToParent true with a null
    // parent makes parent.addView throw.
    View root = inflater.inflate(R.layout.activity_incoming, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIncomingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // In this labelled block, the first null lookup breaks out with id still holding the id it
    // searched for, which skips the constructor. For example, if accept is found but avatar_image
    // is not, the second check breaks with id equal to R.id.avatar_image, and that is the name
    // reported.
    missingId: {
      id = R.id.accept;
      ImageView accept = rootView.findViewById(id);
      if (accept == null) {
        break missingId;
      }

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

      id = R.id.decline;
      ImageView decline = rootView.findViewById(id);
      if (decline == null) {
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

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when all
      // eight children were found.
      return new ActivityIncomingBinding((ConstraintLayout) rootView, accept, avatarImage,
          avatarName, controls, decline, ivPulse, name, type);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
