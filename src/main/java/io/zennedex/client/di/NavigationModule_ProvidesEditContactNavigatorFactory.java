package io.zennedex.client.di;

import io.zennedex.client.features.contacts.edit.EditContactNavigator;
import io.zennedex.client.navigation.Navigator;

import j.a.a;

import java.util.Objects;

/**
 * Each get() fetches a Navigator from navigatorProvider and passes it to
 * providesEditContactNavigator. This factory keeps no result between calls.
 */
public final class NavigationModule_ProvidesEditContactNavigatorFactory implements a {
  private final NavigationModule module;

  private final a<Navigator> navigatorProvider;

  public NavigationModule_ProvidesEditContactNavigatorFactory(NavigationModule module,
      a<Navigator> navigatorProvider) {
    this.module = module;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public EditContactNavigator get() {
    return provideInstance(module, navigatorProvider);
  }

  public static EditContactNavigator provideInstance(NavigationModule module,
      a<Navigator> navigatorProvider) {
    return proxyProvidesEditContactNavigator(module, navigatorProvider.get());
  }

  public static NavigationModule_ProvidesEditContactNavigatorFactory create(NavigationModule module,
      a<Navigator> navigatorProvider) {
    return new NavigationModule_ProvidesEditContactNavigatorFactory(module, navigatorProvider);
  }

  /**
   * A null EditContactNavigator fails here with a NullPointerException carrying the message below,
   * rather than reaching the caller.
   */
  public static EditContactNavigator proxyProvidesEditContactNavigator(NavigationModule instance,
      Navigator navigator) {
    return Objects.requireNonNull(
        instance.providesEditContactNavigator(navigator), "Cannot return null from a non-@Nullable @Provides method");
  }
}
