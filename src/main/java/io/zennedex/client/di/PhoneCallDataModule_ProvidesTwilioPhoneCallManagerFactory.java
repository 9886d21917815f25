/*
 * Supplies a TwilioPhoneCallManager by passing a Context, fetched from its provider, to
 * PhoneCallDataModule.providesTwilioPhoneCallManager. get() hands the stored fields to
 * provideInstance, which resolves the context and calls the static proxy. The proxy calls the
 * module and fails on null. Nothing is cached, so each request reaches the module again.
 */
package io.zennedex.client.di;

import android.content.Context;

import io.zennedex.client.features.phonecalls.data.twilio.TwilioPhoneCallManager;

import dagger.internal.Factory;
import javax.inject.Provider;

import java.util.Objects;

public final class PhoneCallDataModule_ProvidesTwilioPhoneCallManagerFactory implements Factory<TwilioPhoneCallManager> {
    private final PhoneCallDataModule module;

    private final Provider<Context> contextProvider;

    public static TwilioPhoneCallManager proxyProvidesTwilioPhoneCallManager(
            PhoneCallDataModule instance, Context context) {
        TwilioPhoneCallManager result = instance.providesTwilioPhoneCallManager(context);
        // A null manager is reported here as a NullPointerException with this message and is not
        // returned.
        Objects.requireNonNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }

    public PhoneCallDataModule_ProvidesTwilioPhoneCallManagerFactory(PhoneCallDataModule module,
            Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static PhoneCallDataModule_ProvidesTwilioPhoneCallManagerFactory create(
            PhoneCallDataModule module, Provider<Context> contextProvider) {
        return new PhoneCallDataModule_ProvidesTwilioPhoneCallManagerFactory(module, contextProvider);
    }

    public static TwilioPhoneCallManager provideInstance(PhoneCallDataModule module,
            Provider<Context> contextProvider) {
        // The context provider runs before the module method. An exception from it leaves the
        // module uncalled.
        return proxyProvidesTwilioPhoneCallManager(module, contextProvider.get());
    }

    @Override
    public TwilioPhoneCallManager get() {
        return provideInstance(module, contextProvider);
    }
}
