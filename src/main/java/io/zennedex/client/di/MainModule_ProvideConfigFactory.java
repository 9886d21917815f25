/*
 * Provides ConfigManager objects by calling MainModule.provideConfig. get() and provideInstance
 * both lead to the static proxy, which throws NullPointerException on a null result. No
 * dependencies are needed, and every call yields a new ConfigManager because the module creates
 * one per call.
 */
package io.zennedex.client.di;

import io.zennedex.client.ConfigManager;

import dagger.internal.Factory;
import javax.inject.Provider;

import java.util.Objects;

public final class MainModule_ProvideConfigFactory implements Factory<ConfigManager> {
  private final MainModule module;

  public MainModule_ProvideConfigFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public ConfigManager get() {
    return provideInstance(module);
  }

  public static ConfigManager provideInstance(MainModule module) {
    return proxyProvideConfig(module);
  }

  public static MainModule_ProvideConfigFactory create(MainModule module) {
    return new MainModule_ProvideConfigFactory(module);
  }

  public static ConfigManager proxyProvideConfig(MainModule instance) {
    return Objects.requireNonNull(instance.provideConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
