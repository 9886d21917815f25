/*
 * Produces ConnectivityRepository objects for callers holding this factory. Each get() fetches a
 * Context, calls DataModule.providesConnectivityRepository with it and passes on the non-null
 * result.
 */
package io.zennedex.client.di;

import android.content.Context;

import io.zennedex.client.domain.repository.ConnectivityRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

import java.util.Objects;

public final class DataModule_ProvidesConnectivityRepositoryFactory implements Factory<ConnectivityRepository> {
  private final DataModule module;

  /**
   * Held in place of a Context so that the Context is looked up again at each get().
   */
  private final Provider<Context> contextProvider;

  public DataModule_ProvidesConnectivityRepositoryFactory(DataModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ConnectivityRepository get() {
    return provideInstance(module, contextProvider);
  }

  public static DataModule_ProvidesConnectivityRepositoryFactory create(DataModule module,
      Provider<Context> contextProvider) {
    // Static alternative to the constructor, taking the same arguments.
    return new DataModule_ProvidesConnectivityRepositoryFactory(module, contextProvider);
  }

  public static ConnectivityRepository provideInstance(DataModule module,
      Provider<Context> contextProvider) {
    return proxyProvidesConnectivityRepository(module, contextProvider.get());
  }

  public static ConnectivityRepository proxyProvidesConnectivityRepository(DataModule instance,
      Context context) {
    // A null repository from the module surfaces here as a NullPointerException.
    return Objects.requireNonNull(instance.providesConnectivityRepository(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
