package io.zennedex.client.features.phonecalls.ongoing;

import io.zennedex.client.features.phonecalls.data.ZennedexPhoneCallManager;
import io.zennedex.client.features.phonecalls.data.PhoneCallTimer;

import j.a.a;

/**
 * Nothing is cached here. Each get builds a new PhoneCallOnGoingViewModelFactory.
 */
public final class PhoneCallOnGoingViewModelFactory_Factory implements a<PhoneCallOnGoingViewModelFactory> {
    private final j.a.a<OnGoingNavigator> navigatorProvider;
    private final j.a.a<ZennedexPhoneCallManager> phoneCallManagerProvider;
    private final j.a.a<PhoneCallTimer> phoneCallTimerProvider;

    /**
     * Parameters come in manager, timer, navigator order even though the fields are declared in
     * another order. Callers must follow this order.
     */
    public PhoneCallOnGoingViewModelFactory_Factory(j.a.a<ZennedexPhoneCallManager> phoneCallManagerProvider, j.a.a<PhoneCallTimer> phoneCallTimerProvider, j.a.a<OnGoingNavigator> navigatorProvider) {
        this.phoneCallManagerProvider = phoneCallManagerProvider;
        this.phoneCallTimerProvider = phoneCallTimerProvider;
        this.navigatorProvider = navigatorProvider;
    }

    public static PhoneCallOnGoingViewModelFactory_Factory create(j.a.a<ZennedexPhoneCallManager> phoneCallManagerProvider, j.a.a<PhoneCallTimer> phoneCallTimerProvider, j.a.a<OnGoingNavigator> navigatorProvider) {
        return new PhoneCallOnGoingViewModelFactory_Factory(phoneCallManagerProvider, phoneCallTimerProvider, navigatorProvider);
    }

    /**
     * Builds from instances the caller already has, without going through any provider.
     */
    public static PhoneCallOnGoingViewModelFactory newPhoneCallOnGoingViewModelFactory(ZennedexPhoneCallManager zennedexPhoneCallManager, PhoneCallTimer phoneCallTimer, OnGoingNavigator onGoingNavigator) {
        return new PhoneCallOnGoingViewModelFactory(zennedexPhoneCallManager, phoneCallTimer, onGoingNavigator);
    }

    public static PhoneCallOnGoingViewModelFactory provideInstance(j.a.a<ZennedexPhoneCallManager> phoneCallManagerProvider, j.a.a<PhoneCallTimer> phoneCallTimerProvider, j.a.a<OnGoingNavigator> navigatorProvider) {
        // Every provider is asked again on each call, so a new factory may hold different
        // dependencies if a provider does not return the same instance.
        return new PhoneCallOnGoingViewModelFactory(phoneCallManagerProvider.get(), phoneCallTimerProvider.get(), navigatorProvider.get());
    }

    @Override // j.a.a
    public PhoneCallOnGoingViewModelFactory get() {
        return provideInstance(this.phoneCallManagerProvider, this.phoneCallTimerProvider, this.navigatorProvider);
    }
}
