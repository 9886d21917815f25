/*
 * Supplies a TwilioPhoneCallListener by passing a ZennedexPhoneCallManagerImpl to
 * PhoneCallDataModule.providesTwilioPhoneCallListener. get() forwards the stored module and
 * provider to provideInstance, which resolves the manager and calls the static proxy. Code that
 * already holds a manager can use the proxy directly. A null listener from the module is turned
 * into a NullPointerException before it is returned.
 */
package io.zennedex.client.di;

import io.zennedex.client.features.phonecalls.data.ZennedexPhoneCallManagerImpl;
import io.zennedex.client.features.phonecalls.data.twilio.TwilioPhoneCallListener;

import dagger.internal.Factory;
import javax.inject.Provider;

import java.util.Objects;

/**
 * Building the listener first obtains a ZennedexPhoneCallManagerImpl. Whatever
 * zennedexPhoneCallManagerImplProvider.get() does to build or look up that manager happens on every
 * listener request.
 */
public final class PhoneCallDataModule_ProvidesTwilioPhoneCallListenerFactory implements Factory<TwilioPhoneCallListener> {
    private final PhoneCallDataModule module;

    /**
     * Used only inside provideInstance. The proxy method skips it and takes a ready manager
     * instead.
     */
    private final Provider<ZennedexPhoneCallManagerImpl> zennedexPhoneCallManagerImplProvider;

    public static TwilioPhoneCallListener proxyProvidesTwilioPhoneCallListener(PhoneCallDataModule instance, ZennedexPhoneCallManagerImpl zennedexPhoneCallManagerImpl) {
        TwilioPhoneCallListener result = instance.providesTwilioPhoneCallListener(zennedexPhoneCallManagerImpl);
        // Rejects a null listener with a NullPointerException before any caller sees it.
        Objects.requireNonNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }

    /**
     * Stores the references without calling either one, so creating the factory builds no manager
     * or listener.
     */
    public PhoneCallDataModule_ProvidesTwilioPhoneCallListenerFactory(PhoneCallDataModule module,
            Provider<ZennedexPhoneCallManagerImpl> zennedexPhoneCallManagerImplProvider) {
        this.module = module;
        this.zennedexPhoneCallManagerImplProvider = zennedexPhoneCallManagerImplProvider;
    }

    public static PhoneCallDataModule_ProvidesTwilioPhoneCallListenerFactory create(
            PhoneCallDataModule module, Provider<ZennedexPhoneCallManagerImpl> zennedexPhoneCallManagerImplProvider) {
        return new PhoneCallDataModule_ProvidesTwilioPhoneCallListenerFactory(module, zennedexPhoneCallManagerImplProvider);
    }

    public static TwilioPhoneCallListener provideInstance(PhoneCallDataModule module,
            Provider<ZennedexPhoneCallManagerImpl> zennedexPhoneCallManagerImplProvider) {
        return proxyProvidesTwilioPhoneCallListener(module, zennedexPhoneCallManagerImplProvider.get());
    }

    @Override
    public TwilioPhoneCallListener get() {
        return provideInstance(module, zennedexPhoneCallManagerImplProvider);
    }
}
