/*
 * Supplies a ZennedexTelecomManager by handing a Context to
 * PhoneCallDataModule.providesZennedexTelecomManager. get() routes through provideInstance to the
 * static proxy, which makes the module call.
 */
package io.zennedex.client.di;

import android.content.Context;

import io.zennedex.client.features.phonecalls.data.ZennedexTelecomManager;

import dagger.internal.Factory;
import javax.inject.Provider;

import java.util.Objects;

/**
 * Fetches context on each get() and hands it to providesZennedexTelecomManager. No instance is kept
 * here.
 */
public final class PhoneCallDataModule_ProvidesZennedexTelecomManagerFactory implements Factory<ZennedexTelecomManager> {
    private final PhoneCallDataModule module;

    private final Provider<Context> contextProvider;

    /**
     * Can be called directly with a ready Context, bypassing the provider; the null check still
     * applies.
     */
    public static ZennedexTelecomManager proxyProvidesZennedexTelecomManager(PhoneCallDataModule instance, Context context) {
        ZennedexTelecomManager result = instance.providesZennedexTelecomManager(context);
        // A null manager from the module becomes a NullPointerException with this message, so
        // injectees never receive null.
        Objects.requireNonNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }

    /**
     * Only stores the module and the provider; the context is not read until the first get().
     */
    public PhoneCallDataModule_ProvidesZennedexTelecomManagerFactory(PhoneCallDataModule module,
            Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static PhoneCallDataModule_ProvidesZennedexTelecomManagerFactory create(PhoneCallDataModule module,
            Provider<Context> contextProvider) {
        return new PhoneCallDataModule_ProvidesZennedexTelecomManagerFactory(module, contextProvider);
    }

    public static ZennedexTelecomManager provideInstance(PhoneCallDataModule module,
            Provider<Context> contextProvider) {
        return proxyProvidesZennedexTelecomManager(module, contextProvider.get());
    }

    @Override
    public ZennedexTelecomManager get() {
        return provideInstance(module, contextProvider);
    }
}
