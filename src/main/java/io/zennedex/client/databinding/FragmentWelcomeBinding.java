/*
 * Binds the fragment_welcome layout to fourteen public fields. Thirteen of them are found by ID;
 * root is the root view cast to ConstraintLayout. The inflate overloads create the view tree and
 * defer to bind, which keeps each lookup result in a local and builds the object only once every
 * one is found. The first absent ID ends binding with an exception naming it. All fields are
 * final, so a re-inflated layout needs a new binding.
 */
package io.zennedex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.ContentLoadingProgressBar;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

import io.zennedex.client.R;

public final class FragmentWelcomeBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final MaterialButton btnPurchase;

  public final MaterialButton btnRecoverSubscription;

  public final MaterialButton btnRedeem;

  public final MaterialButton btnRetryPurchase;

  public final MaterialButton btnRetryRegister;

  /**
   * A Guideline is an invisible ConstraintLayout anchor. Through this reference its position can
   * be changed, for example with setGuidelinePercent.
   */
  public final Guideline horizontalGuideline;

  public final ImageView ivPulse;

  public final ContentLoadingProgressBar pgPurchase;

  public final ConstraintLayout root;

  public final MaterialTextView txtAccessCode;

  public final MaterialTextView txtPolicy;

  public final MaterialTextView txtSubtitle;

  public final MaterialTextView txtTitle;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  public final View viewBg;

  private FragmentWelcomeBinding(ConstraintLayout rootView, MaterialButton btnPurchase,
      MaterialButton btnRecoverSubscription, MaterialButton btnRedeem,
      MaterialButton btnRetryPurchase, MaterialButton btnRetryRegister,
      Guideline horizontalGuideline, ImageView ivPulse,
      ContentLoadingProgressBar pgPurchase, ConstraintLayout root,
      MaterialTextView txtAccessCode, MaterialTextView txtPolicy,
      MaterialTextView txtSubtitle, MaterialTextView txtTitle, View viewBg) {
    this.rootView = rootView;
    this.btnPurchase = btnPurchase;
    this.btnRecoverSubscription = btnRecoverSubscription;
    this.btnRedeem = btnRedeem;
    this.btnRetryPurchase = btnRetryPurchase;
    this.btnRetryRegister = btnRetryRegister;
    this.horizontalGuideline = horizontalGuideline;
    this.ivPulse = ivPulse;
    this.pgPurchase = pgPurchase;
    this.root = root;
    this.txtAccessCode = txtAccessCode;
    this.txtPolicy = txtPolicy;
    this.txtSubtitle = txtSubtitle;
    this.txtTitle = txtTitle;
    this.viewBg = viewBg;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is created without parent layout params and stays detached.
   */
  public static FragmentWelcomeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentWelcomeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Always inflates without attaching, so the inflated root is what gets bound, whatever the
    // parent.
    View root = inflater.inflate(R.layout.fragment_welcome, parent, false);
    // attachToParent true needs a non-null parent; the one-argument overload passes false, so it
    // never reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentWelcomeBinding bind(View rootView) {
    int id;
    // id is reassigned before each of the thirteen lookups. After a break it therefore names the
    // first absent view: if btn_redeem and txt_title are both missing, btn_redeem is reported.
    missingId: {
      id = R.id.btn_purchase;
      MaterialButton btnPurchase = rootView.findViewById(id);
      if (btnPurchase == null) {
        break missingId;
      }

      id = R.id.btn_recover_subscription;
      MaterialButton btnRecoverSubscription = rootView.findViewById(id);
      if (btnRecoverSubscription == null) {
        break missingId;
      }

      id = R.id.btn_redeem;
      MaterialButton btnRedeem = rootView.findViewById(id);
      if (btnRedeem == null) {
        break missingId;
      }

      id = R.id.btn_retry_purchase;
      MaterialButton btnRetryPurchase = rootView.findViewById(id);
      if (btnRetryPurchase == null) {
        break missingId;
      }

      id = R.id.btn_retry_register;
      MaterialButton btnRetryRegister = rootView.findViewById(id);
      if (btnRetryRegister == null) {
        break missingId;
      }

      id = R.id.horizontal_guideline;
      Guideline horizontalGuideline = rootView.findViewById(id);
      if (horizontalGuideline == null) {
        break missingId;
      }

      id = R.id.iv_pulse;
      ImageView ivPulse = rootView.findViewById(id);
      if (ivPulse == null) {
        break missingId;
      }

      id = R.id.pg_purchase;
      ContentLoadingProgressBar pgPurchase = rootView.findViewById(id);
      if (pgPurchase == null) {
        break missingId;
      }

      // The root is taken from rootView itself rather than searched for, so it cannot trigger the
      // missing-view path. It throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.txt_access_code;
      MaterialTextView txtAccessCode = rootView.findViewById(id);
      if (txtAccessCode == null) {
        break missingId;
      }

      id = R.id.txt_policy;
      MaterialTextView txtPolicy = rootView.findViewById(id);
      if (txtPolicy == null) {
        break missingId;
      }

      id = R.id.txt_subtitle;
      MaterialTextView txtSubtitle = rootView.findViewById(id);
      if (txtSubtitle == null) {
        break missingId;
      }

      id = R.id.txt_title;
      MaterialTextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      // rootView and root receive the same object here.
      return new FragmentWelcomeBinding((ConstraintLayout) rootView, btnPurchase,
          btnRecoverSubscription, btnRedeem, btnRetryPurchase, btnRetryRegister, horizontalGuideline,
          ivPulse, pgPurchase, root, txtAccessCode, txtPolicy, txtSubtitle, txtTitle, viewBg);
    }
    // Converts the last ID tried into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
