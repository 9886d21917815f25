/*
 * Binds the views of the contact details fragment layout, whose top view is a ScrollView. The
 * inflate overloads create that layout as a new root, optionally attach it to a parent, and pass
 * it to bind. bind finds each child by ID in a fixed order, including a DisclaimerDialog embedded
 * in the layout and a separate view with the root ID. It throws, naming the first ID it cannot
 * find.
 */
package io.zennedex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import io.zennedex.client.R;
import io.zennedex.client.features.dialogs.DisclaimerDialog;

public final class FragmentContactDetailsBinding implements ViewBinding {
  private final ScrollView rootView;

  public final ImageView avatar;

  public final DisclaimerDialog contactSelectionDisclaimer;

  public final ConstraintLayout detail;

  public final RecyclerView detailList;

  public final TextView initials;

  public final TextView name;

  public final ContentLoadingProgressBar progress;

  /**
   * A ConstraintLayout found by the root ID inside the layout. It cannot be the ScrollView that
   * getRoot returns, since a ScrollView under that ID would fail the cast at lookup.
   */
  public final ConstraintLayout root;

  public final TextView type;

  private FragmentContactDetailsBinding(ScrollView rootView, ImageView avatar,
      DisclaimerDialog contactSelectionDisclaimer, ConstraintLayout detail,
      RecyclerView detailList, TextView initials, TextView name,
      ContentLoadingProgressBar progress, ConstraintLayout root, TextView type) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.contactSelectionDisclaimer = contactSelectionDisclaimer;
    this.detail = detail;
    this.detailList = detailList;
    this.initials = initials;
    this.name = name;
    this.progress = progress;
    this.root = root;
    this.type = type;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  public static FragmentContactDetailsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentContactDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the ScrollView itself comes back. A parent, if given, only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_contact_details, parent, false);
    // addView needs a non-null parent, so attachToParent true with a null parent throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentContactDetailsBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.avatar;
      ImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.contact_selection_disclaimer;
      // The generic lookup casts to DisclaimerDialog, so a view of another type under this ID
      // throws ClassCastException rather than breaking out.
      DisclaimerDialog contactSelectionDisclaimer = rootView.findViewById(id);
      if (contactSelectionDisclaimer == null) {
        break missingId;
      }

      id = R.id.detail;
      ConstraintLayout detail = rootView.findViewById(id);
      if (detail == null) {
        break missingId;
      }

      id = R.id.detail_list;
      RecyclerView detailList = rootView.findViewById(id);
      if (detailList == null) {
        break missingId;
      }

      id = R.id.initials;
      TextView initials = rootView.findViewById(id);
      if (initials == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.progress;
      ContentLoadingProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.root;
      ConstraintLayout root = rootView.findViewById(id);
      if (root == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      // The ScrollView cast comes last, after all lookups, so a root of another type fails only
      // once every child has been found.
      return new FragmentContactDetailsBinding((ScrollView) rootView, avatar, contactSelectionDisclaimer, detail, detailList, initials, name, progress, root, type);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name of the first missing ID, for example avatar if avatar
    // and type are both absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
