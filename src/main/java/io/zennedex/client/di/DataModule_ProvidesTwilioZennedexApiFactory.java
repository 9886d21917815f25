/*
 * Wraps a ZennedexApi into a TwilioZennedexApi through DataModule. get() calls provideInstance,
 * which resolves the ZennedexApi and hands it to the proxy method, where the module is called and
 * its result checked for null.
 */
package io.zennedex.client.di;

import io.zennedex.client.data.api.ZennedexApi;
import io.zennedex.client.data.repository.twilio.TwilioZennedexApi;

import dagger.internal.Factory;
import javax.inject.Provider;

import java.util.Objects;

/**
 * Supplies the TwilioZennedexApi that DataModule builds from a ZennedexApi. Nothing is cached here, so
 * each get() resolves ZennedexApi and calls the module anew.
 */
public final class DataModule_ProvidesTwilioZennedexApiFactory implements Factory<TwilioZennedexApi> {
  private final DataModule module;

  /**
   * Stored without a null check, so a null provider fails only when get() runs.
   */
  private final Provider<ZennedexApi> zennedexApiProvider;

  public DataModule_ProvidesTwilioZennedexApiFactory(DataModule module,
      Provider<ZennedexApi> zennedexApiProvider) {
    this.module = module;
    this.zennedexApiProvider = zennedexApiProvider;
  }

  @Override
  public TwilioZennedexApi get() {
    return provideInstance(module, zennedexApiProvider);
  }

  public static DataModule_ProvidesTwilioZennedexApiFactory create(DataModule module,
      Provider<ZennedexApi> zennedexApiProvider) {
    return new DataModule_ProvidesTwilioZennedexApiFactory(module, zennedexApiProvider);
  }

  public static TwilioZennedexApi provideInstance(DataModule module,
      Provider<ZennedexApi> zennedexApiProvider) {
    // ZennedexApi is resolved first, and an exception there means providesTwilioZennedexApi is
    // never called.
    return proxyProvidesTwilioZennedexApi(module, zennedexApiProvider.get());
  }

  public static TwilioZennedexApi proxyProvidesTwilioZennedexApi(DataModule instance,
      ZennedexApi zennedexApi) {
    // If the module returns null, requireNonNull throws a NullPointerException with this message.
    return Objects.requireNonNull(instance.providesTwilioZennedexApi(zennedexApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
