/*
 * Binds the views of the chats fragment layout: a ClickableConstraintLayout holding a list inside
 * a SwipeRefreshLayout, a floating action button, an onboarding panel and a search area. The
 * inflate overloads create the layout as a new root and hand it to bind. bind finds each child by
 * ID in a fixed order and throws, naming the first missing one. The binding is built only when
 * every lookup succeeds, so none of its fields is ever null.
 */
package io.zennedex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.viewbinding.ViewBinding;

import io.zennedex.client.ClickableConstraintLayout;
import io.zennedex.client.R;

public final class FragmentChatsBinding implements ViewBinding {
  private final ClickableConstraintLayout rootView;

  public final RecyclerView callList;

  public final FloatingActionButton newCall;

  public final ConstraintLayout onboarding;

  public final TextView onboardingBody;

  public final ImageView onboardingPointer;

  public final TextView onboardingTitle;

  /**
   * Refers to the same view as rootView, taken by casting rather than by ID lookup.
   */
  public final ClickableConstraintLayout root;

  public final ConstraintLayout search;

  public final ImageView searchIcon;

  public final SwipeRefreshLayout swipe;

  private FragmentChatsBinding(ClickableConstraintLayout rootView,
      RecyclerView callList, FloatingActionButton newCall,
      ConstraintLayout onboarding, TextView onboardingBody,
      ImageView onboardingPointer, TextView onboardingTitle,
      ClickableConstraintLayout root, ConstraintLayout search,
      ImageView searchIcon, SwipeRefreshLayout swipe) {
    this.rootView = rootView;
    this.callList = callList;
    this.newCall = newCall;
    this.onboarding = onboarding;
    this.onboardingBody = onboardingBody;
    this.onboardingPointer = onboardingPointer;
    this.onboardingTitle = onboardingTitle;
    this.root = root;
    this.search = search;
    this.searchIcon = searchIcon;
    this.swipe = swipe;
  }

  @Override
  public ClickableConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentChatsBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so the layout gets no layout parameters from one and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  public static FragmentChatsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent while not attaching lets it supply layout parameters, and the call returns
    // the new layout rather than the parent.
    View root = inflater.inflate(R.layout.fragment_chats, parent, false);
    if (attachToParent) {
      // A null parent is allowed only when attachToParent is false; otherwise addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentChatsBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.call_list;
      RecyclerView callList = rootView.findViewById(id);
      if (callList == null) {
        break missingId;
      }

      id = R.id.new_call;
      FloatingActionButton newCall = rootView.findViewById(id);
      if (newCall == null) {
        break missingId;
      }

      id = R.id.onboarding;
      ConstraintLayout onboarding = rootView.findViewById(id);
      if (onboarding == null) {
        break missingId;
      }

      id = R.id.onboarding_body;
      TextView onboardingBody = rootView.findViewById(id);
      if (onboardingBody == null) {
        break missingId;
      }

      id = R.id.onboarding_pointer;
      ImageView onboardingPointer = rootView.findViewById(id);
      if (onboardingPointer == null) {
        break missingId;
      }

      id = R.id.onboarding_title;
      TextView onboardingTitle = rootView.findViewById(id);
      if (onboardingTitle == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root that is not a ClickableConstraintLayout throws
      // ClassCastException before search, search_icon and swipe are checked.
      ClickableConstraintLayout root = (ClickableConstraintLayout) rootView;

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

      id = R.id.swipe;
      SwipeRefreshLayout swipe = rootView.findViewById(id);
      if (swipe == null) {
        break missingId;
      }

      // The same cast is repeated for rootView, so rootView and root are one object.
      return new FragmentChatsBinding((ClickableConstraintLayout) rootView, callList, newCall, onboarding, onboardingBody, onboardingPointer, onboardingTitle, root, search, searchIcon, swipe);
    }
    // Reached only by a break, with id set to the failed lookup. For example, if onboarding_body
    // and swipe are both absent, onboarding_body is reported, as it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
