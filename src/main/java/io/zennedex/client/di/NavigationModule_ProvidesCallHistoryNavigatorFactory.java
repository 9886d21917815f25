/*
 * Provides CallHistoryNavigator by resolving the Navigator provider and passing its value through
 * NavigationModule.providesCallHistoryNavigator. get() calls provideInstance, which calls the
 * proxy, and the proxy rejects a null result. Since the module returns its argument, the result is
 * the provided Navigator viewed through the call history interface.
 */
package io.zennedex.client.di;

import io.zennedex.client.features.callhistory.CallHistoryNavigator;
import io.zennedex.client.navigation.Navigator;

import dagger.internal.Factory;
import javax.inject.Provider;

import java.util.Objects;

public final class NavigationModule_ProvidesCallHistoryNavigatorFactory implements Factory<CallHistoryNavigator> {
  private final NavigationModule module;

  private final Provider<Navigator> navigatorProvider;

  public NavigationModule_ProvidesCallHistoryNavigatorFactory(NavigationModule module,
      Provider<Navigator> navigatorProvider) {
    this.module = module;
    this.navigatorProvider = navigatorProvider;
  }

  /**
   * Looks up the provider again on each call rather than keeping the first result.
   */
  @Override
  public CallHistoryNavigator get() {
    return provideInstance(module, navigatorProvider);
  }

  public static NavigationModule_ProvidesCallHistoryNavigatorFactory create(NavigationModule module,
      Provider<Navigator> navigatorProvider) {
    return new NavigationModule_ProvidesCallHistoryNavigatorFactory(module, navigatorProvider);
  }

  public static CallHistoryNavigator provideInstance(NavigationModule module,
      Provider<Navigator> navigatorProvider) {
    // Resolves the Navigator before the module method checks it for null.
    return proxyProvidesCallHistoryNavigator(module, navigatorProvider.get());
  }

  public static CallHistoryNavigator proxyProvidesCallHistoryNavigator(NavigationModule instance,
      Navigator navigator) {
    // Throws a NullPointerException with this message if the module returns null.
    return Objects.requireNonNull(instance.providesCallHistoryNavigator(navigator), "Cannot return null from a non-@Nullable @Provides method");
  }
}
