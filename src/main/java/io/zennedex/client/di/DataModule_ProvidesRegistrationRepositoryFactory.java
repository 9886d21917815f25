/*
 * Builds a RegistrationRepository by passing a RegistrationApi and a RegistrationDb to DataModule.
 * get() hands the module and both providers to provideInstance, which resolves the API, then the
 * database, and calls the proxy method. The proxy makes the module call and rejects a null result.
 * Since only providers are stored, each get() resolves both dependencies again and asks the module
 * for a new result.
 */
package io.zennedex.client.di;

import io.zennedex.client.data.repository.registration.RegistrationApi;
import io.zennedex.client.data.repository.registration.RegistrationDb;
import io.zennedex.client.domain.repository.RegistrationRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

import java.util.Objects;

public final class DataModule_ProvidesRegistrationRepositoryFactory implements Factory<RegistrationRepository> {
  private final DataModule module;

  private final Provider<RegistrationApi> registrationApiProvider;

  private final Provider<RegistrationDb> registrationDbProvider;

  /**
   * Stores the providers without resolving or null-checking them, so any failure from a provider
   * appears only at get().
   */
  public DataModule_ProvidesRegistrationRepositoryFactory(DataModule module,
      Provider<RegistrationApi> registrationApiProvider,
      Provider<RegistrationDb> registrationDbProvider) {
    this.module = module;
    this.registrationApiProvider = registrationApiProvider;
    this.registrationDbProvider = registrationDbProvider;
  }

  @Override
  public RegistrationRepository get() {
    return provideInstance(module, registrationApiProvider, registrationDbProvider);
  }

  public static DataModule_ProvidesRegistrationRepositoryFactory create(DataModule module,
      Provider<RegistrationApi> registrationApiProvider,
      Provider<RegistrationDb> registrationDbProvider) {
    return new DataModule_ProvidesRegistrationRepositoryFactory(module, registrationApiProvider, registrationDbProvider);
  }

  public static RegistrationRepository provideInstance(DataModule module,
      Provider<RegistrationApi> registrationApiProvider,
      Provider<RegistrationDb> registrationDbProvider) {
    // Left-to-right argument evaluation resolves the API before the database. An exception from
    // the API leaves the database unresolved and the module uncalled.
    return proxyProvidesRegistrationRepository(module, registrationApiProvider.get(), registrationDbProvider.get());
  }

  public static RegistrationRepository proxyProvidesRegistrationRepository(DataModule instance,
      RegistrationApi registrationApi, RegistrationDb registrationDb) {
    // Throws a NullPointerException with this message when providesRegistrationRepository returns
    // null.
    return Objects.requireNonNull(instance.providesRegistrationRepository(registrationApi, registrationDb), "Cannot return null from a non-@Nullable @Provides method");
  }
}
