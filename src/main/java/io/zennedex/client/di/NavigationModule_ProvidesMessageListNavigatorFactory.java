/*
 * Supplies MessageListNavigator instances: each get() asks navigatorProvider for a Navigator,
 * passes it to NavigationModule.providesMessageListNavigator and returns the result only if it is
 * non-null, keeping nothing between calls, so repeated get() calls repeat the whole chain.
 */
package io.zennedex.client.di;

import io.zennedex.client.features.messages.list.MessageListNavigator;
import io.zennedex.client.navigation.Navigator;

import dagger.internal.Factory;
import javax.inject.Provider;

import java.util.Objects;

public final class NavigationModule_ProvidesMessageListNavigatorFactory implements Factory<MessageListNavigator> {
  private final NavigationModule module;

  /**
   * Link to the Navigator binding; its get() is called once per get() on this factory.
   */
  private final Provider<Navigator> navigatorProvider;

  public NavigationModule_ProvidesMessageListNavigatorFactory(NavigationModule module,
      Provider<Navigator> navigatorProvider) {
    this.module = module;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public MessageListNavigator get() {
    return provideInstance(module, navigatorProvider);
  }

  public static MessageListNavigator provideInstance(NavigationModule module,
      Provider<Navigator> navigatorProvider) {
    return proxyProvidesMessageListNavigator(module, navigatorProvider.get());
  }

  public static NavigationModule_ProvidesMessageListNavigatorFactory create(NavigationModule module,
      Provider<Navigator> navigatorProvider) {
    return new NavigationModule_ProvidesMessageListNavigatorFactory(module, navigatorProvider);
  }

  /**
   * Null from the module raises NullPointerException with the message below rather than reaching
   * the injection site.
   */
  public static MessageListNavigator proxyProvidesMessageListNavigator(NavigationModule instance,
      Navigator navigator) {
    return Objects.requireNonNull(
        instance.providesMessageListNavigator(navigator), "Cannot return null from a non-@Nullable @Provides method");
  }
}
