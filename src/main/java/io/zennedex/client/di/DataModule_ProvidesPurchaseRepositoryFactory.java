/*
 * Builds a PurchaseRepository by resolving a GoogleBillingDataSource and passing it to DataModule.
 * get() forwards to provideInstance, which resolves the data source and calls the proxy method,
 * and the proxy makes the module call and rejects null. Only the module and the provider are
 * stored, so every get() repeats both steps.
 */
package io.zennedex.client.di;

import io.zennedex.client.data.repository.subscriptions.GoogleBillingDataSource;
import io.zennedex.client.domain.repository.PurchaseRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

import java.util.Objects;

public final class DataModule_ProvidesPurchaseRepositoryFactory implements Factory<PurchaseRepository> {
  private final DataModule module;

  /**
   * This provider is not resolved at construction; its get() is called each time this factory's
   * get() runs.
   */
  private final Provider<GoogleBillingDataSource> dataSourceGoogleProvider;

  public DataModule_ProvidesPurchaseRepositoryFactory(DataModule module,
      Provider<GoogleBillingDataSource> dataSourceGoogleProvider) {
    this.module = module;
    this.dataSourceGoogleProvider = dataSourceGoogleProvider;
  }

  @Override
  public PurchaseRepository get() {
    return provideInstance(module, dataSourceGoogleProvider);
  }

  public static DataModule_ProvidesPurchaseRepositoryFactory create(DataModule module,
      Provider<GoogleBillingDataSource> dataSourceGoogleProvider) {
    return new DataModule_ProvidesPurchaseRepositoryFactory(module, dataSourceGoogleProvider);
  }

  public static PurchaseRepository provideInstance(DataModule module,
      Provider<GoogleBillingDataSource> dataSourceGoogleProvider) {
    // If resolving the data source throws, providesPurchaseRepository is never called.
    return proxyProvidesPurchaseRepository(module, dataSourceGoogleProvider.get());
  }

  public static PurchaseRepository proxyProvidesPurchaseRepository(DataModule instance,
      GoogleBillingDataSource dataSourceGoogle) {
    // A null PurchaseRepository from the module raises a NullPointerException with this message.
    return Objects.requireNonNull(instance.providesPurchaseRepository(dataSourceGoogle), "Cannot return null from a non-@Nullable @Provides method");
  }
}
