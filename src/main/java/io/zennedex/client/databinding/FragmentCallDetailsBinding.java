/*
 * Binds the views of the call details fragment layout, whose top view is a
 * ClickableConstraintLayout. The inflate overloads build the layout as a new root, optionally add
 * it to a parent, and pass it to bind. bind looks up each child view by ID in a fixed order,
 * stopping at the first one missing and throwing with its resource name. The top view needs no
 * lookup and is cast instead. A view of the wrong type under a known ID fails with
 * ClassCastException at its assignment.
 */
package io.zennedex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;

import androidx.viewbinding.ViewBinding;

import io.zennedex.client.ClickableConstraintLayout;
import io.zennedex.client.R;

public final class FragmentCallDetailsBinding implements ViewBinding {
  private final ClickableConstraintLayout rootView;

  public final ConstraintLayout add;

  public final ImageView addContact;

  public final ImageView avatar;

  public final ConstraintLayout block;

  public final ImageView chatIcon;

  public final ConstraintLayout detail;

  public final TextView direction;

  public final ConstraintLayout incoming;

  public final TextView incomingTime;

  public final TextView initials;

  public final TextView name;

  public final TextView number;

  public final ImageView phoneIcon;

  public final ContentLoadingProgressBar progress;

  /**
   * The same object as rootView: bind sets both from a cast of the one view it was given.
   */
  public final ClickableConstraintLayout root;

  private FragmentCallDetailsBinding(ClickableConstraintLayout rootView,
      ConstraintLayout add, ImageView addContact, ImageView avatar,
      ConstraintLayout block, ImageView chatIcon, ConstraintLayout detail,
      TextView direction, ConstraintLayout incoming, TextView incomingTime,
      TextView initials, TextView name, TextView number, ImageView phoneIcon,
      ContentLoadingProgressBar progress, ClickableConstraintLayout root) {
    this.rootView = rootView;
    this.add = add;
    this.addContact = addContact;
    this.avatar = avatar;
    this.block = block;
    this.chatIcon = chatIcon;
    this.detail = detail;
    this.direction = direction;
    this.incoming = incoming;
    this.incomingTime = incomingTime;
    this.initials = initials;
    this.name = name;
    this.number = number;
    this.phoneIcon = phoneIcon;
    this.progress = progress;
    this.root = root;
  }

  @Override
  public ClickableConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentCallDetailsBinding inflate(LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from one, and the returned view is left
    // detached for the caller to place.
    return inflate(inflater, null, false);
  }

  public static FragmentCallDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the new layout itself rather than
    // the parent. When a parent is given, it only supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_call_details, parent, false);
    // Attaching by hand keeps root pointing at the inflated layout. A null parent with
    // attachToParent true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentCallDetailsBinding bind(View rootView) {
    // Kept outside the labelled block so that, after any break, it still holds the ID whose lookup
    // returned null.
    int id;
    missingId: {
      id = R.id.add;
      ConstraintLayout add = rootView.findViewById(id);
      if (add == null) {
        break missingId;
      }

      id = R.id.add_contact;
      ImageView addContact = rootView.findViewById(id);
      if (addContact == null) {
        break missingId;
      }

      id = R.id.avatar;
      ImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.block;
      ConstraintLayout block = rootView.findViewById(id);
      if (block == null) {
        break missingId;
      }

      id = R.id.chat_icon;
      ImageView chatIcon = rootView.findViewById(id);
      if (chatIcon == null) {
        break missingId;
      }

      id = R.id.detail;
      ConstraintLayout detail = rootView.findViewById(id);
      if (detail == null) {
        break missingId;
      }

      id = R.id.direction;
      TextView direction = rootView.findViewById(id);
      if (direction == null) {
        break missingId;
      }

      id = R.id.incoming;
      ConstraintLayout incoming = rootView.findViewById(id);
      if (incoming == null) {
        break missingId;
      }

      id = R.id.incoming_time;
      TextView incomingTime = rootView.findViewById(id);
      if (incomingTime == null) {
        break missingId;
      }

      id = R.id.initials;
      TextView initials = rootView.findViewById(id);
      if (initials == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = rootView.findViewById(id);
      if (number == null) {
        break missingId;
      }

      id = R.id.phone_icon;
      ImageView phoneIcon = rootView.findViewById(id);
      if (phoneIcon == null) {
        break missingId;
      }

      id = R.id.progress;
      ContentLoadingProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      // No lookup is needed, because the top of the layout is the view passed in, so it is cast. A
      // root of any other type throws ClassCastException here, even after every child was found.
      ClickableConstraintLayout root = (ClickableConstraintLayout) rootView;

      return new FragmentCallDetailsBinding((ClickableConstraintLayout) rootView, add, addContact, avatar, block, chatIcon, detail, direction, incoming, incomingTime, initials, name, number, phoneIcon, progress, root);
    }
    // Only a break reaches here. For example, if both avatar and progress are missing, avatar is
    // checked first, so the message ends with avatar's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
