/*
 * Builds ConversationNavigator values: get() pulls a Navigator from the stored provider and passes
 * it, with the stored module, through provideInstance into proxyProvidesConversationNavigator,
 * which calls the module and checks the result, with nothing cached, so every get() calls the
 * module method again.
 */
package io.zennedex.client.di;

import io.zennedex.client.features.messages.conversation.ConversationNavigator;
import io.zennedex.client.navigation.Navigator;

import dagger.internal.Factory;
import javax.inject.Provider;

import java.util.Objects;

public final class NavigationModule_ProvidesConversationNavigatorFactory implements Factory<ConversationNavigator> {
  private final NavigationModule module;

  private final Provider<Navigator> navigatorProvider;

  public NavigationModule_ProvidesConversationNavigatorFactory(NavigationModule module,
      Provider<Navigator> navigatorProvider) {
    this.module = module;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public ConversationNavigator get() {
    return provideInstance(module, navigatorProvider);
  }

  public static ConversationNavigator provideInstance(NavigationModule module,
      Provider<Navigator> navigatorProvider) {
    return proxyProvidesConversationNavigator(module, navigatorProvider.get());
  }

  /**
   * Static alternative to the constructor that performs no checks, so a null module or provider
   * only surfaces when get() runs.
   */
  public static NavigationModule_ProvidesConversationNavigatorFactory create(NavigationModule module,
      Provider<Navigator> navigatorProvider) {
    return new NavigationModule_ProvidesConversationNavigatorFactory(module, navigatorProvider);
  }

  /**
   * A null return from providesConversationNavigator becomes a NullPointerException carrying the
   * fixed message.
   */
  public static ConversationNavigator proxyProvidesConversationNavigator(NavigationModule instance,
      Navigator navigator) {
    return Objects.requireNonNull(
        instance.providesConversationNavigator(navigator), "Cannot return null from a non-@Nullable @Provides method");
  }
}
