/*
 * Assembles a PhoneCallRepository by handing three dependencies to DataModule: a PhoneCallApi, the
 * AppDatabase and a PhoneCallCache. get() passes the module and all three providers to
 * provideInstance, which resolves each one and calls the proxy method. The proxy makes the module
 * call and rejects a null result. The factory keeps only the providers, so each get() repeats the
 * whole resolution.
 */
package io.zennedex.client.di;

import io.zennedex.client.data.repository.phonecall.PhoneCallApi;
import io.zennedex.client.data.repository.phonecall.PhoneCallCache;
import io.zennedex.client.database.AppDatabase;
import io.zennedex.client.domain.repository.PhoneCallRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

import java.util.Objects;

public final class DataModule_ProvidesPhoneCallRepositoryFactory implements Factory<PhoneCallRepository> {
  private final DataModule module;

  private final Provider<PhoneCallApi> phoneCallApiProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<PhoneCallCache> cacheProvider;

  /**
   * Only stores the providers and resolves none of them until get(), so building the factory does
   * not create the API, database or cache.
   */
  public DataModule_ProvidesPhoneCallRepositoryFactory(DataModule module,
      Provider<PhoneCallApi> phoneCallApiProvider, Provider<AppDatabase> appDatabaseProvider,
      Provider<PhoneCallCache> cacheProvider) {
    this.module = module;
    this.phoneCallApiProvider = phoneCallApiProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public PhoneCallRepository get() {
    return provideInstance(module, phoneCallApiProvider, appDatabaseProvider, cacheProvider);
  }

  public static DataModule_ProvidesPhoneCallRepositoryFactory create(DataModule module,
      Provider<PhoneCallApi> phoneCallApiProvider, Provider<AppDatabase> appDatabaseProvider,
      Provider<PhoneCallCache> cacheProvider) {
    return new DataModule_ProvidesPhoneCallRepositoryFactory(module, phoneCallApiProvider, appDatabaseProvider, cacheProvider);
  }

  public static PhoneCallRepository provideInstance(DataModule module,
      Provider<PhoneCallApi> phoneCallApiProvider, Provider<AppDatabase> appDatabaseProvider,
      Provider<PhoneCallCache> cacheProvider) {
    // Java evaluates these arguments left to right: the API is resolved first, then the database,
    // then the cache. If one of them throws, the later ones stay unresolved and the module is not
    // called.
    return proxyProvidesPhoneCallRepository(module, phoneCallApiProvider.get(), appDatabaseProvider.get(), cacheProvider.get());
  }

  public static PhoneCallRepository proxyProvidesPhoneCallRepository(DataModule instance,
      PhoneCallApi phoneCallApi, AppDatabase appDatabase, PhoneCallCache cache) {
    // Throws a NullPointerException with this message if providesPhoneCallRepository returns null.
    return Objects.requireNonNull(instance.providesPhoneCallRepository(phoneCallApi, appDatabase, cache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
