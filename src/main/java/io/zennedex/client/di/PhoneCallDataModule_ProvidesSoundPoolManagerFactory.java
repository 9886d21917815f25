/*
 * Supplies a SoundPoolManager by fetching a Context from its provider and passing it to
 * PhoneCallDataModule.providesSoundPoolManager. get(), provideInstance and the static proxy form
 * one chain: stored fields, then the resolved context, then the module call with a null check.
 * Each get() repeats that chain, because nothing is cached in this class.
 */
package io.zennedex.client.di;

import android.content.Context;

import io.zennedex.client.features.phonecalls.data.SoundPoolManager;

import dagger.internal.Factory;
import javax.inject.Provider;

import java.util.Objects;

public final class PhoneCallDataModule_ProvidesSoundPoolManagerFactory implements Factory<SoundPoolManager> {
    private final PhoneCallDataModule module;

    private final Provider<Context> contextProvider;

    public static SoundPoolManager proxyProvidesSoundPoolManager(PhoneCallDataModule instance, Context context) {
        SoundPoolManager result = instance.providesSoundPoolManager(context);
        // Turns a null manager from the module into a NullPointerException carrying this message.
        Objects.requireNonNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }

    public PhoneCallDataModule_ProvidesSoundPoolManagerFactory(PhoneCallDataModule module,
            Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    /**
     * Gives the same result as calling the constructor; both only store the references.
     */
    public static PhoneCallDataModule_ProvidesSoundPoolManagerFactory create(
            PhoneCallDataModule module, Provider<Context> contextProvider) {
        return new PhoneCallDataModule_ProvidesSoundPoolManagerFactory(module, contextProvider);
    }

    public static SoundPoolManager provideInstance(PhoneCallDataModule module,
            Provider<Context> contextProvider) {
        return proxyProvidesSoundPoolManager(module, contextProvider.get());
    }

    @Override
    public SoundPoolManager get() {
        return provideInstance(module, contextProvider);
    }
}
