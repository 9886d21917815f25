package io.zennedex.client.di;

import io.zennedex.client.data.PhoneNumberCurator;
import io.zennedex.client.data.repository.contact.ContactsApi;
import io.zennedex.client.data.repository.contact.ContactsDb;
import io.zennedex.client.data.repository.contact.DevicePhoneBook;
import io.zennedex.client.domain.repository.ContactRepository;

import j.a.a;

import java.util.Objects;

/**
 * Wraps providesContactRepository with four suppliers. None of them is called until get(), and
 * each get() calls all four again and builds a new repository.
 */
public final class DataModule_ProvidesContactRepositoryFactory implements a {
  private final DataModule module;

  private final a<ContactsApi> contactsApiProvider;

  private final a<ContactsDb> contactsDbProvider;

  private final a<DevicePhoneBook> devicePhoneBookProvider;

  private final a<PhoneNumberCurator> phoneNumberCuratorProvider;

  /**
   * Suppliers are only stored here. Creating the factory does not build any dependency.
   */
  public DataModule_ProvidesContactRepositoryFactory(DataModule module,
      a<ContactsApi> contactsApiProvider, a<ContactsDb> contactsDbProvider,
      a<DevicePhoneBook> devicePhoneBookProvider,
      a<PhoneNumberCurator> phoneNumberCuratorProvider) {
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
      a<ContactsApi> contactsApiProvider, a<ContactsDb> contactsDbProvider,
      a<DevicePhoneBook> devicePhoneBookProvider,
      a<PhoneNumberCurator> phoneNumberCuratorProvider) {
    return new DataModule_ProvidesContactRepositoryFactory(module, contactsApiProvider, contactsDbProvider, devicePhoneBookProvider, phoneNumberCuratorProvider);
  }

  public static ContactRepository provideInstance(DataModule module,
      a<ContactsApi> contactsApiProvider, a<ContactsDb> contactsDbProvider,
      a<DevicePhoneBook> devicePhoneBookProvider,
      a<PhoneNumberCurator> phoneNumberCuratorProvider) {
    // Dependencies are fetched in argument order: API, database, device phone book, curator. If
    // one supplier throws, the ones after it are not called and no repository is built.
    return proxyProvidesContactRepository(module, contactsApiProvider.get(), contactsDbProvider.get(), devicePhoneBookProvider.get(), phoneNumberCuratorProvider.get());
  }

  public static ContactRepository proxyProvidesContactRepository(DataModule instance,
      ContactsApi contactsApi, ContactsDb contactsDb, DevicePhoneBook devicePhoneBook,
      PhoneNumberCurator phoneNumberCurator) {
    // A null from the module throws a NullPointerException with this message instead of reaching
    // the caller.
    return Objects.requireNonNull(instance.providesContactRepository(contactsApi, contactsDb, devicePhoneBook, phoneNumberCurator), "Cannot return null from a non-@Nullable @Provides method");
  }
}
