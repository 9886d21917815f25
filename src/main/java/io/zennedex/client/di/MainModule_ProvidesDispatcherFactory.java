/*
 * Provides a CoroutineDispatcher through MainModule.providesDispatcher. get() goes through
 * provideInstance to the static proxy, which throws NullPointerException on a null result. The
 * module returns the IO dispatcher from Dispatchers, so every call yields that same shared
 * dispatcher rather than a new one.
 */
package io.zennedex.client.di;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Factory;
import javax.inject.Provider;

import java.util.Objects;

public final class MainModule_ProvidesDispatcherFactory implements Factory<CoroutineDispatcher> {
  private final MainModule module;

  public MainModule_ProvidesDispatcherFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public CoroutineDispatcher get() {
    return provideInstance(module);
  }

  public static CoroutineDispatcher provideInstance(MainModule module) {
    return proxyProvidesDispatcher(module);
  }

  public static MainModule_ProvidesDispatcherFactory create(MainModule module) {
    return new MainModule_ProvidesDispatcherFactory(module);
  }

  public static CoroutineDispatcher proxyProvidesDispatcher(MainModule instance) {
    return Objects.requireNonNull(instance.providesDispatcher(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
