/*
 * Turns a Navigator into an EditContactNavigator through
 * NavigationModule.providesEditContactNavigator: each get() fetches a fresh value from the stored
 * provider, calls the stored module, and wraps the result in Objects.requireNonNull so a null
 * never leaves the factory.
 */
package io.zennedex.client.di;

import io.zennedex.client.features.contacts.edit.EditContactNavigator;
import io.zennedex.client.navigation.Navigator;

import dagger.internal.Factory;
import javax.inject.Provider;

import java.util.Objects;

public final class NavigationModule_ProvidesEditContactNavigatorFactory implements Factory<EditContactNavigator> {
  private final NavigationModule module;

  private final Provider<Navigator> navigatorProvider;

  public NavigationModule_ProvidesEditContactNavigatorFactory(NavigationModule module,
      Provider<Navigator> navigatorProvider) {
    this.module = module;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public EditContactNavigator get() {
    return provideInstance(module, navigatorProvider);
  }

  /**
   * Usable without a factory instance when the caller already holds the module and the provider.
   */
  public static EditContactNavigator provideInstance(NavigationModule module,
      Provider<Navigator> navigatorProvider) {
    return proxyProvidesEditContactNavigator(module, navigatorProvider.get());
  }

  public static NavigationModule_ProvidesEditContactNavigatorFactory create(NavigationModule module,
      Provider<Navigator> navigatorProvider) {
    return new NavigationModule_ProvidesEditContactNavigatorFactory(module, navigatorProvider);
  }

  /**
   * Takes an already resolved Navigator, unlike provideInstance, which resolves it from a provider
   * first.
   */
  public static EditContactNavigator proxyProvidesEditContactNavigator(NavigationModule instance,
      Navigator navigator) {
    return Objects.requireNonNull(
        instance.providesEditContactNavigator(navigator), "Cannot return null from a non-@Nullable @Provides method");
  }
}
