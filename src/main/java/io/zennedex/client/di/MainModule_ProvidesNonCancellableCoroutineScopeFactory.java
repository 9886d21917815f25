/*
 * Provides the non-cancellable CoroutineScope held by MainModule. get() goes through
 * provideInstance to the static proxy, which calls providesNonCancellableCoroutineScope and throws
 * NullPointerException on null. The module returns the scope passed to its constructor, so every
 * consumer receives the same scope object.
 */
package io.zennedex.client.di;

import kotlinx.coroutines.CoroutineScope;

import dagger.internal.Factory;
import javax.inject.Provider;

import java.util.Objects;

public final class MainModule_ProvidesNonCancellableCoroutineScopeFactory implements Factory<CoroutineScope> {
  private final MainModule module;

  public MainModule_ProvidesNonCancellableCoroutineScopeFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public CoroutineScope get() {
    return provideInstance(module);
  }

  public static CoroutineScope provideInstance(MainModule module) {
    return proxyProvidesNonCancellableCoroutineScope(module);
  }

  public static MainModule_ProvidesNonCancellableCoroutineScopeFactory create(
      MainModule module) {
    return new MainModule_ProvidesNonCancellableCoroutineScopeFactory(module);
  }

  public static CoroutineScope proxyProvidesNonCancellableCoroutineScope(MainModule instance) {
    // The module's constructor already rejects a null scope, so this check only guards against a
    // changed module method.
    return Objects.requireNonNull(instance.providesNonCancellableCoroutineScope(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
