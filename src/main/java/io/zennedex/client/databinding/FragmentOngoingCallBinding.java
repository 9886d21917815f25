/*
 * Exposes typed handles for the in-call screen: caller avatar and name, a duration label, a
 * disconnect image, a twelve-button keypad with digits zero to nine plus star and hash, and four
 * toggle buttons for dialer, hold, mute and speaker, each with a matching selection image. Both
 * inflate overloads create the tree and call bind. bind resolves all twenty-seven ids in a fixed
 * order and either builds the binding or throws a NullPointerException naming the first id that is
 * missing. The binding only holds references; wiring clicks and updating state belong to its
 * callers.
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

public final class FragmentOngoingCallBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view that bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView avatarName;

  /**
   * One of four selection images whose names match the four toggle buttons; this class does not
   * link a toggle to its image, so callers update both.
   */
  @NonNull
  public final ImageView dialerToggleSelection;

  @NonNull
  public final ImageView disconnect;

  @NonNull
  public final TextView duration;

  /**
   * The twelve keypad buttons are separate fields in alphabetical order, not keypad order, and
   * there is no array; code that handles every key must name each field.
   */
  @NonNull
  public final Button eightKey;

  @NonNull
  public final Button fiveKey;

  @NonNull
  public final Button fourKey;

  /**
   * A ConstraintLayout positioning helper that draws nothing; binding it lets callers move it at
   * run time, for example with setGuidelinePercent.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Button hashKey;

  @NonNull
  public final ImageView holdToggleSelection;

  /**
   * Here iv_pulse is bound as a plain ImageView, while FragmentIncomingCallBinding binds the same
   * id name as LottieAnimationView; each class checks only against its own layout.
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
   * Private, so instances come only from bind, which passes every argument only after its null
   * check.
   */
  private FragmentOngoingCallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView avatarImage, @NonNull TextView avatarName,
      @NonNull ImageView dialerToggleSelection, @NonNull ImageView disconnect,
      @NonNull TextView duration, @NonNull Button eightKey, @NonNull Button fiveKey,
      @NonNull Button fourKey, @NonNull Guideline guideline, @NonNull Button hashKey,
      @NonNull ImageView holdToggleSelection, @NonNull ImageView ivPulse,
      @NonNull ImageView muteToggleSelection, @NonNull TextView name, @NonNull Button nineKey,
      @NonNull Button oneKey, @NonNull Button sevenKey, @NonNull Button sixKey,
      @NonNull ImageView speakerToggleSelection, @NonNull Button starKey, @NonNull Button threeKey,
      @NonNull Button toggleDialer, @NonNull Button toggleHold, @NonNull Button toggleMute,
      @NonNull Button toggleSpeaker, @NonNull Button twoKey, @NonNull Button zeroKey) {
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
  public static FragmentOngoingCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOngoingCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root gets layout params but leaves attaching to addView below;
    // attachToParent true with a null parent fails on that call.
    View root = inflater.inflate(R.layout.fragment_ongoing_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOngoingCallBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error can name the missing view.
    int id;
    // Any null lookup breaks to the throw after this block, so the return statement is reached
    // only when all twenty-seven views are present.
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

      // The id names here mix camelCase, such as dialerToggleSelection, and snake_case, such as
      // avatar_image; each constant must match its layout id exactly, so renaming an id in the
      // layout means updating the matching lookup.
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

      // A missing guideline aborts bind like a missing button, even though it shows nothing on
      // screen.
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

      // The assignment to ImageView also accepts subclasses, so a LottieAnimationView under this
      // id would still bind here.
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

      // Cast to ConstraintLayout at the end, after all lookups, so a tree with every id but a
      // different root class gets ClassCastException instead of the missing-view message.
      return new FragmentOngoingCallBinding((ConstraintLayout) rootView, avatarImage, avatarName,
          dialerToggleSelection, disconnect, duration, eightKey, fiveKey, fourKey, guideline,
          hashKey, holdToggleSelection, ivPulse, muteToggleSelection, name, nineKey, oneKey,
          sevenKey, sixKey, speakerToggleSelection, starKey, threeKey, toggleDialer, toggleHold,
          toggleMute, toggleSpeaker, twoKey, zeroKey);
    }
    // Lookups follow field order, so with both hashKey and zeroKey absent the message names
    // hashKey, using the name getResourceName returns for it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
