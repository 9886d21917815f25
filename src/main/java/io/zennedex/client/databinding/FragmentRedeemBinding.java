/*
 * Binds the fragment_redeem layout to typed fields. inflate produces the view tree, bind resolves
 * eight required children by ID, and the constructor stores them. The root field is not searched
 * for: it is the root view itself, so root and getRoot() return the same object. A missing child
 * stops binding with an exception naming that child's resource.
 */
package io.zennedex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

import io.zennedex.client.R;
import io.zennedex.client.features.init.redeem.DigitLayout;

public final class FragmentRedeemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final DigitLayout code;

  public final MaterialButton helpButton;

  public final MaterialTextView noCode;

  public final ContentLoadingProgressBar progress;

  public final MaterialTextView prompt;

  public final ImageView pulse;

  public final MaterialButton retryButton;

  /**
   * Same instance as rootView, exposed as a public field; it is never null once bound.
   */
  public final ConstraintLayout root;

  public final MaterialTextView title;

  private FragmentRedeemBinding(ConstraintLayout rootView, DigitLayout code,
      MaterialButton helpButton, MaterialTextView noCode,
      ContentLoadingProgressBar progress, MaterialTextView prompt, ImageView pulse,
      MaterialButton retryButton, ConstraintLayout root, MaterialTextView title) {
    this.rootView = rootView;
    this.code = code;
    this.helpButton = helpButton;
    this.noCode = noCode;
    this.progress = progress;
    this.prompt = prompt;
    this.pulse = pulse;
    this.retryButton = retryButton;
    this.root = root;
    this.title = title;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent, so the inflated root has no parent layout params and is not attached
   * anywhere.
   */
  public static FragmentRedeemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentRedeemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not the parent, is returned; attaching is
    // done separately below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_redeem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentRedeemBinding bind(View rootView) {
    int id;
    // id is set before every lookup, so after a break it holds the ID of the first view that was
    // not found.
    missingId: {
      id = R.id.code;
      DigitLayout code = rootView.findViewById(id);
      if (code == null) {
        break missingId;
      }

      id = R.id.help_button;
      MaterialButton helpButton = rootView.findViewById(id);
      if (helpButton == null) {
        break missingId;
      }

      id = R.id.no_code;
      MaterialTextView noCode = rootView.findViewById(id);
      if (noCode == null) {
        break missingId;
      }

      id = R.id.progress;
      ContentLoadingProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.prompt;
      MaterialTextView prompt = rootView.findViewById(id);
      if (prompt == null) {
        break missingId;
      }

      id = R.id.pulse;
      ImageView pulse = rootView.findViewById(id);
      if (pulse == null) {
        break missingId;
      }

      id = R.id.retry_button;
      MaterialButton retryButton = rootView.findViewById(id);
      if (retryButton == null) {
        break missingId;
      }

      // No lookup and no id update here, because the root cannot be missing. The cast throws
      // ClassCastException if the inflated root is not a ConstraintLayout, before title is
      // checked.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.title;
      MaterialTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new FragmentRedeemBinding((ConstraintLayout) rootView, code, helpButton, noCode,
          progress, prompt, pulse, retryButton, root, title);
    }
    // The resource name, not the raw integer, goes into the message so the failing view can be
    // identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
