/*
 * Holds typed references to the seven child views of the incoming-call layout, so callers avoid
 * repeated findViewById calls. Both inflate overloads build the view tree and hand it to bind.
 * bind looks up each child in a fixed order and either builds the immutable binding or throws a
 * NullPointerException naming the first id it could not find. bind also works on a tree the caller
 * inflated itself, as long as its root is a ConstraintLayout.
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

import io.zennedex.client.R;

public final class FragmentIncomingCallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView accept;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView avatarName;

  @NonNull
  public final ImageView decline;

  /**
   * Assigned from findViewById without an explicit cast, so a view of another class under iv_pulse
   * makes bind throw ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final LottieAnimationView ivPulse;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView type;

  private FragmentIncomingCallBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView accept,
      @NonNull ImageView avatarImage, @NonNull TextView avatarName, @NonNull ImageView decline,
      @NonNull LottieAnimationView ivPulse, @NonNull TextView name, @NonNull TextView type) {
    this.rootView = rootView;
    this.accept = accept;
    this.avatarImage = avatarImage;
    this.avatarName = avatarName;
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
  public static FragmentIncomingCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIncomingCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // and leaves attaching to the branch below; attachToParent true needs a non-null parent,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_incoming_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIncomingCallBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error can name the missing view.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw below and skips the
    // constructor, so a binding exists only when all seven views were found.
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

      return new FragmentIncomingCallBinding((ConstraintLayout) rootView, accept, avatarImage,
          avatarName, decline, ivPulse, name, type);
    }
    // Lookups run in field order, so when both accept and decline are absent the message names
    // accept, in the package:type/entry form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
