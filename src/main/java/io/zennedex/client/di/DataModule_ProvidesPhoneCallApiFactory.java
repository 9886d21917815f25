/*
 * Turns a ZennedexApi into a PhoneCallApi through DataModule. get() passes through provideInstance
 * to the proxy method, which makes the module call and checks its result.
 */
package io.zennedex.client.di;

import io.zennedex.client.data.api.ZennedexApi;
import io.zennedex.client.data.repository.phonecall.PhoneCallApi;

import dagger.internal.Factory;
import javax.inject.Provider;

import java.util.Objects;

/**
 * Supplies the PhoneCallApi that DataModule builds from a ZennedexApi. Nothing is cached here, so
 * each get() resolves ZennedexApi and calls the module anew.
 */
public final class DataModule_ProvidesPhoneCallApiFactory implements Factory<PhoneCallApi> {
  private final DataModule module;

  /**
   * The constructor stores this without checking it, so a null provider shows up only when get()
   * dereferences it.
   */
  private final Provider<ZennedexApi> zennedexApiProvider;

  public DataModule_ProvidesPhoneCallApiFactory(DataModule module,
      Provider<ZennedexApi> zennedexApiProvider) {
    this.module = module;
    this.zennedexApiProvider = zennedexApiProvider;
  }

  @Override
  public PhoneCallApi get() {
    return provideInstance(module, zennedexApiProvider);
  }

  /**
   * Equivalent to calling the constructor. Together with the static provideInstance and proxy
   * methods, it lets a caller obtain a PhoneCallApi without holding a factory instance.
   */
  public static DataModule_ProvidesPhoneCallApiFactory create(DataModule module,
      Provider<ZennedexApi> zennedexApiProvider) {
    return new DataModule_ProvidesPhoneCallApiFactory(module, zennedexApiProvider);
  }

  public static PhoneCallApi provideInstance(DataModule module,
      Provider<ZennedexApi> zennedexApiProvider) {
    return proxyProvidesPhoneCallApi(module, zennedexApiProvider.get());
  }

  public static PhoneCallApi proxyProvidesPhoneCallApi(DataModule instance, ZennedexApi zennedexApi) {
    // If providesPhoneCallApi returns null, requireNonNull throws a NullPointerException with this
    // message, so callers never receive null.
    return Objects.requireNonNull(instance.providesPhoneCallApi(zennedexApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
