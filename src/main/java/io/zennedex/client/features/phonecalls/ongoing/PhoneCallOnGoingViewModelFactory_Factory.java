/*
 * Builds PhoneCallOnGoingViewModelFactory instances from three providers. get delegates to
 * provideInstance, which resolves the manager, timer and navigator providers in that order and
 * passes the results to the factory constructor, where its null checks apply.
 * newPhoneCallOnGoingViewModelFactory does the same for callers that already hold the three
 * values. create only wraps the providers in a new instance of this class and resolves none of
 * them.
 */
package io.zennedex.client.features.phonecalls.ongoing;

import io.zennedex.client.features.phonecalls.data.ZennedexPhoneCallManager;
import io.zennedex.client.features.phonecalls.data.PhoneCallTimer;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PhoneCallOnGoingViewModelFactory_Factory implements Factory<PhoneCallOnGoingViewModelFactory> {
    /**
     * The fields are declared in a different order from the constructor parameters, and that order
     * has no effect. Callers must follow the parameter order: manager, timer, navigator.
     */
    private final javax.inject.Provider<OnGoingNavigator> navigatorProvider;
    private final javax.inject.Provider<ZennedexPhoneCallManager> phoneCallManagerProvider;
    private final javax.inject.Provider<PhoneCallTimer> phoneCallTimerProvider;

    public PhoneCallOnGoingViewModelFactory_Factory(javax.inject.Provider<ZennedexPhoneCallManager> phoneCallManagerProvider, javax.inject.Provider<PhoneCallTimer> phoneCallTimerProvider, javax.inject.Provider<OnGoingNavigator> navigatorProvider) {
        this.phoneCallManagerProvider = phoneCallManagerProvider;
        this.phoneCallTimerProvider = phoneCallTimerProvider;
        this.navigatorProvider = navigatorProvider;
    }

    public static PhoneCallOnGoingViewModelFactory_Factory create(javax.inject.Provider<ZennedexPhoneCallManager> phoneCallManagerProvider, javax.inject.Provider<PhoneCallTimer> phoneCallTimerProvider, javax.inject.Provider<OnGoingNavigator> navigatorProvider) {
        return new PhoneCallOnGoingViewModelFactory_Factory(phoneCallManagerProvider, phoneCallTimerProvider, navigatorProvider);
    }

    public static PhoneCallOnGoingViewModelFactory newPhoneCallOnGoingViewModelFactory(ZennedexPhoneCallManager zennedexPhoneCallManager, PhoneCallTimer phoneCallTimer, OnGoingNavigator onGoingNavigator) {
        return new PhoneCallOnGoingViewModelFactory(zennedexPhoneCallManager, phoneCallTimer, onGoingNavigator);
    }

    public static PhoneCallOnGoingViewModelFactory provideInstance(javax.inject.Provider<ZennedexPhoneCallManager> phoneCallManagerProvider, javax.inject.Provider<PhoneCallTimer> phoneCallTimerProvider, javax.inject.Provider<OnGoingNavigator> navigatorProvider) {
        // Each call uses new, so two get calls give two distinct factories, each holding whatever
        // its providers returned at that moment. A provider that returns null makes the factory
        // constructor throw.
        return new PhoneCallOnGoingViewModelFactory(phoneCallManagerProvider.get(), phoneCallTimerProvider.get(), navigatorProvider.get());
    }

    @Override // javax.inject.Provider
    public PhoneCallOnGoingViewModelFactory get() {
        return provideInstance(this.phoneCallManagerProvider, this.phoneCallTimerProvider, this.navigatorProvider);
    }
}
