/*
 * Produces DialNavigator objects by calling NavigationModule.providesDialNavigator with a
 * Navigator fetched from navigatorProvider at call time, and fails fast if the module yields null.
 */
package io.zennedex.client.di;

import io.zennedex.client.features.callhistory.dial.DialNavigator;
import io.zennedex.client.navigation.Navigator;

import dagger.internal.Factory;
import javax.inject.Provider;

import java.util.Objects;

public final class NavigationModule_ProvidesDialNavigatorFactory implements Factory<DialNavigator> {
  private final NavigationModule module;

  private final Provider<Navigator> navigatorProvider;

  public NavigationModule_ProvidesDialNavigatorFactory(NavigationModule module,
      Provider<Navigator> navigatorProvider) {
    this.module = module;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public DialNavigator get() {
    // Delegates to the static path, so both routes share the same null check.
    return provideInstance(module, navigatorProvider);
  }

  public static DialNavigator provideInstance(NavigationModule module,
      Provider<Navigator> navigatorProvider) {
    // navigatorProvider.get() runs before the module method, so a failure while obtaining the
    // Navigator stops the call before providesDialNavigator is reached.
    return proxyProvidesDialNavigator(module, navigatorProvider.get());
  }

  public static NavigationModule_ProvidesDialNavigatorFactory create(NavigationModule module,
      Provider<Navigator> navigatorProvider) {
    return new NavigationModule_ProvidesDialNavigatorFactory(module, navigatorProvider);
  }

  public static DialNavigator proxyProvidesDialNavigator(NavigationModule instance,
      Navigator navigator) {
    return Objects.requireNonNull(
        instance.providesDialNavigator(navigator), "Cannot return null from a non-@Nullable @Provides method");
  }
}
