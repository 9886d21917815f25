/*
 * Dagger factory for the IncomingNavigator binding. get() pulls a PhoneCallNavigator from the held
 * provider, passes it to PhoneCallModule.providesIncomingNavigator and rejects a null result. The
 * static methods let callers take the same path without a factory instance, starting either from a
 * provider or from a ready navigator.
 */
package io.zennedex.client.features.phonecalls.di;

import io.zennedex.client.features.phonecalls.PhoneCallNavigator;
import io.zennedex.client.features.phonecalls.incoming.IncomingNavigator;

import dagger.internal.Factory;
import javax.inject.Provider;

import java.util.Objects;

public final class PhoneCallModule_ProvidesIncomingNavigatorFactory implements Factory<IncomingNavigator> {
  private final PhoneCallModule module;

  private final Provider<PhoneCallNavigator> navigatorProvider;

  public PhoneCallModule_ProvidesIncomingNavigatorFactory(PhoneCallModule module,
      Provider<PhoneCallNavigator> navigatorProvider) {
    this.module = module;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public IncomingNavigator get() {
    return provideInstance(module, navigatorProvider);
  }

  public static IncomingNavigator provideInstance(PhoneCallModule module,
      Provider<PhoneCallNavigator> navigatorProvider) {
    // The provider is asked on every call, so whether each get() sees the same navigator depends
    // on that provider, not on this factory.
    return proxyProvidesIncomingNavigator(module, navigatorProvider.get());
  }

  public static PhoneCallModule_ProvidesIncomingNavigatorFactory create(PhoneCallModule module,
      Provider<PhoneCallNavigator> navigatorProvider) {
    return new PhoneCallModule_ProvidesIncomingNavigatorFactory(module, navigatorProvider);
  }

  public static IncomingNavigator proxyProvidesIncomingNavigator(PhoneCallModule instance,
      PhoneCallNavigator navigator) {
    // Throws NullPointerException with this message if the module method returns null. Because the
    // module returns its argument, that happens only when a null navigator gets past the module's
    // own check.
    return Objects.requireNonNull(instance.providesIncomingNavigator(navigator), "Cannot return null from a non-@Nullable @Provides method");
  }
}
