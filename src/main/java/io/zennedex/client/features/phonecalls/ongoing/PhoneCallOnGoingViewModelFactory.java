package io.zennedex.client.features.phonecalls.ongoing;

import f.n.y;

import io.zennedex.client.features.phonecalls.data.ZennedexPhoneCallManager;
import io.zennedex.client.features.phonecalls.data.PhoneCallTimer;
import io.zennedex.client.viewmodel.ViewModelAssistedFactory;

import k.q.c.j_2;

/**
 * Keeps one manager, timer and navigator and passes the same instances to every view model it
 * creates. Only the handle differs between create calls.
 */
public final class PhoneCallOnGoingViewModelFactory implements ViewModelAssistedFactory<PhoneCallOnGoingViewModel> {
    private final ZennedexPhoneCallManager phoneCallManager;
    private final PhoneCallTimer phoneCallTimer;
    private final OnGoingNavigator navigator;

    public PhoneCallOnGoingViewModelFactory(ZennedexPhoneCallManager zennedexPhoneCallManager, PhoneCallTimer phoneCallTimer, OnGoingNavigator onGoingNavigator) {
        j_2.f(zennedexPhoneCallManager, "phoneCallManager");
        j_2.f(phoneCallTimer, "phoneCallTimer");
        j_2.f(onGoingNavigator, "navigator");
        this.phoneCallManager = zennedexPhoneCallManager;
        this.phoneCallTimer = phoneCallTimer;
        this.navigator = onGoingNavigator;
    }

    @Override // io.zennedex.client.viewmodel.ViewModelAssistedFactory
    public PhoneCallOnGoingViewModel create(y handle) {
        j_2.f(handle, "handle");
        // Argument order must match the view model constructor: manager, timer, navigator, then
        // handle.
        return new PhoneCallOnGoingViewModel(this.phoneCallManager, this.phoneCallTimer, this.navigator, handle);
    }
}
