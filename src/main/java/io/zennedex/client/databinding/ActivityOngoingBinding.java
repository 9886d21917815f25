/*
 * Binds R.layout.activity_ongoing. bind looks up twenty-seven child views under its root, and the
 * private constructor stores each in a final field. They include twelve Buttons named for digits,
 * star and hash, four Buttons whose names begin with toggle, and a Guideline. Both inflate
 * overloads end in bind. Lookups run one after another and stop at the first absent id, which is
 * reported through a NullPointerException, so no binding is ever built with only some of its
 * views.
 */
package io.zennedex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import io.zennedex.client.R;

public final class ActivityOngoingBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot. Every public field below refers to a descendant of this
   * root, found during bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView avatarName;

  @NonNull
  public final ImageView dialerToggleSelection;

  @NonNull
  public final ImageView disconnect;

  @NonNull
  public final TextView duration;

  @NonNull
  public final Button eightKey;

  @NonNull
  public final Button fiveKey;

  @NonNull
  public final Button fourKey;

  /**
   * A Guideline is a ConstraintLayout helper that is part of the view tree, so bind looks it up
   * and requires it like any other child.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Button hashKey;

  @NonNull
  public final ImageView holdToggleSelection;

  /**
   * Typed as a plain ImageView here, while the incoming and outgoing bindings type the view at
   * R.id.iv_pulse as a LottieAnimationView. Code shared with those screens cannot assume the
   * Lottie API on this field.
   */
  @NonNull
  public final ImageView ivPulse;

  @NonNull
  public final ImageView muteToggleSelection;

  @NonNull
  public final TextView name;

  @NonNull
  public final Button nineKey;

  @NonNull
  public final Button oneKey;

  @NonNull
  public final Button sevenKey;

  @NonNull
  public final Button sixKey;

  @NonNull
  public final ImageView speakerToggleSelection;

  @NonNull
  public final Button starKey;

  @NonNull
  public final Button threeKey;

  @NonNull
  public final Button toggleDialer;

  @NonNull
  public final Button toggleHold;

  @NonNull
  public final Button toggleMute;

  @NonNull
  public final Button toggleSpeaker;

  @NonNull
  public final Button twoKey;

  @NonNull
  public final Button zeroKey;

  /**
   * Takes twenty-eight arguments: the root first, then the views in the same alphabetical order as
   * the fields. bind must pass them in exactly this order. Most share the type Button, so two
   * swapped arguments would still compile and attach each field to the wrong key.
   */
  private ActivityOngoingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatarImage,
      @NonNull TextView avatarName, @NonNull ImageView dialerToggleSelection,
      @NonNull ImageView disconnect, @NonNull TextView duration, @NonNull Button eightKey,
      @NonNull Button fiveKey, @NonNull Button fourKey, @NonNull Guideline guideline,
      @NonNull Button hashKey, @NonNull ImageView holdToggleSelection, @NonNull ImageView ivPulse,
      @NonNull ImageView muteToggleSelection, @NonNull TextView name, @NonNull Button nineKey,
      @NonNull Button oneKey, @NonNull Button sevenKey, @NonNull Button sixKey,
      @NonNull ImageView speakerToggleSelection, @NonNull Button starKey,
      @NonNull Button threeKey, @NonNull Button toggleDialer, @NonNull Button toggleHold,
      @NonNull Button toggleMute, @NonNull Button toggleSpeaker, @NonNull Button twoKey,
      @NonNull Button zeroKey) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.avatarName = avatarName;
    this.dialerToggleSelection = dialerToggleSelection;
    this.disconnect = disconnect;
    this.duration = duration;
    this.eightKey = eightKey;
    this.fiveKey = fiveKey;
    this.fourKey = fourKey;
    this.guideline = guideline;
    this.hashKey = hashKey;
    this.holdToggleSelection = holdToggleSelection;
    this.ivPulse = ivPulse;
    this.muteToggleSelection = muteToggleSelection;
    this.name = name;
    this.nineKey = nineKey;
    this.oneKey = oneKey;
    this.sevenKey = sevenKey;
    this.sixKey = sixKey;
    this.speakerToggleSelection = speakerToggleSelection;
    this.starKey = starKey;
    this.threeKey = threeKey;
    this.toggleDialer = toggleDialer;
    this.toggleHold = toggleHold;
    this.toggleMute = toggleMute;
    this.toggleSpeaker = toggleSpeaker;
    this.twoKey = twoKey;
    this.zeroKey = zeroKey;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOngoingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left unattached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOngoingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater only reads layout params from the parent.
    // Attaching is explicit and fails with a NullPointerException if attachToParent is true and
    // parent is null.
    View root = inflater.inflate(R.layout.activity_ongoing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOngoingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // In this labelled block, each failed check breaks out with id still set to the lookup that
    // failed. For example, if the first eleven views are found and R.id.holdToggleSelection is
    // not, id holds that constant when the block exits, and the constructor is never reached.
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

      // Ids in this layout mix snake_case, such as avatar_image and iv_pulse, with camelCase, such
      // as dialerToggleSelection and eightKey. The R.id constants follow the layout exactly, so
      // renaming an id in the layout means changing the matching constant here.
      id = R.id.dialerToggleSelection;
      ImageView dialerToggleSelection = rootView.findViewById(id);
      if (dialerToggleSelection == null) {
        break missingId;
      }

      id = R.id.disconnect;
      ImageView disconnect = rootView.findViewById(id);
      if (disconnect == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = rootView.findViewById(id);
      if (duration == null) {
        break missingId;
      }

      // The digit Buttons are looked up in alphabetical order of their names, not numeric order,
      // so eightKey is checked before fiveKey. A missing oneKey is reported only if every view
      // checked before it was found.
      id = R.id.eightKey;
      Button eightKey = rootView.findViewById(id);
      if (eightKey == null) {
        break missingId;
      }

      id = R.id.fiveKey;
      Button fiveKey = rootView.findViewById(id);
      if (fiveKey == null) {
        break missingId;
      }

      id = R.id.fourKey;
      Button fourKey = rootView.findViewById(id);
      if (fourKey == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.hashKey;
      Button hashKey = rootView.findViewById(id);
      if (hashKey == null) {
        break missingId;
      }

      id = R.id.holdToggleSelection;
      ImageView holdToggleSelection = rootView.findViewById(id);
      if (holdToggleSelection == null) {
        break missingId;
      }

      // The same id that the Lottie-based bindings use is assigned to an ImageView here, which
      // succeeds for any view class that extends ImageView.
      id = R.id.iv_pulse;
      ImageView ivPulse = rootView.findViewById(id);
      if (ivPulse == null) {
        break missingId;
      }

      id = R.id.muteToggleSelection;
      ImageView muteToggleSelection = rootView.findViewById(id);
      if (muteToggleSelection == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.nineKey;
      Button nineKey = rootView.findViewById(id);
      if (nineKey == null) {
        break missingId;
      }

      id = R.id.oneKey;
      Button oneKey = rootView.findViewById(id);
      if (oneKey == null) {
        break missingId;
      }

      id = R.id.sevenKey;
      Button sevenKey = rootView.findViewById(id);
      if (sevenKey == null) {
        break missingId;
      }

      id = R.id.sixKey;
      Button sixKey = rootView.findViewById(id);
      if (sixKey == null) {
        break missingId;
      }

      id = R.id.speakerToggleSelection;
      ImageView speakerToggleSelection = rootView.findViewById(id);
      if (speakerToggleSelection == null) {
        break missingId;
      }

      id = R.id.starKey;
      Button starKey = rootView.findViewById(id);
      if (starKey == null) {
        break missingId;
      }

      id = R.id.threeKey;
      Button threeKey = rootView.findViewById(id);
      if (threeKey == null) {
        break missingId;
      }

      id = R.id.toggleDialer;
      Button toggleDialer = rootView.findViewById(id);
      if (toggleDialer == null) {
        break missingId;
      }

      id = R.id.toggleHold;
      Button toggleHold = rootView.findViewById(id);
      if (toggleHold == null) {
        break missingId;
      }

      id = R.id.toggleMute;
      Button toggleMute = rootView.findViewById(id);
      if (toggleMute == null) {
        break missingId;
      }

      id = R.id.toggleSpeaker;
      Button toggleSpeaker = rootView.findViewById(id);
      if (toggleSpeaker == null) {
        break missingId;
      }

      id = R.id.twoKey;
      Button twoKey = rootView.findViewById(id);
      if (twoKey == null) {
        break missingId;
      }

      id = R.id.zeroKey;
      Button zeroKey = rootView.findViewById(id);
      if (zeroKey == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even after all
      // twenty-seven lookups succeeded.
      return new ActivityOngoingBinding((ConstraintLayout) rootView, avatarImage, avatarName,
          dialerToggleSelection, disconnect, duration, eightKey, fiveKey, fourKey, guideline,
          hashKey, holdToggleSelection, ivPulse, muteToggleSelection, name, nineKey, oneKey,
          sevenKey, sixKey, speakerToggleSelection, starKey, threeKey, toggleDialer, toggleHold,
          toggleMute, toggleSpeaker, twoKey, zeroKey);
    }
    // getResourceName yields the package:type/entry form of the id left by the break, and the
    // message is built from that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
