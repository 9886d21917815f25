/*
 * Turns a ZennedexApi into a UserAvailabilityApi through DataModule. Control goes from get() to
 * provideInstance, which resolves the ZennedexApi, and then to the proxy method, which calls the
 * module and checks its result.
 */
package io.zennedex.client.di;

import io.zennedex.client.data.api.ZennedexApi;
import io.zennedex.client.data.repository.availability.UserAvailabilityApi;

import dagger.internal.Factory;
import javax.inject.Provider;

import java.util.Objects;

/**
 * Supplies the UserAvailabilityApi that DataModule builds from a ZennedexApi. Nothing is cached
 * here, so every get() resolves ZennedexApi again and calls the module.
 */
public final class DataModule_ProvidesUserAvailabilityApiFactory implements Factory<UserAvailabilityApi> {
  private final DataModule module;

  /**
   * Held unresolved; the constructor neither resolves nor null-checks it.
   */
  private final Provider<ZennedexApi> zennedexApiProvider;

  public DataModule_ProvidesUserAvailabilityApiFactory(DataModule module,
      Provider<ZennedexApi> zennedexApiProvider) {
    this.module = module;
    this.zennedexApiProvider = zennedexApiProvider;
  }

  @Override
  public UserAvailabilityApi get() {
    return provideInstance(module, zennedexApiProvider);
  }

  public static DataModule_ProvidesUserAvailabilityApiFactory create(DataModule module,
      Provider<ZennedexApi> zennedexApiProvider) {
    return new DataModule_ProvidesUserAvailabilityApiFactory(module, zennedexApiProvider);
  }

  public static UserAvailabilityApi provideInstance(DataModule module,
      Provider<ZennedexApi> zennedexApiProvider) {
    // If resolving ZennedexApi throws, the module method is not reached.
    return proxyProvidesUserAvailabilityApi(module, zennedexApiProvider.get());
  }

  public static UserAvailabilityApi proxyProvidesUserAvailabilityApi(DataModule instance,
      ZennedexApi zennedexApi) {
    // A null UserAvailabilityApi from the module is rejected with a NullPointerException carrying
    // this message.
    return Objects.requireNonNull(instance.providesUserAvailabilityApi(zennedexApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
