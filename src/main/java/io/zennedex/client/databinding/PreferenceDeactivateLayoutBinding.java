/*
 * Binds the preference_deactivate_layout, a ConstraintLayout root with a deactivate button and
 * title and summary texts. bind is the only path to an instance. It checks deactivate_btn, then
 * deactivate_summary_txt, then deactivate_title_txt, and either returns all three in the binding
 * or throws for the first one that is absent.
 */
package io.zennedex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import io.zennedex.client.R;

public final class PreferenceDeactivateLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as Button, so a view under deactivate_btn of another class fails with a
   * ClassCastException at its assignment in bind, before any later id is checked.
   */
  @NonNull
  public final Button deactivateBtn;

  @NonNull
  public final TextView deactivateSummaryTxt;

  @NonNull
  public final TextView deactivateTitleTxt;

  private PreferenceDeactivateLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button deactivateBtn, @NonNull TextView deactivateSummaryTxt,
      @NonNull TextView deactivateTitleTxt) {
    this.rootView = rootView;
    this.deactivateBtn = deactivateBtn;
    this.deactivateSummaryTxt = deactivateSummaryTxt;
    this.deactivateTitleTxt = deactivateTitleTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreferenceDeactivateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreferenceDeactivateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params while inflating, and the root is added to it below
    // only on request. A true attachToParent therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.preference_deactivate_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreferenceDeactivateLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.deactivate_btn;
      Button deactivateBtn = rootView.findViewById(id);
      if (deactivateBtn == null) {
        break missingId;
      }

      id = R.id.deactivate_summary_txt;
      TextView deactivateSummaryTxt = rootView.findViewById(id);
      if (deactivateSummaryTxt == null) {
        break missingId;
      }

      id = R.id.deactivate_title_txt;
      TextView deactivateTitleTxt = rootView.findViewById(id);
      if (deactivateTitleTxt == null) {
        break missingId;
      }

      return new PreferenceDeactivateLayoutBinding((ConstraintLayout) rootView, deactivateBtn,
          deactivateSummaryTxt, deactivateTitleTxt);
    }
    // Reached only through a break, with id still holding the id of the failed lookup, which is
    // turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
