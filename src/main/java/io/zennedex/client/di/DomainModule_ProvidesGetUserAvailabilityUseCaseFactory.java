/*
 * Produces a GetUserAvailabilityUseCase from an identity repository, a user availability
 * repository and a connectivity repository. get() passes the three stored providers to
 * provideInstance, which resolves each one and calls the static proxy. The proxy then calls
 * DomainModule.providesGetUserAvailabilityUseCase and throws if it returns null. No instance is
 * kept between calls, so each get() resolves all three repositories and calls the module method
 * again.
 */
package io.zennedex.client.di;

import io.zennedex.client.domain.repository.ConnectivityRepository;
import io.zennedex.client.domain.repository.IdentityRepository;
import io.zennedex.client.domain.repository.UserAvailabilityRepository;
import io.zennedex.client.domain.usecase.availability.GetUserAvailabilityUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

import java.util.Objects;

public final class DomainModule_ProvidesGetUserAvailabilityUseCaseFactory implements Factory<GetUserAvailabilityUseCase> {
  private final DomainModule module;

  private final Provider<IdentityRepository> identityRepositoryProvider;

  /**
   * Supplies the repository passed as the second argument of the module method, between identity
   * and connectivity.
   */
  private final Provider<UserAvailabilityRepository> availabilityRepositoryProvider;

  private final Provider<ConnectivityRepository> connectivityRepositoryProvider;

  public DomainModule_ProvidesGetUserAvailabilityUseCaseFactory(DomainModule module,
      Provider<IdentityRepository> identityRepositoryProvider,
      Provider<UserAvailabilityRepository> availabilityRepositoryProvider,
      Provider<ConnectivityRepository> connectivityRepositoryProvider) {
    // Fields are final and are assigned once here; the module and providers are not checked for
    // null.
    this.module = module;
    this.identityRepositoryProvider = identityRepositoryProvider;
    this.availabilityRepositoryProvider = availabilityRepositoryProvider;
    this.connectivityRepositoryProvider = connectivityRepositoryProvider;
  }

  @Override
  public GetUserAvailabilityUseCase get() {
    // Hands the providers over unresolved; the actual Provider.get() calls happen inside
    // provideInstance.
    return provideInstance(module, identityRepositoryProvider, availabilityRepositoryProvider, connectivityRepositoryProvider);
  }

  public static GetUserAvailabilityUseCase provideInstance(DomainModule module,
      Provider<IdentityRepository> identityRepositoryProvider,
      Provider<UserAvailabilityRepository> availabilityRepositoryProvider,
      Provider<ConnectivityRepository> connectivityRepositoryProvider) {
    // Arguments are evaluated left to right: identity first, then availability, then connectivity;
    // if one throws, no later provider is resolved and the module method is not called.
    return proxyProvidesGetUserAvailabilityUseCase(module, identityRepositoryProvider.get(), availabilityRepositoryProvider.get(), connectivityRepositoryProvider.get());
  }

  public static DomainModule_ProvidesGetUserAvailabilityUseCaseFactory create(
      DomainModule module, Provider<IdentityRepository> identityRepositoryProvider,
      Provider<UserAvailabilityRepository> availabilityRepositoryProvider,
      Provider<ConnectivityRepository> connectivityRepositoryProvider) {
    // Gives the same result as the constructor, and like it does not resolve any provider.
    return new DomainModule_ProvidesGetUserAvailabilityUseCaseFactory(module, identityRepositoryProvider, availabilityRepositoryProvider, connectivityRepositoryProvider);
  }

  public static GetUserAvailabilityUseCase proxyProvidesGetUserAvailabilityUseCase(
      DomainModule instance, IdentityRepository identityRepository,
      UserAvailabilityRepository availabilityRepository,
      ConnectivityRepository connectivityRepository) {
    // A null from the module method becomes a NullPointerException with this message, so no caller
    // of get() receives null.
    return Objects.requireNonNull(instance.providesGetUserAvailabilityUseCase(identityRepository, availabilityRepository, connectivityRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
