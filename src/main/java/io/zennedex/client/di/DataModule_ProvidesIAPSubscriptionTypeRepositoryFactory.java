/*
 * Wraps an IAPSubscriptionTypeApi into an IAPSubscriptionTypeRepository: get() passes the stored
 * module and apiProvider to provideInstance, which fetches one API from the provider and hands it
 * to proxyProvidesIAPSubscriptionTypeRepository, where
 * DataModule.providesIAPSubscriptionTypeRepository is called and a null result is rejected.
 */
package io.zennedex.client.di;

import io.zennedex.client.data.repository.subscriptions.type.IAPSubscriptionTypeApi;
import io.zennedex.client.domain.repository.IAPSubscriptionTypeRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

import java.util.Objects;

public final class DataModule_ProvidesIAPSubscriptionTypeRepositoryFactory implements Factory<IAPSubscriptionTypeRepository> {
  private final DataModule module;

  /**
   * Supplies the IAPSubscriptionTypeApi type that DataModule_ProvidesIAPSubscriptionTypeApiFactory
   * produces; resolved once per get().
   */
  private final Provider<IAPSubscriptionTypeApi> apiProvider;

  public DataModule_ProvidesIAPSubscriptionTypeRepositoryFactory(DataModule module,
      Provider<IAPSubscriptionTypeApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  public static DataModule_ProvidesIAPSubscriptionTypeRepositoryFactory create(DataModule module,
      Provider<IAPSubscriptionTypeApi> apiProvider) {
    return new DataModule_ProvidesIAPSubscriptionTypeRepositoryFactory(module, apiProvider);
  }

  public static IAPSubscriptionTypeRepository proxyProvidesIAPSubscriptionTypeRepository(
      DataModule instance, IAPSubscriptionTypeApi api) {
    return Objects.requireNonNull(instance.providesIAPSubscriptionTypeRepository(api), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static IAPSubscriptionTypeRepository provideInstance(DataModule module,
      Provider<IAPSubscriptionTypeApi> apiProvider) {
    return proxyProvidesIAPSubscriptionTypeRepository(module, apiProvider.get());
  }

  @Override
  public IAPSubscriptionTypeRepository get() {
    // Nothing is cached in this class, so repeated calls invoke the module method again.
    return provideInstance(module, apiProvider);
  }
}
