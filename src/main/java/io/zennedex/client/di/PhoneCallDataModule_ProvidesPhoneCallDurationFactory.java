/*
 * Binds the PhoneCallTimer type by passing a PhoneCallTimerImpl to
 * PhoneCallDataModule.providesPhoneCallDuration and returning whatever the module gives back.
 * get() goes through provideInstance, which fetches the implementation from its provider, then
 * through the static proxy, which calls the module and rejects null. No instance is held here.
 * Whether PhoneCallTimer and PhoneCallTimerImpl injectees share one object therefore depends on
 * the provider and module method supplied.
 */
package io.zennedex.client.di;

import io.zennedex.client.features.phonecalls.data.PhoneCallTimer;
import io.zennedex.client.features.phonecalls.data.PhoneCallTimerImpl;

import dagger.internal.Factory;
import javax.inject.Provider;

import java.util.Objects;

public final class PhoneCallDataModule_ProvidesPhoneCallDurationFactory implements Factory<PhoneCallTimer> {
    private final PhoneCallDataModule module;

    private final Provider<PhoneCallTimerImpl> phoneCallDurationImplProvider;

    public static PhoneCallTimer proxyProvidesPhoneCallDuration(PhoneCallDataModule instance, PhoneCallTimerImpl phoneCallDurationImpl) {
        PhoneCallTimer result = instance.providesPhoneCallDuration(phoneCallDurationImpl);
        Objects.requireNonNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }

    public PhoneCallDataModule_ProvidesPhoneCallDurationFactory(PhoneCallDataModule module,
            Provider<PhoneCallTimerImpl> phoneCallDurationImplProvider) {
        this.module = module;
        this.phoneCallDurationImplProvider = phoneCallDurationImplProvider;
    }

    public static PhoneCallDataModule_ProvidesPhoneCallDurationFactory create(
            PhoneCallDataModule module, Provider<PhoneCallTimerImpl> phoneCallDurationImplProvider) {
        return new PhoneCallDataModule_ProvidesPhoneCallDurationFactory(module, phoneCallDurationImplProvider);
    }

    public static PhoneCallTimer provideInstance(PhoneCallDataModule module,
            Provider<PhoneCallTimerImpl> phoneCallDurationImplProvider) {
        // The implementation provider is called once per request, before the module method runs.
        // If it throws, the module is never reached.
        return proxyProvidesPhoneCallDuration(module, phoneCallDurationImplProvider.get());
    }

    @Override
    public PhoneCallTimer get() {
        return provideInstance(module, phoneCallDurationImplProvider);
    }
}
