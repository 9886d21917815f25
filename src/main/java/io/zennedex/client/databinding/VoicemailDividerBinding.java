/*
 * Binds voicemail_divider, a ConstraintLayout holding a single MaterialTextView, to a typed field.
 * inflate creates the layout, optionally attaches it to a parent, and bind checks the one ID
 * before building the binding.
 */
package io.zennedex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

import io.zennedex.client.R;

public final class VoicemailDividerBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final MaterialTextView txtTitle;

  private VoicemailDividerBinding(ConstraintLayout rootView, MaterialTextView txtTitle) {
    this.rootView = rootView;
    this.txtTitle = txtTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static VoicemailDividerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static VoicemailDividerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only lends layout params here. Attaching is done by addView below, so
    // attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.voicemail_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static VoicemailDividerBinding bind(View rootView) {
    // Tracks the ID being looked up so a missing view can be reported.
    int id;
    // With one lookup, the throw is reached only when txtTitle is missing, and the message then
    // names that ID.
    missingId: {
      id = R.id.txtTitle;
      // A txtTitle view that is not a MaterialTextView fails this assignment with
      // ClassCastException.
      MaterialTextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      return new VoicemailDividerBinding((ConstraintLayout) rootView, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
