/*
 * Creates a MessagesApi per request: get() passes the stored module and zennedexApiProvider to
 * provideInstance, which takes a ZennedexApi from the provider and calls proxyProvidesMessagesApi,
 * where DataModule.providesMessagesApi runs under a non-null check.
 */
package io.zennedex.client.di;

import io.zennedex.client.data.api.ZennedexApi;
import io.zennedex.client.data.repository.message.MessagesApi;

import dagger.internal.Factory;
import javax.inject.Provider;

import java.util.Objects;

/**
 * Supplies a MessagesApi from DataModule.providesMessagesApi, given the ZennedexApi;
 * DataModule_ProvidesMessageRepositoryFactory takes a MessagesApi as one of its inputs.
 */
public final class DataModule_ProvidesMessagesApiFactory implements Factory<MessagesApi> {
  private final DataModule module;

  /**
   * Asked for a ZennedexApi on every get(); the factory does not hold one.
   */
  private final Provider<ZennedexApi> zennedexApiProvider;

  public DataModule_ProvidesMessagesApiFactory(DataModule module,
      Provider<ZennedexApi> zennedexApiProvider) {
    this.module = module;
    this.zennedexApiProvider = zennedexApiProvider;
  }

  public static DataModule_ProvidesMessagesApiFactory create(DataModule module,
      Provider<ZennedexApi> zennedexApiProvider) {
    return new DataModule_ProvidesMessagesApiFactory(module, zennedexApiProvider);
  }

  public static MessagesApi proxyProvidesMessagesApi(DataModule instance, ZennedexApi zennedexApi) {
    // A null MessagesApi from the module ends in a NullPointerException with this message instead
    // of being returned.
    return Objects.requireNonNull(instance.providesMessagesApi(zennedexApi), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MessagesApi provideInstance(DataModule module,
      Provider<ZennedexApi> zennedexApiProvider) {
    return proxyProvidesMessagesApi(module, zennedexApiProvider.get());
  }

  @Override
  public MessagesApi get() {
    // The factory has no cache, so repeated calls invoke providesMessagesApi again.
    return provideInstance(module, zennedexApiProvider);
  }
}
