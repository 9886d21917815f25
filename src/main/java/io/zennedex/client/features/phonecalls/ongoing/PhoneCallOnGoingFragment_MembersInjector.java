package io.zennedex.client.features.phonecalls.ongoing;

import h.a;

public final class PhoneCallOnGoingFragment_MembersInjector implements a<PhoneCallOnGoingFragment> {
    private final j.a.a<PhoneCallOnGoingViewModelFactory> viewModelFactoryProvider;

    public PhoneCallOnGoingFragment_MembersInjector(j.a.a<PhoneCallOnGoingViewModelFactory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static a<PhoneCallOnGoingFragment> create(j.a.a<PhoneCallOnGoingViewModelFactory> viewModelFactoryProvider) {
        return new PhoneCallOnGoingFragment_MembersInjector(viewModelFactoryProvider);
    }

    /**
     * Writes the field directly, so viewModelFactory must not be private and must stay visible
     * from this package.
     */
    public static void injectViewModelFactory(PhoneCallOnGoingFragment phoneCallOnGoingFragment, PhoneCallOnGoingViewModelFactory phoneCallOnGoingViewModelFactory) {
        phoneCallOnGoingFragment.viewModelFactory = phoneCallOnGoingViewModelFactory;
    }

    @Override // h.a
    public void injectMembers(PhoneCallOnGoingFragment phoneCallOnGoingFragment) {
        // Calls get on the provider every time, so each fragment gets whatever instance the
        // provider returns then.
        injectViewModelFactory(phoneCallOnGoingFragment, this.viewModelFactoryProvider.get());
    }
}
