/*
 * Produces a DataUsageRepository from an Android Context: get() calls provideInstance with the
 * stored module and contextProvider, which takes one Context and passes it to
 * proxyProvidesDataUsageRepository, the static route that calls
 * DataModule.providesDataUsageRepository and rejects a null result.
 */
package io.zennedex.client.di;

import android.content.Context;

import io.zennedex.client.domain.repository.DataUsageRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

import java.util.Objects;

public final class DataModule_ProvidesDataUsageRepositoryFactory implements Factory<DataUsageRepository> {
  private final DataModule module;

  private final Provider<Context> contextProvider;

  public DataModule_ProvidesDataUsageRepositoryFactory(DataModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static DataModule_ProvidesDataUsageRepositoryFactory create(DataModule module,
      Provider<Context> contextProvider) {
    return new DataModule_ProvidesDataUsageRepositoryFactory(module, contextProvider);
  }

  /**
   * Static so a caller holding a DataModule and a Context can get the value without a factory
   * instance; a null from the module throws a NullPointerException.
   */
  public static DataUsageRepository proxyProvidesDataUsageRepository(DataModule instance,
      Context context) {
    return Objects.requireNonNull(instance.providesDataUsageRepository(context), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DataUsageRepository provideInstance(DataModule module,
      Provider<Context> contextProvider) {
    return proxyProvidesDataUsageRepository(module, contextProvider.get());
  }

  @Override
  public DataUsageRepository get() {
    return provideInstance(module, contextProvider);
  }
}
