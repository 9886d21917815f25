/*
 * Holds typed references to the new-call screen's contact list, divider, number pad button,
 * personal section with its prompt and switch, progress bar, search bar and icon. Both inflate
 * overloads feed bind, which finds each child by id and stops at the first one missing. The root
 * field is not a looked-up child but the top view itself, so root and getRoot() return the same
 * object.
 */
package io.zennedex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.viewbinding.ViewBinding;

import io.zennedex.client.R;
import io.zennedex.client.features.contacts.list.DoubleSwitch;

public final class FragmentNewCallBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final RecyclerView contactList;

  public final ImageView divider;

  public final FloatingActionButton numberpad;

  public final ConstraintLayout personal;

  public final TextView personalPrompt;

  public final DoubleSwitch personalSwitch;

  public final ContentLoadingProgressBar progress;

  public final ConstraintLayout root;

  public final ConstraintLayout search;

  public final ImageView searchIcon;

  private FragmentNewCallBinding(ConstraintLayout rootView, RecyclerView contactList,
      ImageView divider, FloatingActionButton numberpad, ConstraintLayout personal,
      TextView personalPrompt, DoubleSwitch personalSwitch, ContentLoadingProgressBar progress,
      ConstraintLayout root, ConstraintLayout search, ImageView searchIcon) {
    this.rootView = rootView;
    this.contactList = contactList;
    this.divider = divider;
    this.numberpad = numberpad;
    this.personal = personal;
    this.personalPrompt = personalPrompt;
    this.personalSwitch = personalSwitch;
    this.progress = progress;
    this.root = root;
    this.search = search;
    this.searchIcon = searchIcon;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentNewCallBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated unattached and then added by hand when attachToParent is true. A null
   * parent is valid only while attachToParent is false.
   */
  public static FragmentNewCallBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_new_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentNewCallBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups follow field order, and id is overwritten before each one, so when a search fails
    // the error names exactly that view. For example, a layout without personal_switch fails after
    // personal_prompt is found.
    missingId: {
      id = R.id.contact_list;
      RecyclerView contactList = rootView.findViewById(id);
      if (contactList == null) {
        break missingId;
      }

      id = R.id.divider;
      ImageView divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.numberpad;
      FloatingActionButton numberpad = rootView.findViewById(id);
      if (numberpad == null) {
        break missingId;
      }

      id = R.id.personal;
      ConstraintLayout personal = rootView.findViewById(id);
      if (personal == null) {
        break missingId;
      }

      id = R.id.personal_prompt;
      TextView personalPrompt = rootView.findViewById(id);
      if (personalPrompt == null) {
        break missingId;
      }

      id = R.id.personal_switch;
      DoubleSwitch personalSwitch = rootView.findViewById(id);
      if (personalSwitch == null) {
        break missingId;
      }

      id = R.id.progress;
      ContentLoadingProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      // root needs no null check because it is rootView cast, not found by id. The id variable
      // still holds progress here, but nothing can break out at this step, so that value is never
      // reported.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.search;
      ConstraintLayout search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      id = R.id.search_icon;
      ImageView searchIcon = rootView.findViewById(id);
      if (searchIcon == null) {
        break missingId;
      }

      // rootView is cast a second time for the private root field, so it must be a
      // ConstraintLayout, or a ClassCastException is thrown.
      return new FragmentNewCallBinding((ConstraintLayout) rootView, contactList, divider,
          numberpad, personal, personalPrompt, personalSwitch, progress, root, search, searchIcon);
    }
    // This is reached only through a break, so id always names the first missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
