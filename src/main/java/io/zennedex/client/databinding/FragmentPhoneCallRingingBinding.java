/*
 * Holds direct references to the views of the fragment_phone_call_ringing layout so callers can
 * reach them without repeated lookups. Either inflate overload inflates the layout and hands its
 * root to bind. bind looks up each required child by ID, stops at the first one that is absent,
 * and otherwise passes them all to the private constructor. Every field is final and set once, so
 * inflating the layout again needs a fresh binding.
 */
package io.zennedex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;

import com.airbnb.lottie.LottieAnimationView;

import androidx.viewbinding.ViewBinding;

import io.zennedex.client.R;
import io.zennedex.client.features.dialogs.ErrorMessageDialog;
import io.zennedex.client.features.dialogs.RequestCustomPermissionDialog;

public final class FragmentPhoneCallRingingBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts it to ConstraintLayout only after every child has been
   * found, so a root of another type fails with a ClassCastException rather than the missing-view
   * error.
   */
  private final ConstraintLayout rootView;

  public final ImageView avatarImage;

  public final TextView avatarName;

  public final ImageView disconnect;

  public final LottieAnimationView ivPulse;

  public final ContentLoadingProgressBar loading;

  public final TextView name;

  public final ErrorMessageDialog phoneCallError;

  public final RequestCustomPermissionDialog phoneCallPermissions;

  public final TextView type;

  private FragmentPhoneCallRingingBinding(ConstraintLayout rootView,
      ImageView avatarImage, TextView avatarName, ImageView disconnect,
      LottieAnimationView ivPulse, ContentLoadingProgressBar loading, TextView name,
      ErrorMessageDialog phoneCallError, RequestCustomPermissionDialog phoneCallPermissions,
      TextView type) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.avatarName = avatarName;
    this.disconnect = disconnect;
    this.ivPulse = ivPulse;
    this.loading = loading;
    this.name = name;
    this.phoneCallError = phoneCallError;
    this.phoneCallPermissions = phoneCallPermissions;
    this.type = type;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent with attachToParent false, so the inflated root gets no parent layout
   * params and the parent is never dereferenced.
   */
  public static FragmentPhoneCallRingingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentPhoneCallRingingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot always false, so the parent only supplies layout params. With
    // true, the inflater would return the parent instead of the layout's own root, and bind would
    // search the wrong tree.
    View root = inflater.inflate(R.layout.fragment_phone_call_ringing, parent, false);
    // The parent must be non-null whenever attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentPhoneCallRingingBinding bind(View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of this labelled block
    // leaves id naming the first absent view. Checks run in field order: if both avatar_name and
    // type are missing, only avatar_name is reported.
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

      id = R.id.loading;
      ContentLoadingProgressBar loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone_call_error;
      ErrorMessageDialog phoneCallError = rootView.findViewById(id);
      if (phoneCallError == null) {
        break missingId;
      }

      id = R.id.phone_call_permissions;
      RequestCustomPermissionDialog phoneCallPermissions = rootView.findViewById(id);
      if (phoneCallPermissions == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      return new FragmentPhoneCallRingingBinding((ConstraintLayout) rootView, avatarImage,
          avatarName, disconnect, ivPulse, loading, name, phoneCallError, phoneCallPermissions,
          type);
    }
    // Turns the numeric ID into its resource name for the message. Failure is an exception, not a
    // null result, so callers never receive a partly bound object.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
