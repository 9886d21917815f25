/*
 * Creates a DevicePhoneBook from a Context and a PhoneNumberCurator: get() forwards to
 * provideInstance, which asks contextProvider and then curatorProvider for values and passes them
 * to proxyProvidesDevicePhoneBook, where DataModule.providesDevicePhoneBook is called and a null
 * result is rejected. The factory stores only the module and providers, so a fresh call to the
 * module method happens on every get().
 */
package io.zennedex.client.di;

import android.content.Context;

import io.zennedex.client.data.PhoneNumberCurator;
import io.zennedex.client.data.repository.contact.DevicePhoneBook;

import dagger.internal.Factory;
import javax.inject.Provider;

import java.util.Objects;

public final class DataModule_ProvidesDevicePhoneBookFactory implements Factory<DevicePhoneBook> {
  private final DataModule module;

  private final Provider<Context> contextProvider;

  /**
   * Same PhoneNumberCurator type that the ContactsDb and MessagesDb factories take.
   */
  private final Provider<PhoneNumberCurator> curatorProvider;

  public DataModule_ProvidesDevicePhoneBookFactory(DataModule module,
      Provider<Context> contextProvider, Provider<PhoneNumberCurator> curatorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.curatorProvider = curatorProvider;
  }

  public static DataModule_ProvidesDevicePhoneBookFactory create(DataModule module,
      Provider<Context> contextProvider, Provider<PhoneNumberCurator> curatorProvider) {
    return new DataModule_ProvidesDevicePhoneBookFactory(module, contextProvider, curatorProvider);
  }

  public static DevicePhoneBook proxyProvidesDevicePhoneBook(DataModule instance, Context context,
      PhoneNumberCurator curator) {
    // Throws a NullPointerException with this message when the module returns null.
    return Objects.requireNonNull(instance.providesDevicePhoneBook(context, curator), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DevicePhoneBook provideInstance(DataModule module,
      Provider<Context> contextProvider, Provider<PhoneNumberCurator> curatorProvider) {
    return proxyProvidesDevicePhoneBook(module, contextProvider.get(), curatorProvider.get());
  }

  @Override
  public DevicePhoneBook get() {
    return provideInstance(module, contextProvider, curatorProvider);
  }
}
