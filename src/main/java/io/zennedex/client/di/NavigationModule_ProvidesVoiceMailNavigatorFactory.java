/*
 * Creates VoiceMailNavigator values by passing the Navigator from navigatorProvider to
 * NavigationModule.providesVoiceMailNavigator, with calls running get() to provideInstance to
 * proxyProvidesVoiceMailNavigator, where a null result is refused.
 */
package io.zennedex.client.di;

import io.zennedex.client.features.voicemail.VoiceMailNavigator;
import io.zennedex.client.navigation.Navigator;

import dagger.internal.Factory;
import javax.inject.Provider;

import java.util.Objects;

public final class NavigationModule_ProvidesVoiceMailNavigatorFactory implements Factory<VoiceMailNavigator> {
  private final NavigationModule module;

  private final Provider<Navigator> navigatorProvider;

  public NavigationModule_ProvidesVoiceMailNavigatorFactory(NavigationModule module,
      Provider<Navigator> navigatorProvider) {
    this.module = module;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public VoiceMailNavigator get() {
    // No caching here; every call reaches the module method again.
    return provideInstance(module, navigatorProvider);
  }

  public static VoiceMailNavigator provideInstance(NavigationModule module,
      Provider<Navigator> navigatorProvider) {
    return proxyProvidesVoiceMailNavigator(module, navigatorProvider.get());
  }

  /**
   * Gives the same result as the constructor; no argument is checked until get() runs.
   */
  public static NavigationModule_ProvidesVoiceMailNavigatorFactory create(NavigationModule module,
      Provider<Navigator> navigatorProvider) {
    return new NavigationModule_ProvidesVoiceMailNavigatorFactory(module, navigatorProvider);
  }

  /**
   * Callers that already hold a Navigator can call this directly; a null return still throws
   * NullPointerException.
   */
  public static VoiceMailNavigator proxyProvidesVoiceMailNavigator(NavigationModule instance,
      Navigator navigator) {
    return Objects.requireNonNull(
        instance.providesVoiceMailNavigator(navigator), "Cannot return null from a non-@Nullable @Provides method");
  }
}
