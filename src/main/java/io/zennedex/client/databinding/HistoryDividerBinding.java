/*
 * Binds the history_divider layout, exposing its ConstraintLayout root and one text view. inflate
 * creates the view tree, and bind checks the single required child, throwing an exception naming
 * txt_title if it is absent.
 */
package io.zennedex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

import io.zennedex.client.R;

public final class HistoryDividerBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final MaterialTextView txtTitle;

  private HistoryDividerBinding(ConstraintLayout rootView, MaterialTextView txtTitle) {
    this.rootView = rootView;
    this.txtTitle = txtTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static HistoryDividerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, only supplies layout params unless attachToParent is true, in which
   * case it must be non-null.
   */
  public static HistoryDividerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.history_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HistoryDividerBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.txt_title;
      MaterialTextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new HistoryDividerBinding((ConstraintLayout) rootView, txtTitle);
    }
    // id can only be txt_title here, since it is the sole lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
