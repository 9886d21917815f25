/*
 * Supplies the Navigator straight from NavigationModule.providesNavigator, which takes no
 * arguments, so unlike the other navigation factories this one holds only the module.
 */
package io.zennedex.client.di;

import io.zennedex.client.navigation.Navigator;

import dagger.internal.Factory;
import javax.inject.Provider;

import java.util.Objects;

public final class NavigationModule_ProvidesNavigatorFactory implements Factory<Navigator> {
  private final NavigationModule module;

  public NavigationModule_ProvidesNavigatorFactory(NavigationModule module) {
    this.module = module;
  }

  @Override
  public Navigator get() {
    return provideInstance(module);
  }

  public static Navigator provideInstance(NavigationModule module) {
    return proxyProvidesNavigator(module);
  }

  public static NavigationModule_ProvidesNavigatorFactory create(NavigationModule module) {
    return new NavigationModule_ProvidesNavigatorFactory(module);
  }

  /**
   * A null Navigator from the module triggers NullPointerException with the fixed message, so code
   * fed by this factory always receives a non-null value.
   */
  public static Navigator proxyProvidesNavigator(NavigationModule instance) {
    return Objects.requireNonNull(instance.providesNavigator(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
