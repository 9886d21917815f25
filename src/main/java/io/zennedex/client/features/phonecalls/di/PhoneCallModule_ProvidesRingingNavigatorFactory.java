/*
 * Dagger factory for the RingingNavigator binding. It keeps the module and a provider of
 * PhoneCallNavigator. get() takes one navigator from that provider and returns it through
 * PhoneCallModule.providesRingingNavigator, and a null result is refused. Static helpers repeat
 * the path from either a provider or a ready navigator.
 */
package io.zennedex.client.features.phonecalls.di;

import io.zennedex.client.features.phonecalls.PhoneCallNavigator;
import io.zennedex.client.features.phonecalls.ringing.RingingNavigator;

import dagger.internal.Factory;
import javax.inject.Provider;

import java.util.Objects;

public final class PhoneCallModule_ProvidesRingingNavigatorFactory implements Factory<RingingNavigator> {
  private final PhoneCallModule module;

  private final Provider<PhoneCallNavigator> navigatorProvider;

  public PhoneCallModule_ProvidesRingingNavigatorFactory(PhoneCallModule module,
      Provider<PhoneCallNavigator> navigatorProvider) {
    this.module = module;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public RingingNavigator get() {
    return provideInstance(module, navigatorProvider);
  }

  public static RingingNavigator provideInstance(PhoneCallModule module,
      Provider<PhoneCallNavigator> navigatorProvider) {
    // Order matters only in that the provider is resolved before the module method runs. A failure
    // inside the provider surfaces before any module check.
    return proxyProvidesRingingNavigator(module, navigatorProvider.get());
  }

  public static PhoneCallModule_ProvidesRingingNavigatorFactory create(PhoneCallModule module,
      Provider<PhoneCallNavigator> navigatorProvider) {
    return new PhoneCallModule_ProvidesRingingNavigatorFactory(module, navigatorProvider);
  }

  public static RingingNavigator proxyProvidesRingingNavigator(PhoneCallModule instance,
      PhoneCallNavigator navigator) {
    // A null from the module method becomes a NullPointerException carrying this text. A non-null
    // result is the same navigator object that was passed in.
    return Objects.requireNonNull(instance.providesRingingNavigator(navigator), "Cannot return null from a non-@Nullable @Provides method");
  }
}
