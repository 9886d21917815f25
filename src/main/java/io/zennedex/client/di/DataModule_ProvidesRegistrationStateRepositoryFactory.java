/*
 * Produces the RegistrationStatusRepository binding from a RegistrationStateApi via DataModule's
 * providesRegistrationStateRepository. get() forwards to provideInstance, which resolves the API
 * and calls the proxy method; the proxy calls the module and rejects null. Only the module and the
 * provider are held, so every get() repeats these steps.
 */
package io.zennedex.client.di;

import io.zennedex.client.data.repository.registrationstate.RegistrationStateApi;
import io.zennedex.client.domain.repository.RegistrationStatusRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

import java.util.Objects;

public final class DataModule_ProvidesRegistrationStateRepositoryFactory implements Factory<RegistrationStatusRepository> {
  private final DataModule module;

  /**
   * Resolved only inside provideInstance, so building the factory fetches no API.
   */
  private final Provider<RegistrationStateApi> apiProvider;

  public DataModule_ProvidesRegistrationStateRepositoryFactory(DataModule module,
      Provider<RegistrationStateApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public RegistrationStatusRepository get() {
    return provideInstance(module, apiProvider);
  }

  public static DataModule_ProvidesRegistrationStateRepositoryFactory create(DataModule module,
      Provider<RegistrationStateApi> apiProvider) {
    return new DataModule_ProvidesRegistrationStateRepositoryFactory(module, apiProvider);
  }

  public static RegistrationStatusRepository provideInstance(DataModule module,
      Provider<RegistrationStateApi> apiProvider) {
    // If resolving the API throws, the module method is not called.
    return proxyProvidesRegistrationStateRepository(module, apiProvider.get());
  }

  public static RegistrationStatusRepository proxyProvidesRegistrationStateRepository(
      DataModule instance, RegistrationStateApi api) {
    // A null repository from the module becomes a NullPointerException with this message.
    return Objects.requireNonNull(instance.providesRegistrationStateRepository(api), "Cannot return null from a non-@Nullable @Provides method");
  }
}
