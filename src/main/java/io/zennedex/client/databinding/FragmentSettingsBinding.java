/*
 * Binds the fragment_settings layout, whose root is a ScrollView, to child bindings for included
 * sub-layouts rather than to plain views. For each include, bind finds the container by ID and
 * hands it to the matching binding's own bind method. The finished child bindings are then passed
 * to the constructor. The same PreferenceLayoutBinding type backs three separate fields, told
 * apart only by the include ID used to find them.
 */
package io.zennedex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;

import io.zennedex.client.R;

public final class FragmentSettingsBinding implements ViewBinding {
  private final ScrollView rootView;

  /**
   * Each field is a nested binding built from the included view found under its ID.
   */
  public final PreferenceAvailabilityLayoutBinding availability;

  /**
   * buildInfo, deviceInfo and userInfo share one binding type. Swapping their IDs in bind would
   * still compile but would wire each field to a different include.
   */
  public final PreferenceLayoutBinding buildInfo;

  public final PreferenceDataLayoutBinding dataUsage;

  public final PreferenceDeactivateLayoutBinding deactivate;

  public final PreferenceLayoutBinding deviceInfo;

  public final PreferenceLegalBinding legal;

  public final PreferenceLayoutBinding userInfo;

  private FragmentSettingsBinding(ScrollView rootView,
      PreferenceAvailabilityLayoutBinding availability, PreferenceLayoutBinding buildInfo,
      PreferenceDataLayoutBinding dataUsage, PreferenceDeactivateLayoutBinding deactivate,
      PreferenceLayoutBinding deviceInfo, PreferenceLegalBinding legal,
      PreferenceLayoutBinding userInfo) {
    this.rootView = rootView;
    this.availability = availability;
    this.buildInfo = buildInfo;
    this.dataUsage = dataUsage;
    this.deactivate = deactivate;
    this.deviceInfo = deviceInfo;
    this.legal = legal;
    this.userInfo = userInfo;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  public static FragmentSettingsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentSettingsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentSettingsBinding bind(View rootView) {
    int id;
    // Only the absence of an include container is reported by this block; anything inside a
    // sub-layout is left to that sub-layout's bind call.
    missingId: {
      id = R.id.availability;
      View availability = rootView.findViewById(id);
      // Declared before the null check but assigned after it, so the nested bind only ever
      // receives a container that was found.
      PreferenceAvailabilityLayoutBinding bindingAvailability;
      if (availability == null) {
        break missingId;
      }
      bindingAvailability = PreferenceAvailabilityLayoutBinding.bind(availability);

      id = R.id.build_info;
      View buildInfo = rootView.findViewById(id);
      PreferenceLayoutBinding bindingBuildInfo;
      if (buildInfo == null) {
        break missingId;
      }
      bindingBuildInfo = PreferenceLayoutBinding.bind(buildInfo);

      id = R.id.data_usage;
      View dataUsage = rootView.findViewById(id);
      PreferenceDataLayoutBinding bindingDataUsage;
      if (dataUsage == null) {
        break missingId;
      }
      bindingDataUsage = PreferenceDataLayoutBinding.bind(dataUsage);

      id = R.id.deactivate;
      View deactivate = rootView.findViewById(id);
      PreferenceDeactivateLayoutBinding bindingDeactivate;
      if (deactivate == null) {
        break missingId;
      }
      bindingDeactivate = PreferenceDeactivateLayoutBinding.bind(deactivate);

      id = R.id.device_info;
      View deviceInfo = rootView.findViewById(id);
      PreferenceLayoutBinding bindingDeviceInfo;
      if (deviceInfo == null) {
        break missingId;
      }
      bindingDeviceInfo = PreferenceLayoutBinding.bind(deviceInfo);

      id = R.id.legal;
      View legal = rootView.findViewById(id);
      PreferenceLegalBinding bindingLegal;
      if (legal == null) {
        break missingId;
      }
      bindingLegal = PreferenceLegalBinding.bind(legal);

      id = R.id.user_info;
      View userInfo = rootView.findViewById(id);
      PreferenceLayoutBinding bindingUserInfo;
      if (userInfo == null) {
        break missingId;
      }
      bindingUserInfo = PreferenceLayoutBinding.bind(userInfo);

      // The cast needs a ScrollView root. Any other root type fails here with a
      // ClassCastException, after all includes have already been bound.
      return new FragmentSettingsBinding((ScrollView) rootView, bindingAvailability, bindingBuildInfo,
          bindingDataUsage, bindingDeactivate, bindingDeviceInfo, bindingLegal, bindingUserInfo);
    }
    // id still holds the include ID that was not found, and it is reported by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
