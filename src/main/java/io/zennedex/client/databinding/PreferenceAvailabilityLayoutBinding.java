/*
 * Binds the preference_availability_layout view tree. Its ConstraintLayout root holds a title, an
 * enable switch, an always label, a loading progress bar, a schedule group, from and to labels,
 * two nested ConstraintLayouts named days and times, and seven DayToggle views, one per weekday.
 * inflate produces the tree, and bind gathers its sixteen children by id in the alphabetical order
 * of their field names. bind then passes them all to a private constructor that only stores them.
 * Binding succeeds only when every one of the sixteen ids is found.
 */
package io.zennedex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.ContentLoadingProgressBar;

import androidx.viewbinding.ViewBinding;

import io.zennedex.client.R;
import io.zennedex.client.features.settings.DayToggle;

public final class PreferenceAvailabilityLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView always;

  /**
   * days is itself a ConstraintLayout inside the root. findViewById walks the whole tree, so views
   * placed under it can still be found from the root in bind.
   */
  @NonNull
  public final ConstraintLayout days;

  @NonNull
  public final Switch enable;

  @NonNull
  public final DayToggle friday;

  @NonNull
  public final TextView fromLabel;

  @NonNull
  public final ContentLoadingProgressBar loading;

  @NonNull
  public final DayToggle monday;

  @NonNull
  public final DayToggle saturday;

  /**
   * A ConstraintLayout Group is a helper View that applies visibility and elevation to the views
   * it references. Because it has its own id, bind finds it like any other widget.
   */
  @NonNull
  public final Group schedule;

  @NonNull
  public final DayToggle sunday;

  @NonNull
  public final DayToggle thursday;

  /**
   * A second nested ConstraintLayout, held under its own id and looked up the same way as days.
   */
  @NonNull
  public final ConstraintLayout times;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView toLabel;

  @NonNull
  public final DayToggle tuesday;

  @NonNull
  public final DayToggle wednesday;

  private PreferenceAvailabilityLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView always, @NonNull ConstraintLayout days, @NonNull Switch enable,
      @NonNull DayToggle friday, @NonNull TextView fromLabel,
      @NonNull ContentLoadingProgressBar loading, @NonNull DayToggle monday,
      @NonNull DayToggle saturday, @NonNull Group schedule, @NonNull DayToggle sunday,
      @NonNull DayToggle thursday, @NonNull ConstraintLayout times, @NonNull TextView title,
      @NonNull TextView toLabel, @NonNull DayToggle tuesday, @NonNull DayToggle wednesday) {
    this.rootView = rootView;
    this.always = always;
    this.days = days;
    this.enable = enable;
    this.friday = friday;
    this.fromLabel = fromLabel;
    this.loading = loading;
    this.monday = monday;
    this.saturday = saturday;
    this.schedule = schedule;
    this.sunday = sunday;
    this.thursday = thursday;
    this.times = times;
    this.title = title;
    this.toLabel = toLabel;
    this.tuesday = tuesday;
    this.wednesday = wednesday;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreferenceAvailabilityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreferenceAvailabilityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, with the parent used only for layout params. When
    // attachToParent is true, the add happens just below and requires a non-null parent.
    View root = inflater.inflate(R.layout.preference_availability_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreferenceAvailabilityLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The sixteen lookups run in field order, and the first id not found ends the block. For
    // example, if to_label is missing, the thirteen lookups before it succeed, id is set to
    // R.id.to_label, the null check breaks, and tuesday and wednesday are never looked up.
    missingId: {
      id = R.id.always;
      TextView always = rootView.findViewById(id);
      if (always == null) {
        break missingId;
      }

      id = R.id.days;
      ConstraintLayout days = rootView.findViewById(id);
      if (days == null) {
        break missingId;
      }

      id = R.id.enable;
      Switch enable = rootView.findViewById(id);
      if (enable == null) {
        break missingId;
      }

      id = R.id.friday;
      DayToggle friday = rootView.findViewById(id);
      if (friday == null) {
        break missingId;
      }

      id = R.id.from_label;
      TextView fromLabel = rootView.findViewById(id);
      if (fromLabel == null) {
        break missingId;
      }

      id = R.id.loading;
      ContentLoadingProgressBar loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.monday;
      DayToggle monday = rootView.findViewById(id);
      if (monday == null) {
        break missingId;
      }

      id = R.id.saturday;
      DayToggle saturday = rootView.findViewById(id);
      if (saturday == null) {
        break missingId;
      }

      id = R.id.schedule;
      Group schedule = rootView.findViewById(id);
      if (schedule == null) {
        break missingId;
      }

      id = R.id.sunday;
      DayToggle sunday = rootView.findViewById(id);
      if (sunday == null) {
        break missingId;
      }

      id = R.id.thursday;
      DayToggle thursday = rootView.findViewById(id);
      if (thursday == null) {
        break missingId;
      }

      id = R.id.times;
      ConstraintLayout times = rootView.findViewById(id);
      if (times == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.to_label;
      TextView toLabel = rootView.findViewById(id);
      if (toLabel == null) {
        break missingId;
      }

      id = R.id.tuesday;
      DayToggle tuesday = rootView.findViewById(id);
      if (tuesday == null) {
        break missingId;
      }

      id = R.id.wednesday;
      DayToggle wednesday = rootView.findViewById(id);
      if (wednesday == null) {
        break missingId;
      }

      // Only the root goes through a cast here. The children were typed at their own lookups, so a
      // child of the wrong type fails earlier with a ClassCastException.
      return new PreferenceAvailabilityLayoutBinding((ConstraintLayout) rootView, always, days,
          enable, friday, fromLabel, loading, monday, saturday, schedule, sunday, thursday, times,
          title, toLabel, tuesday, wednesday);
    }
    // getResourceName yields the package-qualified name of the id, in package:id/entry form, for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
