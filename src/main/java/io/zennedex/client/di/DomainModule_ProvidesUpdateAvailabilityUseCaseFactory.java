/*
 * Exposes DomainModule.providesUpdateAvailabilityUseCase as a Dagger factory for
 * UpdateAvailabilityUseCase. Each get() reads one UserAvailabilityRepository from its provider,
 * passes it to the module, and throws if the module returns null.
 */
package io.zennedex.client.di;

import io.zennedex.client.domain.repository.UserAvailabilityRepository;
import io.zennedex.client.domain.usecase.availability.UpdateAvailabilityUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

import java.util.Objects;

public final class DomainModule_ProvidesUpdateAvailabilityUseCaseFactory implements Factory<UpdateAvailabilityUseCase> {
  /**
   * Module whose provides method is called by the proxy method; it is not null-checked on
   * construction.
   */
  private final DomainModule module;

  private final Provider<UserAvailabilityRepository> userAvailabilityRepositoryProvider;

  public DomainModule_ProvidesUpdateAvailabilityUseCaseFactory(DomainModule module,
      Provider<UserAvailabilityRepository> userAvailabilityRepositoryProvider) {
    this.module = module;
    this.userAvailabilityRepositoryProvider = userAvailabilityRepositoryProvider;
  }

  @Override
  public UpdateAvailabilityUseCase get() {
    // No result is cached; every call triggers a new provider lookup and a new module call.
    return provideInstance(module, userAvailabilityRepositoryProvider);
  }

  public static DomainModule_ProvidesUpdateAvailabilityUseCaseFactory create(DomainModule module,
      Provider<UserAvailabilityRepository> userAvailabilityRepositoryProvider) {
    return new DomainModule_ProvidesUpdateAvailabilityUseCaseFactory(module, userAvailabilityRepositoryProvider);
  }

  public static UpdateAvailabilityUseCase provideInstance(DomainModule module,
      Provider<UserAvailabilityRepository> userAvailabilityRepositoryProvider) {
    // The provider is queried once per call, and its value goes straight to the module.
    return proxyProvidesUpdateAvailabilityUseCase(module, userAvailabilityRepositoryProvider.get());
  }

  public static UpdateAvailabilityUseCase proxyProvidesUpdateAvailabilityUseCase(
      DomainModule instance, UserAvailabilityRepository userAvailabilityRepository) {
    // A null module result raises NullPointerException with this message.
    return Objects.requireNonNull(instance.providesUpdateAvailabilityUseCase(userAvailabilityRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
