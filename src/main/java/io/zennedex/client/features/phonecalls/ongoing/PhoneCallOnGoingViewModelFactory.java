/*
 * Holds a call manager, call timer and navigator given once at construction, and builds a
 * PhoneCallOnGoingViewModel from them plus a SavedStateHandle supplied per call. Each create call
 * returns a new view model. Every view model from one factory shares the same three dependency
 * objects.
 */
package io.zennedex.client.features.phonecalls.ongoing;

import androidx.lifecycle.SavedStateHandle;

import io.zennedex.client.features.phonecalls.data.ZennedexPhoneCallManager;
import io.zennedex.client.features.phonecalls.data.PhoneCallTimer;
import io.zennedex.client.viewmodel.ViewModelAssistedFactory;

import kotlin.jvm.internal.Intrinsics;

public final class PhoneCallOnGoingViewModelFactory implements ViewModelAssistedFactory<PhoneCallOnGoingViewModel> {
    private final ZennedexPhoneCallManager phoneCallManager;
    private final PhoneCallTimer phoneCallTimer;
    private final OnGoingNavigator navigator;

    public PhoneCallOnGoingViewModelFactory(ZennedexPhoneCallManager zennedexPhoneCallManager, PhoneCallTimer phoneCallTimer, OnGoingNavigator onGoingNavigator) {
        // All three null checks run before any assignment and name the argument by the quoted
        // string, so a null argument throws and no half-built factory exists.
        Intrinsics.checkParameterIsNotNull(zennedexPhoneCallManager, "phoneCallManager");
        Intrinsics.checkParameterIsNotNull(phoneCallTimer, "phoneCallTimer");
        Intrinsics.checkParameterIsNotNull(onGoingNavigator, "navigator");
        this.phoneCallManager = zennedexPhoneCallManager;
        this.phoneCallTimer = phoneCallTimer;
        this.navigator = onGoingNavigator;
    }

    @Override // io.zennedex.client.viewmodel.ViewModelAssistedFactory
    public PhoneCallOnGoingViewModel create(SavedStateHandle handle) {
        Intrinsics.checkParameterIsNotNull(handle, "handle");
        return new PhoneCallOnGoingViewModel(this.phoneCallManager, this.phoneCallTimer, this.navigator, handle);
    }
}
