package io.zennedex.client.features.init.di;

import io.zennedex.client.features.init.InitNavigator;
import io.zennedex.client.features.init.welcome.WelcomeNavigator;

import j.a.a;

import java.util.Objects;

public final class InitFlowModule_ProvidesSplashNavigatorFactory implements a {
  private final InitFlowModule module;

  private final a<InitNavigator> initNavigatorProvider;

  public InitFlowModule_ProvidesSplashNavigatorFactory(InitFlowModule module,
      a<InitNavigator> initNavigatorProvider) {
    this.module = module;
    this.initNavigatorProvider = initNavigatorProvider;
  }

  @Override
  public WelcomeNavigator get() {
    return provideInstance(module, initNavigatorProvider);
  }

  public static WelcomeNavigator provideInstance(InitFlowModule module,
      a<InitNavigator> initNavigatorProvider) {
    // The welcome screen shares the activity's navigator only if initNavigatorProvider returns the
    // same instance to both.
    return proxyProvidesSplashNavigator(module, initNavigatorProvider.get());
  }

  public static InitFlowModule_ProvidesSplashNavigatorFactory create(InitFlowModule module,
      a<InitNavigator> initNavigatorProvider) {
    return new InitFlowModule_ProvidesSplashNavigatorFactory(module, initNavigatorProvider);
  }

  public static WelcomeNavigator proxyProvidesSplashNavigator(InitFlowModule instance,
      InitNavigator initNavigator) {
    // A null result fails immediately with NullPointerException and this message.
    return Objects.requireNonNull(instance.providesSplashNavigator(initNavigator), "Cannot return null from a non-@Nullable @Provides method");
  }
}
