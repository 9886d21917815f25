/*
 * Provides IdentifierGenerator objects through MainModule.providesIdentifierGenerator. get() goes
 * through provideInstance to the static proxy, which calls the module and throws
 * NullPointerException on null. The module creates a new generator per call and nothing is cached
 * here, so every get() returns a separate IdentifierGenerator.
 */
package io.zennedex.client.di;

import io.zennedex.client.util.IdentifierGenerator;

import dagger.internal.Factory;
import javax.inject.Provider;

import java.util.Objects;

public final class MainModule_ProvidesIdentifierGeneratorFactory implements Factory<IdentifierGenerator> {
  private final MainModule module;

  public MainModule_ProvidesIdentifierGeneratorFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public IdentifierGenerator get() {
    return provideInstance(module);
  }

  public static IdentifierGenerator provideInstance(MainModule module) {
    return proxyProvidesIdentifierGenerator(module);
  }

  public static MainModule_ProvidesIdentifierGeneratorFactory create(MainModule module) {
    return new MainModule_ProvidesIdentifierGeneratorFactory(module);
  }

  public static IdentifierGenerator proxyProvidesIdentifierGenerator(MainModule instance) {
    return Objects.requireNonNull(instance.providesIdentifierGenerator(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
