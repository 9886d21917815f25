/*
 * Binds voicemail_item, a FrameLayout, to eleven typed fields: avatar image and name, contact
 * name, control image, duration, message and phone icons, play progress and seconds, type and
 * time, and a highlight view. inflate builds the layout without attaching it, adds it to the
 * parent only when asked, and hands the root to bind. bind resolves all eleven IDs in a fixed
 * order and either returns a binding holding every view or throws, naming the first ID it could
 * not find.
 */
package io.zennedex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import io.zennedex.client.R;

public final class VoicemailItemBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ImageView avatarImage;

  public final TextView avatarName;

  public final TextView contactName;

  public final ImageView controlImage;

  public final TextView duration;

  public final ImageView messageIcon;

  public final ImageView phoneIcon;

  public final ProgressBar playProgress;

  public final TextView playSeconds;

  public final TextView typeAndTime;

  public final View viewHighlighted;

  /**
   * Private; the only caller is bind, after all eleven lookups returned non-null views.
   */
  private VoicemailItemBinding(FrameLayout rootView, ImageView avatarImage,
      TextView avatarName, TextView contactName, ImageView controlImage,
      TextView duration, ImageView messageIcon, ImageView phoneIcon,
      ProgressBar playProgress, TextView playSeconds,
      TextView typeAndTime, View viewHighlighted) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.avatarName = avatarName;
    this.contactName = contactName;
    this.controlImage = controlImage;
    this.duration = duration;
    this.messageIcon = messageIcon;
    this.phoneIcon = phoneIcon;
    this.playProgress = playProgress;
    this.playSeconds = playSeconds;
    this.typeAndTime = typeAndTime;
    this.viewHighlighted = viewHighlighted;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static VoicemailItemBinding inflate(LayoutInflater inflater) {
    // Without a parent, no parent generates layout params for the root; the three-argument form
    // lets a parent supply them.
    return inflate(inflater, null, false);
  }

  public static VoicemailItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent generate layout params for the root
    // without adding it. addView below attaches the root only when attachToParent is true, and
    // throws in that case if parent is null.
    View root = inflater.inflate(R.layout.voicemail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static VoicemailItemBinding bind(View rootView) {
    // Tracks the ID being looked up so the first missing view can be reported.
    int id;
    // Lookups run in field order, and the first null breaks out with id still set. For example, if
    // duration (fifth) and view_highlighted (eleventh) are both missing, the message names
    // duration, and the last six IDs are never searched.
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

      id = R.id.contact_name;
      TextView contactName = rootView.findViewById(id);
      if (contactName == null) {
        break missingId;
      }

      id = R.id.control_image;
      ImageView controlImage = rootView.findViewById(id);
      if (controlImage == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = rootView.findViewById(id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.message_icon;
      ImageView messageIcon = rootView.findViewById(id);
      if (messageIcon == null) {
        break missingId;
      }

      id = R.id.phone_icon;
      ImageView phoneIcon = rootView.findViewById(id);
      if (phoneIcon == null) {
        break missingId;
      }

      id = R.id.play_progress;
      // The result is assigned to a ProgressBar, so a view with this ID of another type fails with
      // ClassCastException instead of the missing-view error.
      ProgressBar playProgress = rootView.findViewById(id);
      if (playProgress == null) {
        break missingId;
      }

      id = R.id.play_seconds;
      TextView playSeconds = rootView.findViewById(id);
      if (playSeconds == null) {
        break missingId;
      }

      id = R.id.type_and_time;
      TextView typeAndTime = rootView.findViewById(id);
      if (typeAndTime == null) {
        break missingId;
      }

      id = R.id.view_highlighted;
      View viewHighlighted = rootView.findViewById(id);
      if (viewHighlighted == null) {
        break missingId;
      }

      // The cast requires rootView to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new VoicemailItemBinding((FrameLayout) rootView, avatarImage, avatarName, contactName,
          controlImage, duration, messageIcon, phoneIcon, playProgress, playSeconds, typeAndTime,
          viewHighlighted);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
