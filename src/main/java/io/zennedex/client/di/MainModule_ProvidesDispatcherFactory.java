package io.zennedex.client.di;

import d.a.a0;

import j.a.a;

import java.util.Objects;

/**
 * get() returns whatever providesDispatcher returns, which reads one static field. Consumers
 * therefore share that field's current value.
 */
public final class MainModule_ProvidesDispatcherFactory implements a<a0> {
  private final MainModule module;

  public MainModule_ProvidesDispatcherFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public a0 get() {
    return provideInstance(module);
  }

  public static a0 provideInstance(MainModule module) {
    return proxyProvidesDispatcher(module);
  }

  public static MainModule_ProvidesDispatcherFactory create(MainModule module) {
    return new MainModule_ProvidesDispatcherFactory(module);
  }

  public static a0 proxyProvidesDispatcher(MainModule instance) {
    return Objects.requireNonNull(instance.providesDispatcher(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
