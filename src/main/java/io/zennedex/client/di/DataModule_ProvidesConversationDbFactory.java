/*
 * Supplies the MessagesDb that DataModule.providesConversationDb builds from an AppDatabase and a
 * PhoneNumberCurator; get() passes the stored module and providers to provideInstance, which
 * resolves both and hands them to proxyProvidesConversationDb. Nothing is cached in this class, so
 * every get() reaches the module method anew.
 */
package io.zennedex.client.di;

import io.zennedex.client.data.PhoneNumberCurator;
import io.zennedex.client.data.repository.message.MessagesDb;
import io.zennedex.client.database.AppDatabase;

import dagger.internal.Factory;
import javax.inject.Provider;

import java.util.Objects;

/**
 * The produced type is MessagesDb, the same type DataModule_ProvidesMessageRepositoryFactory asks
 * for through its messagesDbProvider.
 */
public final class DataModule_ProvidesConversationDbFactory implements Factory<MessagesDb> {
  private final DataModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<PhoneNumberCurator> curatorProvider;

  public DataModule_ProvidesConversationDbFactory(DataModule module,
      Provider<AppDatabase> appDatabaseProvider, Provider<PhoneNumberCurator> curatorProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
    this.curatorProvider = curatorProvider;
  }

  public static DataModule_ProvidesConversationDbFactory create(DataModule module,
      Provider<AppDatabase> appDatabaseProvider, Provider<PhoneNumberCurator> curatorProvider) {
    return new DataModule_ProvidesConversationDbFactory(module, appDatabaseProvider, curatorProvider);
  }

  public static MessagesDb proxyProvidesConversationDb(DataModule instance,
      AppDatabase appDatabase, PhoneNumberCurator curator) {
    // A null from the module fails fast here with this NullPointerException message.
    return Objects.requireNonNull(instance.providesConversationDb(appDatabase, curator), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MessagesDb provideInstance(DataModule module,
      Provider<AppDatabase> appDatabaseProvider, Provider<PhoneNumberCurator> curatorProvider) {
    // appDatabaseProvider is resolved before curatorProvider, following the left-to-right order of
    // the arguments.
    return proxyProvidesConversationDb(module, appDatabaseProvider.get(), curatorProvider.get());
  }

  @Override
  public MessagesDb get() {
    return provideInstance(module, appDatabaseProvider, curatorProvider);
  }
}
