/*
 * Supplies GoogleBillingDataSource objects with no input beyond the module. Each get() calls
 * providesBillingDataSource and so returns a new data source.
 */
package io.zennedex.client.di;

import io.zennedex.client.data.repository.subscriptions.GoogleBillingDataSource;

import dagger.internal.Factory;
import javax.inject.Provider;

import java.util.Objects;

public final class DataModule_ProvidesBillingDataSourceFactory implements Factory<GoogleBillingDataSource> {
  private final DataModule module;

  public DataModule_ProvidesBillingDataSourceFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public GoogleBillingDataSource get() {
    return provideInstance(module);
  }

  public static DataModule_ProvidesBillingDataSourceFactory create(DataModule module) {
    return new DataModule_ProvidesBillingDataSourceFactory(module);
  }

  /**
   * There is no dependency to resolve, so this goes straight to the proxy.
   */
  public static GoogleBillingDataSource provideInstance(DataModule module) {
    return proxyProvidesBillingDataSource(module);
  }

  public static GoogleBillingDataSource proxyProvidesBillingDataSource(DataModule instance) {
    // A null from the module becomes a NullPointerException here.
    return Objects.requireNonNull(instance.providesBillingDataSource(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
