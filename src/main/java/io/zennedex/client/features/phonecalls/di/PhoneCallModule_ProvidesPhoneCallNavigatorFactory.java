/*
 * Dagger factory for the root PhoneCallNavigator binding. The binding takes no dependencies, so
 * the factory holds only the module. get(), provideInstance and the proxy all end in one module
 * call, which is checked for null.
 */
package io.zennedex.client.features.phonecalls.di;

import io.zennedex.client.features.phonecalls.PhoneCallNavigator;

import dagger.internal.Factory;
import javax.inject.Provider;

import java.util.Objects;

public final class PhoneCallModule_ProvidesPhoneCallNavigatorFactory implements Factory<PhoneCallNavigator> {
  private final PhoneCallModule module;

  public PhoneCallModule_ProvidesPhoneCallNavigatorFactory(PhoneCallModule module) {
    this.module = module;
  }

  @Override
  public PhoneCallNavigator get() {
    // Every get() runs the module method again, and the module builds a new PhoneCallNavigator.
    // Any sharing across calls must come from whatever provider wraps this factory.
    return provideInstance(module);
  }

  public static PhoneCallNavigator provideInstance(PhoneCallModule module) {
    return proxyProvidesPhoneCallNavigator(module);
  }

  public static PhoneCallModule_ProvidesPhoneCallNavigatorFactory create(PhoneCallModule module) {
    return new PhoneCallModule_ProvidesPhoneCallNavigatorFactory(module);
  }

  public static PhoneCallNavigator proxyProvidesPhoneCallNavigator(PhoneCallModule instance) {
    // Throws NullPointerException with this message if providesPhoneCallNavigator returns null.
    // The module always constructs a new object, so this passes for the shown module.
    return Objects.requireNonNull(instance.providesPhoneCallNavigator(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
