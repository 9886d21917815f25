package io.zennedex.client.di;

import io.zennedex.client.data.PhoneNumberCurator;
import io.zennedex.client.data.repository.message.MessagesDb;
import io.zennedex.client.database.AppDatabase;

import j.a.a;

import java.util.Objects;

/**
 * Yields a MessagesDb from DataModule.providesConversationDb, given an AppDatabase and a
 * PhoneNumberCurator.
 */
public final class DataModule_ProvidesConversationDbFactory implements a {
  private final DataModule module;

  private final a<AppDatabase> appDatabaseProvider;

  private final a<PhoneNumberCurator> curatorProvider;

  public DataModule_ProvidesConversationDbFactory(DataModule module,
      a<AppDatabase> appDatabaseProvider, a<PhoneNumberCurator> curatorProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
    this.curatorProvider = curatorProvider;
  }

  public static DataModule_ProvidesConversationDbFactory create(DataModule module,
      a<AppDatabase> appDatabaseProvider, a<PhoneNumberCurator> curatorProvider) {
    return new DataModule_ProvidesConversationDbFactory(module, appDatabaseProvider, curatorProvider);
  }

  public static MessagesDb proxyProvidesConversationDb(DataModule instance,
      AppDatabase appDatabase, PhoneNumberCurator curator) {
    // A null from providesConversationDb is rejected here with NullPointerException carrying this
    // message, so get() never returns null.
    return Objects.requireNonNull(instance.providesConversationDb(appDatabase, curator), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MessagesDb provideInstance(DataModule module,
      a<AppDatabase> appDatabaseProvider, a<PhoneNumberCurator> curatorProvider) {
    // Providers are only read here, at call time; the constructor just stores them and checks
    // nothing.
    return proxyProvidesConversationDb(module, appDatabaseProvider.get(), curatorProvider.get());
  }

  @Override
  public MessagesDb get() {
    return provideInstance(module, appDatabaseProvider, curatorProvider);
  }
}
