/*
 * Provides the application Context held by MainModule. get() passes through provideInstance to the
 * static proxy, which calls providesAppContext and throws NullPointerException on null. The module
 * returns the context stored at construction, so every call returns that same object.
 */
package io.zennedex.client.di;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

import java.util.Objects;

public final class MainModule_ProvidesAppContextFactory implements Factory<Context> {
  private final MainModule module;

  public MainModule_ProvidesAppContextFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideInstance(module);
  }

  public static Context provideInstance(MainModule module) {
    return proxyProvidesAppContext(module);
  }

  public static MainModule_ProvidesAppContextFactory create(MainModule module) {
    return new MainModule_ProvidesAppContextFactory(module);
  }

  public static Context proxyProvidesAppContext(MainModule instance) {
    return Objects.requireNonNull(instance.providesAppContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
