/*
 * Builds a ContactsApi on demand for the injection graph: get() hands the stored module and
 * provider to provideInstance, which pulls a ZennedexApi and passes it to
 * proxyProvidesContactsApi, where the module method is called and a null result is turned into a
 * NullPointerException.
 */
package io.zennedex.client.di;

import io.zennedex.client.data.api.ZennedexApi;
import io.zennedex.client.data.repository.contact.ContactsApi;

import dagger.internal.Factory;
import javax.inject.Provider;

import java.util.Objects;

/**
 * Supplies a ContactsApi by passing the ZennedexApi from zennedexApiProvider to
 * DataModule.providesContactsApi.
 */
public final class DataModule_ProvidesContactsApiFactory implements Factory<ContactsApi> {
  private final DataModule module;

  /**
   * Queried once per get() call; the factory keeps no ZennedexApi of its own.
   */
  private final Provider<ZennedexApi> zennedexApiProvider;

  public DataModule_ProvidesContactsApiFactory(DataModule module,
      Provider<ZennedexApi> zennedexApiProvider) {
    this.module = module;
    this.zennedexApiProvider = zennedexApiProvider;
  }

  public static DataModule_ProvidesContactsApiFactory create(DataModule module,
      Provider<ZennedexApi> zennedexApiProvider) {
    return new DataModule_ProvidesContactsApiFactory(module, zennedexApiProvider);
  }

  public static ContactsApi proxyProvidesContactsApi(DataModule instance, ZennedexApi zennedexApi) {
    // requireNonNull makes a null from providesContactsApi fail here with the given message rather
    // than later at a use site.
    return Objects.requireNonNull(instance.providesContactsApi(zennedexApi), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ContactsApi provideInstance(DataModule module,
      Provider<ZennedexApi> zennedexApiProvider) {
    return proxyProvidesContactsApi(module, zennedexApiProvider.get());
  }

  @Override
  public ContactsApi get() {
    return provideInstance(module, zennedexApiProvider);
  }
}
