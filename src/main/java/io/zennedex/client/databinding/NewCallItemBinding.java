/*
 * Holds typed references to one contact row in the new-call list: avatar badge, avatar image,
 * avatar name text, contact name and phone icon. A caller such as a list adapter can inflate a row
 * or bind an existing row view, and both paths check every child before building the holder.
 */
package io.zennedex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

import io.zennedex.client.R;

public final class NewCallItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView avatarBadge;

  public final ImageView avatarImage;

  public final TextView avatarName;

  public final MaterialTextView contactName;

  public final ImageView phone;

  private NewCallItemBinding(ConstraintLayout rootView, ImageView avatarBadge,
      ImageView avatarImage, TextView avatarName, MaterialTextView contactName, ImageView phone) {
    this.rootView = rootView;
    this.avatarBadge = avatarBadge;
    this.avatarImage = avatarImage;
    this.avatarName = avatarName;
    this.contactName = contactName;
    this.phone = phone;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static NewCallItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is applied after inflation by adding the view to parent, so a true value with a
   * null parent fails.
   */
  public static NewCallItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.new_call_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static NewCallItemBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The five views are searched in order, and the first null leaves the block with its id set.
    // If avatar_image is absent, avatar_badge has already passed and the error names avatar_image.
    missingId: {
      id = R.id.avatar_badge;
      ImageView avatarBadge = rootView.findViewById(id);
      if (avatarBadge == null) {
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

      id = R.id.contact_name;
      MaterialTextView contactName = rootView.findViewById(id);
      if (contactName == null) {
        break missingId;
      }

      id = R.id.phone;
      ImageView phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      return new NewCallItemBinding((ConstraintLayout) rootView, avatarBadge, avatarImage,
          avatarName, contactName, phone);
    }
    // The resource name comes from rootView's own Resources, so the message reads the id from the
    // same package the layout was inflated from.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
