/*
 * Serves a SyncAvailabilityUseCase to Dagger via DomainModule.providesSyncAvailabilityUseCase. It
 * takes a user availability repository, an identity repository and a connectivity repository, each
 * from its own provider. The chain runs get(), then provideInstance to resolve the providers, then
 * the proxy method to call the module and reject null. Each get() runs this chain in full.
 */
package io.zennedex.client.di;

import io.zennedex.client.domain.repository.ConnectivityRepository;
import io.zennedex.client.domain.repository.IdentityRepository;
import io.zennedex.client.domain.repository.UserAvailabilityRepository;
import io.zennedex.client.domain.usecase.availability.SyncAvailabilityUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

import java.util.Objects;

public final class DomainModule_ProvidesSyncAvailabilityUseCaseFactory implements Factory<SyncAvailabilityUseCase> {
  /**
   * Module whose provides method creates the use case; it is first used inside the proxy method.
   */
  private final DomainModule module;

  private final Provider<UserAvailabilityRepository> userAvailabilityRepositoryProvider;

  private final Provider<IdentityRepository> identityRepositoryProvider;

  private final Provider<ConnectivityRepository> connectivityRepositoryProvider;

  /**
   * Stores the references only; provider lookups wait until get().
   */
  public DomainModule_ProvidesSyncAvailabilityUseCaseFactory(DomainModule module,
      Provider<UserAvailabilityRepository> userAvailabilityRepositoryProvider,
      Provider<IdentityRepository> identityRepositoryProvider,
      Provider<ConnectivityRepository> connectivityRepositoryProvider) {
    this.module = module;
    this.userAvailabilityRepositoryProvider = userAvailabilityRepositoryProvider;
    this.identityRepositoryProvider = identityRepositoryProvider;
    this.connectivityRepositoryProvider = connectivityRepositoryProvider;
  }

  @Override
  public SyncAvailabilityUseCase get() {
    // A fresh resolution of all three dependencies happens on every call.
    return provideInstance(module, userAvailabilityRepositoryProvider, identityRepositoryProvider, connectivityRepositoryProvider);
  }

  public static DomainModule_ProvidesSyncAvailabilityUseCaseFactory create(DomainModule module,
      Provider<UserAvailabilityRepository> userAvailabilityRepositoryProvider,
      Provider<IdentityRepository> identityRepositoryProvider,
      Provider<ConnectivityRepository> connectivityRepositoryProvider) {
    return new DomainModule_ProvidesSyncAvailabilityUseCaseFactory(module, userAvailabilityRepositoryProvider, identityRepositoryProvider, connectivityRepositoryProvider);
  }

  public static SyncAvailabilityUseCase provideInstance(DomainModule module,
      Provider<UserAvailabilityRepository> userAvailabilityRepositoryProvider,
      Provider<IdentityRepository> identityRepositoryProvider,
      Provider<ConnectivityRepository> connectivityRepositoryProvider) {
    // Java's left-to-right evaluation queries availability, then identity, then connectivity. An
    // exception from one of them halts the rest and the module call.
    return proxyProvidesSyncAvailabilityUseCase(module, userAvailabilityRepositoryProvider.get(), identityRepositoryProvider.get(), connectivityRepositoryProvider.get());
  }

  public static SyncAvailabilityUseCase proxyProvidesSyncAvailabilityUseCase(DomainModule instance,
      UserAvailabilityRepository userAvailabilityRepository,
      IdentityRepository identityRepository, ConnectivityRepository connectivityRepository) {
    // A null from the module is turned into a NullPointerException carrying this message.
    return Objects.requireNonNull(instance.providesSyncAvailabilityUseCase(userAvailabilityRepository, identityRepository, connectivityRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
