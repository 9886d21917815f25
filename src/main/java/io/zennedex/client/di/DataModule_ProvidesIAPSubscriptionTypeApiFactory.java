package io.zennedex.client.di;

import io.zennedex.client.data.api.ZennedexApi;
import io.zennedex.client.data.repository.subscriptions.type.IAPSubscriptionTypeApi;

import j.a.a;

import java.util.Objects;

/**
 * Supplies an IAPSubscriptionTypeApi from DataModule.providesIAPSubscriptionTypeApi, given a
 * ZennedexApi; DataModule_ProvidesIAPSubscriptionTypeRepositoryFactory takes this type as its input.
 */
public final class DataModule_ProvidesIAPSubscriptionTypeApiFactory implements a {
  private final DataModule module;

  private final a<ZennedexApi> zennedexApiProvider;

  public DataModule_ProvidesIAPSubscriptionTypeApiFactory(DataModule module,
      a<ZennedexApi> zennedexApiProvider) {
    this.module = module;
    this.zennedexApiProvider = zennedexApiProvider;
  }

  public static DataModule_ProvidesIAPSubscriptionTypeApiFactory create(DataModule module,
      a<ZennedexApi> zennedexApiProvider) {
    return new DataModule_ProvidesIAPSubscriptionTypeApiFactory(module, zennedexApiProvider);
  }

  public static IAPSubscriptionTypeApi proxyProvidesIAPSubscriptionTypeApi(DataModule instance,
      ZennedexApi zennedexApi) {
    // Throws NullPointerException with this message if providesIAPSubscriptionTypeApi returns
    // null.
    return Objects.requireNonNull(instance.providesIAPSubscriptionTypeApi(zennedexApi), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static IAPSubscriptionTypeApi provideInstance(DataModule module,
      a<ZennedexApi> zennedexApiProvider) {
    return proxyProvidesIAPSubscriptionTypeApi(module, zennedexApiProvider.get());
  }

  @Override
  public IAPSubscriptionTypeApi get() {
    // No instance is cached here.
    return provideInstance(module, zennedexApiProvider);
  }
}
