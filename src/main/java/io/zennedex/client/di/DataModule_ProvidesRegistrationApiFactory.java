/*
 * Converts a ZennedexApi into a RegistrationApi via DataModule. Control runs from get() to
 * provideInstance, which resolves the ZennedexApi, and on to the proxy method, which calls the
 * module and checks the result.
 */
package io.zennedex.client.di;

import io.zennedex.client.data.api.ZennedexApi;
import io.zennedex.client.data.repository.registration.RegistrationApi;

import dagger.internal.Factory;
import javax.inject.Provider;

import java.util.Objects;

/**
 * Supplies the RegistrationApi that DataModule builds from a ZennedexApi. Nothing is cached here, so
 * each get() resolves ZennedexApi and calls the module anew.
 */
public final class DataModule_ProvidesRegistrationApiFactory implements Factory<RegistrationApi> {
  private final DataModule module;

  /**
   * Stored as given, so a null provider surfaces as a NullPointerException only on get().
   */
  private final Provider<ZennedexApi> zennedexApiProvider;

  public DataModule_ProvidesRegistrationApiFactory(DataModule module,
      Provider<ZennedexApi> zennedexApiProvider) {
    this.module = module;
    this.zennedexApiProvider = zennedexApiProvider;
  }

  @Override
  public RegistrationApi get() {
    return provideInstance(module, zennedexApiProvider);
  }

  public static DataModule_ProvidesRegistrationApiFactory create(DataModule module,
      Provider<ZennedexApi> zennedexApiProvider) {
    return new DataModule_ProvidesRegistrationApiFactory(module, zennedexApiProvider);
  }

  public static RegistrationApi provideInstance(DataModule module,
      Provider<ZennedexApi> zennedexApiProvider) {
    // ZennedexApi is resolved first, and if that throws, providesRegistrationApi is not called.
    return proxyProvidesRegistrationApi(module, zennedexApiProvider.get());
  }

  public static RegistrationApi proxyProvidesRegistrationApi(DataModule instance,
      ZennedexApi zennedexApi) {
    // A null RegistrationApi from the module throws a NullPointerException with this message.
    return Objects.requireNonNull(instance.providesRegistrationApi(zennedexApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
