/*
 * Binds the small call-navigation layout, whose ConstraintLayout root holds an avatar image, a
 * pulse image and a loading progress bar, to typed fields. inflate creates the tree and calls
 * bind. bind finds each of the three ids in order and returns the binding, or throws a
 * NullPointerException naming the first missing id.
 */
package io.zennedex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;

import io.zennedex.client.R;

public final class FragmentPhoneCallNavigationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView ivPulse;

  /**
   * ContentLoadingProgressBar delays showing and holds a minimum display time, so callers drive it
   * with show() and hide() rather than toggling its visibility directly.
   */
  @NonNull
  public final ContentLoadingProgressBar loading;

  private FragmentPhoneCallNavigationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView avatarImage, @NonNull ImageView ivPulse,
      @NonNull ContentLoadingProgressBar loading) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.ivPulse = ivPulse;
    this.loading = loading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhoneCallNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhoneCallNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent only supplies layout params; when attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_phone_call_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhoneCallNavigationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error can name the missing view.
    int id;
    // Each lookup stores its id before searching, so the throw after this block can name whichever
    // of the three lookups failed.
    missingId: {
      id = R.id.avatar_image;
      ImageView avatarImage = rootView.findViewById(id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.iv_pulse;
      ImageView ivPulse = rootView.findViewById(id);
      if (ivPulse == null) {
        break missingId;
      }

      id = R.id.loading;
      ContentLoadingProgressBar loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root class throws ClassCastException
      // even when all three ids are present.
      return new FragmentPhoneCallNavigationBinding((ConstraintLayout) rootView, avatarImage,
          ivPulse, loading);
    }
    // For example, a tree holding avatar_image but not iv_pulse fails here with iv_pulse's
    // resource name, and loading is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
