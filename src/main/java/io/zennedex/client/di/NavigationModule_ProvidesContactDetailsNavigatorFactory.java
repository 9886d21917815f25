/*
 * Provides ContactDetailsNavigator by resolving the Navigator provider and passing its value to
 * NavigationModule.providesContactDetailsNavigator. get() goes through provideInstance to the
 * static proxy, which rejects a null result. The module returns its argument unchanged, so this
 * factory yields the provided Navigator typed as the contact details interface.
 */
package io.zennedex.client.di;

import io.zennedex.client.features.contacts.details.ContactDetailsNavigator;
import io.zennedex.client.navigation.Navigator;

import dagger.internal.Factory;
import javax.inject.Provider;

import java.util.Objects;

public final class NavigationModule_ProvidesContactDetailsNavigatorFactory implements Factory<ContactDetailsNavigator> {
  private final NavigationModule module;

  private final Provider<Navigator> navigatorProvider;

  public NavigationModule_ProvidesContactDetailsNavigatorFactory(NavigationModule module,
      Provider<Navigator> navigatorProvider) {
    this.module = module;
    this.navigatorProvider = navigatorProvider;
  }

  /**
   * Each call resolves the Navigator provider anew; this factory keeps nothing between calls.
   */
  @Override
  public ContactDetailsNavigator get() {
    return provideInstance(module, navigatorProvider);
  }

  public static NavigationModule_ProvidesContactDetailsNavigatorFactory create(
      NavigationModule module, Provider<Navigator> navigatorProvider) {
    return new NavigationModule_ProvidesContactDetailsNavigatorFactory(module, navigatorProvider);
  }

  public static ContactDetailsNavigator provideInstance(NavigationModule module,
      Provider<Navigator> navigatorProvider) {
    // The Navigator is fetched here, and the module's null check on it runs inside the proxy call.
    return proxyProvidesContactDetailsNavigator(module, navigatorProvider.get());
  }

  public static ContactDetailsNavigator proxyProvidesContactDetailsNavigator(
      NavigationModule instance, Navigator navigator) {
    // Replaces a null module result with a NullPointerException carrying this message.
    return Objects.requireNonNull(instance.providesContactDetailsNavigator(navigator), "Cannot return null from a non-@Nullable @Provides method");
  }
}
