package io.zennedex.client.di;

import android.content.Context;

import io.zennedex.client.features.phonecalls.data.twilio.TwilioPhoneCallManager;

import j.a.a;

import java.util.Objects;

/**
 * Hands context to providesTwilioPhoneCallManager on each get(). This factory holds no instance,
 * so repeated calls can produce separate managers unless the module returns a shared one.
 */
public final class PhoneCallDataModule_ProvidesTwilioPhoneCallManagerFactory implements a {
    private final PhoneCallDataModule module;

    private final a<Context> contextProvider;

    public static TwilioPhoneCallManager proxyProvidesTwilioPhoneCallManager(
            PhoneCallDataModule instance, Context context) {
        TwilioPhoneCallManager result = instance.providesTwilioPhoneCallManager(context);
        // A null result throws NullPointerException here instead of reaching callers.
        Objects.requireNonNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }

    public PhoneCallDataModule_ProvidesTwilioPhoneCallManagerFactory(PhoneCallDataModule module,
            a<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static PhoneCallDataModule_ProvidesTwilioPhoneCallManagerFactory create(
            PhoneCallDataModule module, a<Context> contextProvider) {
        return new PhoneCallDataModule_ProvidesTwilioPhoneCallManagerFactory(module, contextProvider);
    }

    public static TwilioPhoneCallManager provideInstance(PhoneCallDataModule module,
            a<Context> contextProvider) {
        return proxyProvidesTwilioPhoneCallManager(module, contextProvider.get());
    }

    @Override
    public TwilioPhoneCallManager get() {
        return provideInstance(module, contextProvider);
    }
}
