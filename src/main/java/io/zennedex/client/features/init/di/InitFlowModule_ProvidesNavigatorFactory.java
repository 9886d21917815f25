/*
 * Supplies InitNavigator from an InitFlowModule. get and provideInstance both route to
 * proxyProvidesNavigator, which calls the module's providesNavigator and throws
 * NullPointerException with a message if that returns null. Nothing is cached here: each get calls
 * providesNavigator again, which builds a new InitNavigator.
 */
package io.zennedex.client.features.init.di;

import io.zennedex.client.features.init.InitNavigator;

import dagger.internal.Factory;
import javax.inject.Provider;

import java.util.Objects;

public final class InitFlowModule_ProvidesNavigatorFactory implements Factory<InitNavigator> {
  private final InitFlowModule module;

  public InitFlowModule_ProvidesNavigatorFactory(InitFlowModule module) {
    this.module = module;
  }

  @Override
  public InitNavigator get() {
    return provideInstance(module);
  }

  public static InitNavigator provideInstance(InitFlowModule module) {
    return proxyProvidesNavigator(module);
  }

  public static InitFlowModule_ProvidesNavigatorFactory create(InitFlowModule module) {
    return new InitFlowModule_ProvidesNavigatorFactory(module);
  }

  public static InitNavigator proxyProvidesNavigator(InitFlowModule instance) {
    return Objects.requireNonNull(instance.providesNavigator(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
