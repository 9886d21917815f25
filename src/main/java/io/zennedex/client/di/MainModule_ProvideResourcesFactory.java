/*
 * Produces a ResourceManager from the module's provideResources method, fetching the database from
 * its provider anew on every get() call and keeping no instance of its own.
 */
package io.zennedex.client.di;

import io.zennedex.client.ResourceManager;
import io.zennedex.client.database.AppDatabase;

import java.util.Objects;

import k.a.a;

public final class MainModule_ProvideResourcesFactory implements a {

    private final MainModule module;

    private final a<AppDatabase> databaseProvider;

    public MainModule_ProvideResourcesFactory(MainModule module, a<AppDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    public static MainModule_ProvideResourcesFactory create(MainModule module, a<AppDatabase> databaseProvider) {
        return new MainModule_ProvideResourcesFactory(module, databaseProvider);
    }

    public static ResourceManager proxyProvideResources(MainModule instance, AppDatabase database) {
        // If the module returns null, this throws a NullPointerException with the given message
        // instead of passing null on.
        return Objects.requireNonNull(instance.provideResources(database), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ResourceManager provideInstance(MainModule module, a<AppDatabase> databaseProvider) {
        // The provider is queried only here, at call time, not at construction.
        return proxyProvideResources(module, databaseProvider.get());
    }

    @Override
    public ResourceManager get() {
        return provideInstance(module, databaseProvider);
    }
}
