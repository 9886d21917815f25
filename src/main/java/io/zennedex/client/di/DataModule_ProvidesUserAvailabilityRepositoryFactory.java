/*
 * Builds a UserAvailabilityRepository by calling DataModule.providesUserAvailabilityRepository
 * with a UserAvailabilityApi and a UserAvailabilityDb, both taken from providers. Calls flow from
 * get to provideInstance, which resolves both providers, and then to
 * proxyProvidesUserAvailabilityRepository, which calls the module and rejects a null result. The
 * factory keeps no state beyond the module and the two providers.
 */
package io.zennedex.client.di;

import io.zennedex.client.data.repository.availability.UserAvailabilityApi;
import io.zennedex.client.data.repository.availability.UserAvailabilityDb;
import io.zennedex.client.domain.repository.UserAvailabilityRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

import java.util.Objects;

public final class DataModule_ProvidesUserAvailabilityRepositoryFactory implements Factory<UserAvailabilityRepository> {
  private final DataModule module;

  private final Provider<UserAvailabilityApi> userAvailabilityApiProvider;

  /**
   * This provider supplies the local store the repository is built over, and it is asked again on
   * every get of this factory.
   */
  private final Provider<UserAvailabilityDb> dbProvider;

  public DataModule_ProvidesUserAvailabilityRepositoryFactory(DataModule module,
      Provider<UserAvailabilityApi> userAvailabilityApiProvider,
      Provider<UserAvailabilityDb> dbProvider) {
    this.module = module;
    this.userAvailabilityApiProvider = userAvailabilityApiProvider;
    this.dbProvider = dbProvider;
  }

  @Override
  public UserAvailabilityRepository get() {
    return provideInstance(module, userAvailabilityApiProvider, dbProvider);
  }

  public static DataModule_ProvidesUserAvailabilityRepositoryFactory create(DataModule module,
      Provider<UserAvailabilityApi> userAvailabilityApiProvider,
      Provider<UserAvailabilityDb> dbProvider) {
    return new DataModule_ProvidesUserAvailabilityRepositoryFactory(module, userAvailabilityApiProvider, dbProvider);
  }

  public static UserAvailabilityRepository provideInstance(DataModule module,
      Provider<UserAvailabilityApi> userAvailabilityApiProvider,
      Provider<UserAvailabilityDb> dbProvider) {
    // Java evaluates arguments left to right, so the api provider is resolved before the db
    // provider. If either provider throws, the module method is never reached.
    return proxyProvidesUserAvailabilityRepository(module, userAvailabilityApiProvider.get(), dbProvider.get());
  }

  public static UserAvailabilityRepository proxyProvidesUserAvailabilityRepository(
      DataModule instance, UserAvailabilityApi userAvailabilityApi, UserAvailabilityDb db) {
    // requireNonNull turns a null repository from the module into a NullPointerException with this
    // message, so a null never reaches a caller.
    return Objects.requireNonNull(instance.providesUserAvailabilityRepository(userAvailabilityApi, db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
