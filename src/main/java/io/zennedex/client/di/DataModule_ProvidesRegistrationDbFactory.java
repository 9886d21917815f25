/*
 * Creates a RegistrationDb by handing a PreferencesManager and the AppDatabase to DataModule.
 * get() passes the module and both providers to provideInstance, which resolves them and calls the
 * proxy method. The proxy calls the module and throws if it returns null. Nothing is cached, so
 * each get() goes through all of this again.
 */
package io.zennedex.client.di;

import io.zennedex.client.data.PreferencesManager;
import io.zennedex.client.data.repository.registration.RegistrationDb;
import io.zennedex.client.database.AppDatabase;

import dagger.internal.Factory;
import javax.inject.Provider;

import java.util.Objects;

public final class DataModule_ProvidesRegistrationDbFactory implements Factory<RegistrationDb> {
  private final DataModule module;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  /**
   * Keeps the providers unresolved; nothing is fetched from them until get().
   */
  public DataModule_ProvidesRegistrationDbFactory(DataModule module,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public RegistrationDb get() {
    return provideInstance(module, preferencesManagerProvider, appDatabaseProvider);
  }

  public static DataModule_ProvidesRegistrationDbFactory create(DataModule module,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    return new DataModule_ProvidesRegistrationDbFactory(module, preferencesManagerProvider, appDatabaseProvider);
  }

  public static RegistrationDb provideInstance(DataModule module,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    // Following Java's left-to-right argument order, PreferencesManager is resolved before
    // AppDatabase. If the first throws, the database is not resolved and the module is not called.
    return proxyProvidesRegistrationDb(module, preferencesManagerProvider.get(), appDatabaseProvider.get());
  }

  public static RegistrationDb proxyProvidesRegistrationDb(DataModule instance,
      PreferencesManager preferencesManager, AppDatabase appDatabase) {
    // A null RegistrationDb is rejected with a NullPointerException carrying this message.
    return Objects.requireNonNull(instance.providesRegistrationDb(preferencesManager, appDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
