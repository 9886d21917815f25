/*
 * Creates Utils through the module's provideUtils method, using the ResourceManager its provider
 * returns at the moment get() is called; no result is stored between calls.
 */
package io.zennedex.client.di;

import io.zennedex.client.ResourceManager;
import io.zennedex.client.Utils;

import java.util.Objects;

import k.a.a;

public final class MainModule_ProvideUtilsFactory implements a {

    private final MainModule module;
    /**
     * A provider is held rather than a ResourceManager, so the dependency is resolved on each
     * get().
     */
    private final a<ResourceManager> resourceManagerProvider;

    public MainModule_ProvideUtilsFactory(MainModule module, a<ResourceManager> resourceManagerProvider) {
        this.module = module;
        this.resourceManagerProvider = resourceManagerProvider;
    }

    public static MainModule_ProvideUtilsFactory create(MainModule module, a<ResourceManager> resourceManagerProvider) {
        return new MainModule_ProvideUtilsFactory(module, resourceManagerProvider);
    }

    public static Utils proxyProvideUtils(MainModule instance, ResourceManager resourceManager) {
        // A null Utils from the module ends in a NullPointerException with this message.
        return Objects.requireNonNull(instance.provideUtils(resourceManager), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Utils provideInstance(MainModule module, a<ResourceManager> resourceManagerProvider) {
        return proxyProvideUtils(module, resourceManagerProvider.get());
    }

    @Override
    public Utils get() {
        return provideInstance(module, resourceManagerProvider);
    }
}
