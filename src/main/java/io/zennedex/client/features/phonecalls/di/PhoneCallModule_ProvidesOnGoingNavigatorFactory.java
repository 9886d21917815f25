/*
 * Dagger factory for the OnGoingNavigator binding. It stores the module and a PhoneCallNavigator
 * provider. Each get() resolves a navigator and routes it through
 * PhoneCallModule.providesOnGoingNavigator. The create, provideInstance and proxy statics expose
 * the same steps for callers that hold the module and either a provider or a navigator.
 */
package io.zennedex.client.features.phonecalls.di;

import io.zennedex.client.features.phonecalls.PhoneCallNavigator;
import io.zennedex.client.features.phonecalls.ongoing.OnGoingNavigator;

import dagger.internal.Factory;
import javax.inject.Provider;

import java.util.Objects;

public final class PhoneCallModule_ProvidesOnGoingNavigatorFactory implements Factory<OnGoingNavigator> {
  private final PhoneCallModule module;

  private final Provider<PhoneCallNavigator> navigatorProvider;

  public PhoneCallModule_ProvidesOnGoingNavigatorFactory(PhoneCallModule module,
      Provider<PhoneCallNavigator> navigatorProvider) {
    this.module = module;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public OnGoingNavigator get() {
    return provideInstance(module, navigatorProvider);
  }

  public static OnGoingNavigator provideInstance(PhoneCallModule module,
      Provider<PhoneCallNavigator> navigatorProvider) {
    // A fresh provider lookup happens per get(), so sharing one navigator with the other screens
    // relies on the provider caching it.
    return proxyProvidesOnGoingNavigator(module, navigatorProvider.get());
  }

  public static PhoneCallModule_ProvidesOnGoingNavigatorFactory create(PhoneCallModule module,
      Provider<PhoneCallNavigator> navigatorProvider) {
    return new PhoneCallModule_ProvidesOnGoingNavigatorFactory(module, navigatorProvider);
  }

  public static OnGoingNavigator proxyProvidesOnGoingNavigator(PhoneCallModule instance,
      PhoneCallNavigator navigator) {
    // Guards the module's non-null contract and throws NullPointerException with the given text
    // when it is broken. Otherwise the returned object is the very navigator passed in.
    return Objects.requireNonNull(instance.providesOnGoingNavigator(navigator), "Cannot return null from a non-@Nullable @Provides method");
  }
}
