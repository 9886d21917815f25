/*
 * Assembles a ContactRepository from four dependencies, each supplied by its own Provider: the
 * contacts API, the contacts database, the device phone book and the phone number curator. get()
 * resolves all four in that order and passes them to DataModule.providesContactRepository, and a
 * null result is rejected. Each dependency is looked up again on every get(), so the Providers
 * decide whether the repository shares them with other objects.
 */
package io.zennedex.client.di;

import io.zennedex.client.data.PhoneNumberCurator;
import io.zennedex.client.data.repository.contact.ContactsApi;
import io.zennedex.client.data.repository.contact.ContactsDb;
import io.zennedex.client.data.repository.contact.DevicePhoneBook;
import io.zennedex.client.domain.repository.ContactRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

import java.util.Objects;

public final class DataModule_ProvidesContactRepositoryFactory implements Factory<ContactRepository> {
  private final DataModule module;

  private final Provider<ContactsApi> contactsApiProvider;

  private final Provider<ContactsDb> contactsDbProvider;

  private final Provider<DevicePhoneBook> devicePhoneBookProvider;

  /**
   * Passed separately from the ContactsDb and DevicePhoneBook providers. If this Provider returns
   * a new instance, the curator handed to the repository differs from the ones held inside those
   * two objects.
   */
  private final Provider<PhoneNumberCurator> phoneNumberCuratorProvider;

  public DataModule_ProvidesContactRepositoryFactory(DataModule module,
      Provider<ContactsApi> contactsApiProvider, Provider<ContactsDb> contactsDbProvider,
      Provider<DevicePhoneBook> devicePhoneBookProvider,
      Provider<PhoneNumberCurator> phoneNumberCuratorProvider) {
    this.module = module;
    this.contactsApiProvider = contactsApiProvider;
    this.contactsDbProvider = contactsDbProvider;
    this.devicePhoneBookProvider = devicePhoneBookProvider;
    this.phoneNumberCuratorProvider = phoneNumberCuratorProvider;
  }

  @Override
  public ContactRepository get() {
    return provideInstance(module, contactsApiProvider, contactsDbProvider, devicePhoneBookProvider, phoneNumberCuratorProvider);
  }

  public static DataModule_ProvidesContactRepositoryFactory create(DataModule module,
      Provider<ContactsApi> contactsApiProvider, Provider<ContactsDb> contactsDbProvider,
      Provider<DevicePhoneBook> devicePhoneBookProvider,
      Provider<PhoneNumberCurator> phoneNumberCuratorProvider) {
    return new DataModule_ProvidesContactRepositoryFactory(module, contactsApiProvider, contactsDbProvider, devicePhoneBookProvider, phoneNumberCuratorProvider);
  }

  public static ContactRepository provideInstance(DataModule module,
      Provider<ContactsApi> contactsApiProvider, Provider<ContactsDb> contactsDbProvider,
      Provider<DevicePhoneBook> devicePhoneBookProvider,
      Provider<PhoneNumberCurator> phoneNumberCuratorProvider) {
    // Arguments are evaluated left to right, so contactsApi is resolved first, and an exception
    // from any Provider stops the call before the module method runs.
    return proxyProvidesContactRepository(module, contactsApiProvider.get(), contactsDbProvider.get(), devicePhoneBookProvider.get(), phoneNumberCuratorProvider.get());
  }

  public static ContactRepository proxyProvidesContactRepository(DataModule instance,
      ContactsApi contactsApi, ContactsDb contactsDb, DevicePhoneBook devicePhoneBook,
      PhoneNumberCurator phoneNumberCurator) {
    // requireNonNull hands the repository through unchanged unless it is null, in which case it
    // throws with this message.
    return Objects.requireNonNull(instance.providesContactRepository(contactsApi, contactsDb, devicePhoneBook, phoneNumberCurator), "Cannot return null from a non-@Nullable @Provides method");
  }
}
