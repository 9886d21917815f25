/*
 * Creates an IAPSubscriptionTypeApi on request: get() sends the stored module and
 * zennedexApiProvider to provideInstance, which obtains a ZennedexApi and calls
 * proxyProvidesIAPSubscriptionTypeApi, where the module method runs under a non-null check.
 */
package io.zennedex.client.di;

import io.zennedex.client.data.api.ZennedexApi;
import io.zennedex.client.data.repository.subscriptions.type.IAPSubscriptionTypeApi;

import dagger.internal.Factory;
import javax.inject.Provider;

import java.util.Objects;

/**
 * Supplies an IAPSubscriptionTypeApi from DataModule.providesIAPSubscriptionTypeApi, given a
 * ZennedexApi; DataModule_ProvidesIAPSubscriptionTypeRepositoryFactory takes this type as its input.
 */
public final class DataModule_ProvidesIAPSubscriptionTypeApiFactory implements Factory<IAPSubscriptionTypeApi> {
  private final DataModule module;

  /**
   * Provides a ZennedexApi, the type DataModule_ProvidesZennedexApiFactory supplies; it is asked
   * again on every get().
   */
  private final Provider<ZennedexApi> zennedexApiProvider;

  public DataModule_ProvidesIAPSubscriptionTypeApiFactory(DataModule module,
      Provider<ZennedexApi> zennedexApiProvider) {
    this.module = module;
    this.zennedexApiProvider = zennedexApiProvider;
  }

  public static DataModule_ProvidesIAPSubscriptionTypeApiFactory create(DataModule module,
      Provider<ZennedexApi> zennedexApiProvider) {
    return new DataModule_ProvidesIAPSubscriptionTypeApiFactory(module, zennedexApiProvider);
  }

  public static IAPSubscriptionTypeApi proxyProvidesIAPSubscriptionTypeApi(DataModule instance,
      ZennedexApi zennedexApi) {
    // A null from providesIAPSubscriptionTypeApi throws a NullPointerException here, so a null
    // never leaves this method.
    return Objects.requireNonNull(instance.providesIAPSubscriptionTypeApi(zennedexApi), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static IAPSubscriptionTypeApi provideInstance(DataModule module,
      Provider<ZennedexApi> zennedexApiProvider) {
    return proxyProvidesIAPSubscriptionTypeApi(module, zennedexApiProvider.get());
  }

  @Override
  public IAPSubscriptionTypeApi get() {
    return provideInstance(module, zennedexApiProvider);
  }
}
