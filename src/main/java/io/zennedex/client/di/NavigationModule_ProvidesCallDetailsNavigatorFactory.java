/*
 * Provides CallDetailsNavigator by resolving the Navigator provider and passing its value to
 * NavigationModule.providesCallDetailsNavigator. get() goes through provideInstance to the static
 * proxy, which rejects a null result. Because the module returns its argument unchanged, the
 * result is the Navigator the provider yields.
 */
package io.zennedex.client.di;

import io.zennedex.client.features.callhistory.details.CallDetailsNavigator;
import io.zennedex.client.navigation.Navigator;

import dagger.internal.Factory;
import javax.inject.Provider;

import java.util.Objects;

public final class NavigationModule_ProvidesCallDetailsNavigatorFactory implements Factory<CallDetailsNavigator> {
  private final NavigationModule module;

  private final Provider<Navigator> navigatorProvider;

  public NavigationModule_ProvidesCallDetailsNavigatorFactory(NavigationModule module,
      Provider<Navigator> navigatorProvider) {
    this.module = module;
    this.navigatorProvider = navigatorProvider;
  }

  /**
   * Resolves the Navigator provider on every call; whether the same instance comes back depends on
   * that provider.
   */
  @Override
  public CallDetailsNavigator get() {
    return provideInstance(module, navigatorProvider);
  }

  public static NavigationModule_ProvidesCallDetailsNavigatorFactory create(NavigationModule module,
      Provider<Navigator> navigatorProvider) {
    return new NavigationModule_ProvidesCallDetailsNavigatorFactory(module, navigatorProvider);
  }

  public static CallDetailsNavigator provideInstance(NavigationModule module,
      Provider<Navigator> navigatorProvider) {
    // Fetches the Navigator first and then runs the module method on it.
    return proxyProvidesCallDetailsNavigator(module, navigatorProvider.get());
  }

  public static CallDetailsNavigator proxyProvidesCallDetailsNavigator(NavigationModule instance,
      Navigator navigator) {
    // Turns a null return into a NullPointerException with this message, so get() never returns
    // null.
    return Objects.requireNonNull(instance.providesCallDetailsNavigator(navigator), "Cannot return null from a non-@Nullable @Provides method");
  }
}
