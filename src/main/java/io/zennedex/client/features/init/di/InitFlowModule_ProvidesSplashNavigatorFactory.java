/*
 * Supplies the WelcomeNavigator binding from an InitFlowModule and a provider of InitNavigator.
 * get goes through provideInstance, which fetches one InitNavigator and passes it to
 * proxyProvidesSplashNavigator. That calls the module method and rejects a null result with
 * NullPointerException. Since the module returns its argument unchanged, the WelcomeNavigator is
 * whatever object the InitNavigator provider yields.
 */
package io.zennedex.client.features.init.di;

import io.zennedex.client.features.init.InitNavigator;
import io.zennedex.client.features.init.welcome.WelcomeNavigator;

import dagger.internal.Factory;
import javax.inject.Provider;

import java.util.Objects;

public final class InitFlowModule_ProvidesSplashNavigatorFactory implements Factory<WelcomeNavigator> {
  private final InitFlowModule module;

  private final Provider<InitNavigator> initNavigatorProvider;

  public InitFlowModule_ProvidesSplashNavigatorFactory(InitFlowModule module,
      Provider<InitNavigator> initNavigatorProvider) {
    this.module = module;
    this.initNavigatorProvider = initNavigatorProvider;
  }

  @Override
  public WelcomeNavigator get() {
    return provideInstance(module, initNavigatorProvider);
  }

  public static WelcomeNavigator provideInstance(InitFlowModule module,
      Provider<InitNavigator> initNavigatorProvider) {
    // The navigator is fetched on every get, so the welcome screen shares one instance with the
    // activity only if the provider returns the same object each time.
    return proxyProvidesSplashNavigator(module, initNavigatorProvider.get());
  }

  public static InitFlowModule_ProvidesSplashNavigatorFactory create(InitFlowModule module,
      Provider<InitNavigator> initNavigatorProvider) {
    return new InitFlowModule_ProvidesSplashNavigatorFactory(module, initNavigatorProvider);
  }

  public static WelcomeNavigator proxyProvidesSplashNavigator(InitFlowModule instance,
      InitNavigator initNavigator) {
    return Objects.requireNonNull(instance.providesSplashNavigator(initNavigator), "Cannot return null from a non-@Nullable @Provides method");
  }
}
