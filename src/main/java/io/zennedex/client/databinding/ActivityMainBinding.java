/*
 * Binds R.layout.activity_main. inflate produces the tree, bind finds four child views under its
 * root, and the private constructor keeps them in final fields. One of the four is the app's own
 * RequestCustomPermissionDialog, which sits in the layout as a view. bind fails fast with a
 * NullPointerException naming the first id it cannot find, so a constructed binding never has a
 * null field.
 */
package io.zennedex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import io.zennedex.client.R;
import io.zennedex.client.features.dialogs.RequestCustomPermissionDialog;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the app's own class. findViewById infers its return type from this target, so a view
   * of another class at that id fails on assignment in bind with ClassCastException rather than
   * here.
   */
  @NonNull
  public final RequestCustomPermissionDialog mainViewPermissions;

  @NonNull
  public final FrameLayout navHolder;

  @NonNull
  public final BottomNavigationView navbar;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull RequestCustomPermissionDialog mainViewPermissions, @NonNull FrameLayout navHolder,
      @NonNull BottomNavigationView navbar, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.mainViewPermissions = mainViewPermissions;
    this.navHolder = navHolder;
    this.navbar = navbar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets it shape the root's layout params. Attaching
    // happens only when asked and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Lookups run in the order main_view_permissions, nav_holder, navbar, toolbar, and that order
    // decides which id is reported when several are absent. For example, with both navbar and
    // toolbar missing, only navbar is named.
    missingId: {
      id = R.id.main_view_permissions;
      RequestCustomPermissionDialog mainViewPermissions = rootView.findViewById(id);
      if (mainViewPermissions == null) {
        break missingId;
      }

      id = R.id.nav_holder;
      FrameLayout navHolder = rootView.findViewById(id);
      if (navHolder == null) {
        break missingId;
      }

      id = R.id.navbar;
      BottomNavigationView navbar = rootView.findViewById(id);
      if (navbar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout, otherwise ClassCastException
      // is thrown after every child was found.
      return new ActivityMainBinding((ConstraintLayout) rootView, mainViewPermissions, navHolder,
          navbar, toolbar);
    }
    // Resolves the id left by the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
