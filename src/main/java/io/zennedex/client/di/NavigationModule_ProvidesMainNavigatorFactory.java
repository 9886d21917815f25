/*
 * Hands out MainNavigator objects made by NavigationModule.providesMainNavigator from the
 * Navigator that navigatorProvider returns, with a non-null check on the result.
 */
package io.zennedex.client.di;

import io.zennedex.client.MainNavigator;
import io.zennedex.client.navigation.Navigator;

import dagger.internal.Factory;
import javax.inject.Provider;

import java.util.Objects;

public final class NavigationModule_ProvidesMainNavigatorFactory implements Factory<MainNavigator> {
  private final NavigationModule module;

  /**
   * Resolved only inside provideInstance and never in the constructor, so building the factory
   * does not touch the Navigator binding.
   */
  private final Provider<Navigator> navigatorProvider;

  public NavigationModule_ProvidesMainNavigatorFactory(NavigationModule module,
      Provider<Navigator> navigatorProvider) {
    this.module = module;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public MainNavigator get() {
    return provideInstance(module, navigatorProvider);
  }

  public static MainNavigator provideInstance(NavigationModule module,
      Provider<Navigator> navigatorProvider) {
    return proxyProvidesMainNavigator(module, navigatorProvider.get());
  }

  public static NavigationModule_ProvidesMainNavigatorFactory create(NavigationModule module,
      Provider<Navigator> navigatorProvider) {
    return new NavigationModule_ProvidesMainNavigatorFactory(module, navigatorProvider);
  }

  /**
   * The only step that calls the module; a null MainNavigator throws NullPointerException with the
   * given message instead of being returned.
   */
  public static MainNavigator proxyProvidesMainNavigator(NavigationModule instance,
      Navigator navigator) {
    return Objects.requireNonNull(instance.providesMainNavigator(navigator), "Cannot return null from a non-@Nullable @Provides method");
  }
}
