/*
 * Binds the history_item layout, a FrameLayout row that holds an avatar image and name, a caller
 * name, direction, phone and text icons, a type-and-time label and a highlight view. Rows come
 * from inflate, which inflates and then hands the view to bind, or from calling bind on an
 * existing view. bind resolves eight ids in a fixed order and fails on the first one that is
 * absent, so a returned binding has every field set.
 */
package io.zennedex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

import io.zennedex.client.R;

public final class HistoryItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView avatarName;

  @NonNull
  public final MaterialTextView callerName;

  @NonNull
  public final ImageView direction;

  @NonNull
  public final ImageView phone;

  @NonNull
  public final ImageView text;

  @NonNull
  public final MaterialTextView typeAndTime;

  /**
   * Declared only as View, so any widget that carries the view_highlighted id satisfies the
   * lookup.
   */
  @NonNull
  public final View viewHighlighted;

  private HistoryItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView avatar,
      @NonNull TextView avatarName, @NonNull MaterialTextView callerName,
      @NonNull ImageView direction, @NonNull ImageView phone, @NonNull ImageView text,
      @NonNull MaterialTextView typeAndTime, @NonNull View viewHighlighted) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.avatarName = avatarName;
    this.callerName = callerName;
    this.direction = direction;
    this.phone = phone;
    this.text = text;
    this.typeAndTime = typeAndTime;
    this.viewHighlighted = viewHighlighted;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to the addView call, which is skipped when attachToParent is false.
    View root = inflater.inflate(R.layout.history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before the lookup, so when a break leaves this block, id names
    // the view that was missing. For example, if both avatar and caller_name are absent, the first
    // check breaks with id equal to R.id.avatar, and the message reports avatar.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatar_name;
      TextView avatarName = rootView.findViewById(id);
      if (avatarName == null) {
        break missingId;
      }

      id = R.id.caller_name;
      MaterialTextView callerName = rootView.findViewById(id);
      if (callerName == null) {
        break missingId;
      }

      id = R.id.direction;
      ImageView direction = rootView.findViewById(id);
      if (direction == null) {
        break missingId;
      }

      id = R.id.phone;
      ImageView phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.text;
      ImageView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.type_and_time;
      MaterialTextView typeAndTime = rootView.findViewById(id);
      if (typeAndTime == null) {
        break missingId;
      }

      id = R.id.view_highlighted;
      View viewHighlighted = rootView.findViewById(id);
      if (viewHighlighted == null) {
        break missingId;
      }

      // The root must itself be a FrameLayout. Any other root type fails this cast with a
      // ClassCastException instead of producing the missing-view message.
      return new HistoryItemBinding((FrameLayout) rootView, avatar, avatarName, callerName,
          direction, phone, text, typeAndTime, viewHighlighted);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
