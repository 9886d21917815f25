package io.zennedex.client.di;

import io.zennedex.client.features.contacts.list.ContactListNavigator;
import io.zennedex.client.navigation.Navigator;

import j.a.a;

import java.util.Objects;

/**
 * Builds a ContactListNavigator from NavigationModule. The Navigator is pulled from
 * navigatorProvider on every get(), not once at construction.
 */
public final class NavigationModule_ProvidesContactListNavigatorFactory implements a {
  private final NavigationModule module;

  private final a<Navigator> navigatorProvider;

  public NavigationModule_ProvidesContactListNavigatorFactory(NavigationModule module,
      a<Navigator> navigatorProvider) {
    this.module = module;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public ContactListNavigator get() {
    return provideInstance(module, navigatorProvider);
  }

  public static ContactListNavigator provideInstance(NavigationModule module,
      a<Navigator> navigatorProvider) {
    return proxyProvidesContactListNavigator(module, navigatorProvider.get());
  }

  public static NavigationModule_ProvidesContactListNavigatorFactory create(NavigationModule module,
      a<Navigator> navigatorProvider) {
    return new NavigationModule_ProvidesContactListNavigatorFactory(module, navigatorProvider);
  }

  /**
   * If providesContactListNavigator returns null, this throws NullPointerException with the
   * message below, so callers never receive null.
   */
  public static ContactListNavigator proxyProvidesContactListNavigator(NavigationModule instance,
      Navigator navigator) {
    return Objects.requireNonNull(
        instance.providesContactListNavigator(navigator), "Cannot return null from a non-@Nullable @Provides method");
  }
}
