/*
 * Assigns the ringing fragment's viewModelFactory field. injectMembers takes one factory from the
 * provider and hands it to the static injectViewModelFactory, which writes the field directly, so
 * that field must be reachable from this package.
 */
package io.zennedex.client.features.phonecalls.ringing;

import dagger.MembersInjector;

public final class PhoneCallRingingFragment_MembersInjector implements MembersInjector<PhoneCallRingingFragment> {
    private final javax.inject.Provider<PhoneCallRingingViewModelFactory> viewModelFactoryProvider;

    public PhoneCallRingingFragment_MembersInjector(javax.inject.Provider<PhoneCallRingingViewModelFactory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<PhoneCallRingingFragment> create(javax.inject.Provider<PhoneCallRingingViewModelFactory> viewModelFactoryProvider) {
        return new PhoneCallRingingFragment_MembersInjector(viewModelFactoryProvider);
    }

    public static void injectViewModelFactory(PhoneCallRingingFragment phoneCallRingingFragment, PhoneCallRingingViewModelFactory phoneCallRingingViewModelFactory) {
        phoneCallRingingFragment.viewModelFactory = phoneCallRingingViewModelFactory;
    }

    @Override // dagger.MembersInjector
    public void injectMembers(PhoneCallRingingFragment phoneCallRingingFragment) {
        // The provider is asked on each call rather than cached here, so repeated injection may
        // assign a different factory.
        injectViewModelFactory(phoneCallRingingFragment, this.viewModelFactoryProvider.get());
    }
}
