/*
 * Supplies a PhoneNumberCurator straight from DataModule, whose provider method takes no inputs.
 * The factory therefore holds only the module, and each get() calls providesPhoneNumberCurator
 * again.
 */
package io.zennedex.client.di;

import io.zennedex.client.data.PhoneNumberCurator;

import dagger.internal.Factory;
import javax.inject.Provider;

import java.util.Objects;

public final class DataModule_ProvidesPhoneNumberCuratorFactory implements Factory<PhoneNumberCurator> {
  private final DataModule module;

  public DataModule_ProvidesPhoneNumberCuratorFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public PhoneNumberCurator get() {
    return provideInstance(module);
  }

  public static DataModule_ProvidesPhoneNumberCuratorFactory create(DataModule module) {
    return new DataModule_ProvidesPhoneNumberCuratorFactory(module);
  }

  public static PhoneNumberCurator provideInstance(DataModule module) {
    return proxyProvidesPhoneNumberCurator(module);
  }

  public static PhoneNumberCurator proxyProvidesPhoneNumberCurator(DataModule instance) {
    // A null return becomes a NullPointerException with this message instead of a null curator.
    return Objects.requireNonNull(instance.providesPhoneNumberCurator(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
