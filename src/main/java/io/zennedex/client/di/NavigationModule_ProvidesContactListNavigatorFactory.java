/*
 * Supplies ContactListNavigator instances by passing the Navigator from navigatorProvider to
 * NavigationModule.providesContactListNavigator and rejecting a null result, along the path get()
 * to provideInstance to proxyProvidesContactListNavigator, whose static methods also let a caller
 * skip building a factory.
 */
package io.zennedex.client.di;

import io.zennedex.client.features.contacts.list.ContactListNavigator;
import io.zennedex.client.navigation.Navigator;

import dagger.internal.Factory;
import javax.inject.Provider;

import java.util.Objects;

public final class NavigationModule_ProvidesContactListNavigatorFactory implements Factory<ContactListNavigator> {
  private final NavigationModule module;

  /**
   * Queried anew on every get(), so the Navigator used is whatever this provider returns at that
   * moment.
   */
  private final Provider<Navigator> navigatorProvider;

  public NavigationModule_ProvidesContactListNavigatorFactory(NavigationModule module,
      Provider<Navigator> navigatorProvider) {
    this.module = module;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public ContactListNavigator get() {
    return provideInstance(module, navigatorProvider);
  }

  public static ContactListNavigator provideInstance(NavigationModule module,
      Provider<Navigator> navigatorProvider) {
    return proxyProvidesContactListNavigator(module, navigatorProvider.get());
  }

  public static NavigationModule_ProvidesContactListNavigatorFactory create(NavigationModule module,
      Provider<Navigator> navigatorProvider) {
    return new NavigationModule_ProvidesContactListNavigatorFactory(module, navigatorProvider);
  }

  /**
   * Throws NullPointerException with the message below if the module method returns null; a null
   * instance also fails here, on the call itself.
   */
  public static ContactListNavigator proxyProvidesContactListNavigator(NavigationModule instance,
      Navigator navigator) {
    return Objects.requireNonNull(
        instance.providesContactListNavigator(navigator), "Cannot return null from a non-@Nullable @Provides method");
  }
}
