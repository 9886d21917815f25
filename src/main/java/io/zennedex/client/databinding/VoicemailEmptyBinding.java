/*
 * Binds voicemail_empty, a ConstraintLayout with an ImageView and a TextView, to typed fields.
 * inflate builds the layout without attaching it, adds it to the parent only on request, and
 * passes the root to bind. bind looks up image, then txtTitle, and throws naming the first one
 * missing.
 */
package io.zennedex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import io.zennedex.client.R;

public final class VoicemailEmptyBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView image;

  public final TextView txtTitle;

  /**
   * Private; only bind constructs it, after both views were found.
   */
  private VoicemailEmptyBinding(ConstraintLayout rootView, ImageView image, TextView txtTitle) {
    this.rootView = rootView;
    this.image = image;
    this.txtTitle = txtTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static VoicemailEmptyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static VoicemailEmptyBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false stops inflation from attaching, so with attachToParent false the caller gets a
    // root with the parent's layout params that is not yet in the tree.
    View root = inflater.inflate(R.layout.voicemail_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static VoicemailEmptyBinding bind(View rootView) {
    // Tracks the ID being looked up so the first missing view can be reported.
    int id;
    // If image is missing, id still holds R.id.image and txtTitle is never searched.
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException for a root that is not a ConstraintLayout.
      return new VoicemailEmptyBinding((ConstraintLayout) rootView, image, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
