/*
 * Holds the summary, title and usage texts of preference_data_layout under a ConstraintLayout
 * root. The inflate overloads create the view and pass it to bind. bind looks up the three ids in
 * that order and either builds the binding or throws, naming the first missing id.
 */
package io.zennedex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import io.zennedex.client.R;

public final class PreferenceDataLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView summary;

  @NonNull
  public final TextView title;

  /**
   * Looked up by the app's own R.id.usage. Summary and title in this binding are also app ids,
   * unlike the platform ids used by PreferenceLayoutBinding.
   */
  @NonNull
  public final TextView usage;

  private PreferenceDataLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView summary, @NonNull TextView title, @NonNull TextView usage) {
    this.rootView = rootView;
    this.summary = summary;
    this.title = title;
    this.usage = usage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreferenceDataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreferenceDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached and then added to the parent only when attachToParent
    // is true. That path needs a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.preference_data_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreferenceDataLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.summary;
      TextView summary = rootView.findViewById(id);
      if (summary == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.usage;
      TextView usage = rootView.findViewById(id);
      if (usage == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException after all
      // three texts were found.
      return new PreferenceDataLayoutBinding((ConstraintLayout) rootView, summary, title, usage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
