package io.zennedex.client.di;

import io.zennedex.client.data.api.ZennedexApi;

import dagger.internal.Factory;
import javax.inject.Provider;

import java.util.Objects;

/**
 * Supplies the ZennedexApi that several other factories here take as a dependency; it needs nothing
 * but the module.
 */
public final class DataModule_ProvidesZennedexApiFactory implements Factory<ZennedexApi> {
  private final DataModule module;

  public DataModule_ProvidesZennedexApiFactory(DataModule module) {
    this.module = module;
  }

  public static DataModule_ProvidesZennedexApiFactory create(DataModule module) {
    return new DataModule_ProvidesZennedexApiFactory(module);
  }

  public static ZennedexApi proxyProvidesZennedexApi(DataModule instance) {
    // A null from providesZennedexApi throws here.
    return Objects.requireNonNull(instance.providesZennedexApi(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ZennedexApi provideInstance(DataModule module) {
    return proxyProvidesZennedexApi(module);
  }

  @Override
  public ZennedexApi get() {
    return provideInstance(module);
  }
}
