/*
 * Builds a ContactsDb for the injection graph from an AppDatabase and a PhoneNumberCurator: get()
 * forwards the stored module and both providers to provideInstance, which resolves them and calls
 * proxyProvidesContactsDb, where DataModule.providesContactsDb runs and a null result throws. No
 * instance is held, so each get() calls the module method again.
 */
package io.zennedex.client.di;

import io.zennedex.client.data.PhoneNumberCurator;
import io.zennedex.client.data.repository.contact.ContactsDb;
import io.zennedex.client.database.AppDatabase;

import dagger.internal.Factory;
import javax.inject.Provider;

import java.util.Objects;

public final class DataModule_ProvidesContactsDbFactory implements Factory<ContactsDb> {
  private final DataModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  /**
   * Read after appDatabaseProvider on every get(), since Java evaluates the call arguments left to
   * right.
   */
  private final Provider<PhoneNumberCurator> curatorProvider;

  public DataModule_ProvidesContactsDbFactory(DataModule module,
      Provider<AppDatabase> appDatabaseProvider, Provider<PhoneNumberCurator> curatorProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
    this.curatorProvider = curatorProvider;
  }

  public static DataModule_ProvidesContactsDbFactory create(DataModule module,
      Provider<AppDatabase> appDatabaseProvider, Provider<PhoneNumberCurator> curatorProvider) {
    return new DataModule_ProvidesContactsDbFactory(module, appDatabaseProvider, curatorProvider);
  }

  public static ContactsDb proxyProvidesContactsDb(DataModule instance, AppDatabase appDatabase,
      PhoneNumberCurator curator) {
    // A null ContactsDb from the module stops here with a NullPointerException carrying this
    // message.
    return Objects.requireNonNull(instance.providesContactsDb(appDatabase, curator), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ContactsDb provideInstance(DataModule module,
      Provider<AppDatabase> appDatabaseProvider, Provider<PhoneNumberCurator> curatorProvider) {
    return proxyProvidesContactsDb(module, appDatabaseProvider.get(), curatorProvider.get());
  }

  @Override
  public ContactsDb get() {
    return provideInstance(module, appDatabaseProvider, curatorProvider);
  }
}
