/*
 * Builds an IAPSubscriptionRepository from a GoogleBillingDataSource: get() passes the stored
 * module and dataSourceGoogleProvider to provideInstance, which takes one data source from the
 * provider and hands it to proxyProvidesIAPSubscriptionRepository. That static method calls
 * DataModule.providesIAPSubscriptionRepository and converts a null result into a
 * NullPointerException.
 */
package io.zennedex.client.di;

import io.zennedex.client.data.repository.subscriptions.GoogleBillingDataSource;
import io.zennedex.client.domain.repository.IAPSubscriptionRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

import java.util.Objects;

public final class DataModule_ProvidesIAPSubscriptionRepositoryFactory implements Factory<IAPSubscriptionRepository> {
  private final DataModule module;

  /**
   * Resolved on every get(); the factory stores the provider, not a data source.
   */
  private final Provider<GoogleBillingDataSource> dataSourceGoogleProvider;

  public DataModule_ProvidesIAPSubscriptionRepositoryFactory(DataModule module,
      Provider<GoogleBillingDataSource> dataSourceGoogleProvider) {
    this.module = module;
    this.dataSourceGoogleProvider = dataSourceGoogleProvider;
  }

  public static DataModule_ProvidesIAPSubscriptionRepositoryFactory create(DataModule module,
      Provider<GoogleBillingDataSource> dataSourceGoogleProvider) {
    return new DataModule_ProvidesIAPSubscriptionRepositoryFactory(module, dataSourceGoogleProvider);
  }

  public static IAPSubscriptionRepository proxyProvidesIAPSubscriptionRepository(DataModule instance,
      GoogleBillingDataSource dataSourceGoogle) {
    return Objects.requireNonNull(instance.providesIAPSubscriptionRepository(dataSourceGoogle), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static IAPSubscriptionRepository provideInstance(DataModule module,
      Provider<GoogleBillingDataSource> dataSourceGoogleProvider) {
    // The provider is queried before the module method runs, so an exception thrown inside the
    // provider surfaces here and providesIAPSubscriptionRepository is not called.
    return proxyProvidesIAPSubscriptionRepository(module, dataSourceGoogleProvider.get());
  }

  @Override
  public IAPSubscriptionRepository get() {
    return provideInstance(module, dataSourceGoogleProvider);
  }
}
