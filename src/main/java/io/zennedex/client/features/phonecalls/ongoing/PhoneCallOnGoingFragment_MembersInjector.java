/*
 * Sets the ongoing-call fragment's viewModelFactory field from a provider. injectMembers fetches a
 * factory and passes it to the static injectViewModelFactory, which assigns the field directly.
 * The static form also lets a caller inject a factory it already holds, without going through a
 * provider.
 */
package io.zennedex.client.features.phonecalls.ongoing;

import dagger.MembersInjector;

public final class PhoneCallOnGoingFragment_MembersInjector implements MembersInjector<PhoneCallOnGoingFragment> {
    private final javax.inject.Provider<PhoneCallOnGoingViewModelFactory> viewModelFactoryProvider;

    public PhoneCallOnGoingFragment_MembersInjector(javax.inject.Provider<PhoneCallOnGoingViewModelFactory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<PhoneCallOnGoingFragment> create(javax.inject.Provider<PhoneCallOnGoingViewModelFactory> viewModelFactoryProvider) {
        return new PhoneCallOnGoingFragment_MembersInjector(viewModelFactoryProvider);
    }

    public static void injectViewModelFactory(PhoneCallOnGoingFragment phoneCallOnGoingFragment, PhoneCallOnGoingViewModelFactory phoneCallOnGoingViewModelFactory) {
        phoneCallOnGoingFragment.viewModelFactory = phoneCallOnGoingViewModelFactory;
    }

    @Override // dagger.MembersInjector
    public void injectMembers(PhoneCallOnGoingFragment phoneCallOnGoingFragment) {
        // The provider is called again on every injection, so injecting the same fragment twice
        // assigns whatever the provider returns the second time.
        injectViewModelFactory(phoneCallOnGoingFragment, this.viewModelFactoryProvider.get());
    }
}
