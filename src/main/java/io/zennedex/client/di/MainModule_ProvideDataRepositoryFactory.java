/*
 * Builds a DataRepository on each get() call by taking the database and remote API from their
 * providers and passing them to the module's provideDataRepository method. Nothing is cached here,
 * so each get() yields whatever the module returns for the current provider values. The static
 * helpers give the same path without keeping a factory instance.
 */
package io.zennedex.client.di;

import io.zennedex.client.data.DataRepository;
import io.zennedex.client.data.api.RemoteApi;
import io.zennedex.client.database.AppDatabase;

import java.util.Objects;

import k.a.a;

public final class MainModule_ProvideDataRepositoryFactory implements a {

    private final MainModule module;
    private final a<AppDatabase> databaseProvider;
    private final a<RemoteApi> remoteApiProvider;

    public MainModule_ProvideDataRepositoryFactory(MainModule module, a<AppDatabase> databaseProvider, a<RemoteApi> remoteApiProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
        this.remoteApiProvider = remoteApiProvider;
    }

    public static MainModule_ProvideDataRepositoryFactory create(MainModule module, a<AppDatabase> databaseProvider, a<RemoteApi> remoteApiProvider) {
        return new MainModule_ProvideDataRepositoryFactory(module, databaseProvider, remoteApiProvider);
    }

    public static DataRepository proxyProvideDataRepository(MainModule instance, AppDatabase database, RemoteApi remoteApi) {
        // A null from the module becomes a NullPointerException with this message rather than a
        // null repository.
        return Objects.requireNonNull(instance.provideDataRepository(database, remoteApi), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static DataRepository provideInstance(MainModule module, a<AppDatabase> databaseProvider, a<RemoteApi> remoteApiProvider) {
        return proxyProvideDataRepository(module, databaseProvider.get(), remoteApiProvider.get());
    }

    @Override
    public DataRepository get() {
        return provideInstance(module, databaseProvider, remoteApiProvider);
    }
}
