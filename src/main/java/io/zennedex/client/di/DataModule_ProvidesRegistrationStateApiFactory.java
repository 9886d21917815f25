/*
 * Derives a RegistrationStateApi from a ZennedexApi through DataModule. get() goes through
 * provideInstance, which resolves the ZennedexApi, to the proxy method, which performs the module
 * call and checks for null.
 */
package io.zennedex.client.di;

import io.zennedex.client.data.api.ZennedexApi;
import io.zennedex.client.data.repository.registrationstate.RegistrationStateApi;

import dagger.internal.Factory;
import javax.inject.Provider;

import java.util.Objects;

/**
 * Supplies the RegistrationStateApi that DataModule builds from a ZennedexApi. Nothing is cached
 * here, so every get() resolves ZennedexApi again and calls the module.
 */
public final class DataModule_ProvidesRegistrationStateApiFactory implements Factory<RegistrationStateApi> {
  private final DataModule module;

  /**
   * Kept unresolved until get(); the constructor does not check it for null.
   */
  private final Provider<ZennedexApi> zennedexApiProvider;

  public DataModule_ProvidesRegistrationStateApiFactory(DataModule module,
      Provider<ZennedexApi> zennedexApiProvider) {
    this.module = module;
    this.zennedexApiProvider = zennedexApiProvider;
  }

  @Override
  public RegistrationStateApi get() {
    return provideInstance(module, zennedexApiProvider);
  }

  /**
   * Same as calling the constructor. The static provideInstance and proxy methods beside it can
   * also be called without any factory instance.
   */
  public static DataModule_ProvidesRegistrationStateApiFactory create(DataModule module,
      Provider<ZennedexApi> zennedexApiProvider) {
    return new DataModule_ProvidesRegistrationStateApiFactory(module, zennedexApiProvider);
  }

  public static RegistrationStateApi provideInstance(DataModule module,
      Provider<ZennedexApi> zennedexApiProvider) {
    return proxyProvidesRegistrationStateApi(module, zennedexApiProvider.get());
  }

  public static RegistrationStateApi proxyProvidesRegistrationStateApi(DataModule instance,
      ZennedexApi zennedexApi) {
    // A null RegistrationStateApi from the module ends in a NullPointerException with this
    // message.
    return Objects.requireNonNull(instance.providesRegistrationStateApi(zennedexApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
