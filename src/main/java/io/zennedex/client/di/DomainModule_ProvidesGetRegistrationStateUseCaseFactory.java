/*
 * Supplies GetRegistrationStatusUseCase instances by resolving a registration status repository, a
 * registration repository, a connectivity repository and a BranchIO object, then passing all four
 * to DomainModule.providesGetRegistrationStateUseCase. get() forwards the stored providers to
 * provideInstance, which resolves them and calls the static proxy, and the proxy turns a null
 * result into an exception. No result is stored here, so each get() repeats the resolution and the
 * module call. The method names say "State" but the type they build is
 * GetRegistrationStatusUseCase; both refer to the same binding.
 */
package io.zennedex.client.di;

import io.zennedex.client.data.BranchIO;
import io.zennedex.client.domain.repository.ConnectivityRepository;
import io.zennedex.client.domain.repository.RegistrationRepository;
import io.zennedex.client.domain.repository.RegistrationStatusRepository;
import io.zennedex.client.domain.usecase.GetRegistrationStatusUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

import java.util.Objects;

public final class DomainModule_ProvidesGetRegistrationStateUseCaseFactory implements Factory<GetRegistrationStatusUseCase> {
  private final DomainModule module;

  private final Provider<RegistrationStatusRepository> registrationStatusRepositoryProvider;

  private final Provider<RegistrationRepository> registrationRepositoryProvider;

  private final Provider<ConnectivityRepository> connectivityRepositoryProvider;

  /**
   * Fifth and last dependency; unlike the three repository providers it yields a BranchIO from the
   * data package.
   */
  private final Provider<BranchIO> branchIOProvider;

  public DomainModule_ProvidesGetRegistrationStateUseCaseFactory(DomainModule module,
      Provider<RegistrationStatusRepository> registrationStatusRepositoryProvider,
      Provider<RegistrationRepository> registrationRepositoryProvider,
      Provider<ConnectivityRepository> connectivityRepositoryProvider,
      Provider<BranchIO> branchIOProvider) {
    // All five fields are final and are set only here, so the factory's wiring cannot change after
    // construction.
    this.module = module;
    this.registrationStatusRepositoryProvider = registrationStatusRepositoryProvider;
    this.registrationRepositoryProvider = registrationRepositoryProvider;
    this.connectivityRepositoryProvider = connectivityRepositoryProvider;
    this.branchIOProvider = branchIOProvider;
  }

  @Override
  public GetRegistrationStatusUseCase get() {
    // Passes the stored providers in the same order the module method takes its parameters.
    return provideInstance(module, registrationStatusRepositoryProvider, registrationRepositoryProvider, connectivityRepositoryProvider, branchIOProvider);
  }

  public static GetRegistrationStatusUseCase provideInstance(DomainModule module,
      Provider<RegistrationStatusRepository> registrationStatusRepositoryProvider,
      Provider<RegistrationRepository> registrationRepositoryProvider,
      Provider<ConnectivityRepository> connectivityRepositoryProvider, Provider<BranchIO> branchIOProvider) {
    // Resolution order is registration status, registration, connectivity, then BranchIO; an
    // exception from an earlier provider stops the later ones from being asked.
    return proxyProvidesGetRegistrationStateUseCase(module, registrationStatusRepositoryProvider.get(), registrationRepositoryProvider.get(), connectivityRepositoryProvider.get(), branchIOProvider.get());
  }

  public static DomainModule_ProvidesGetRegistrationStateUseCaseFactory create(
      DomainModule module,
      Provider<RegistrationStatusRepository> registrationStatusRepositoryProvider,
      Provider<RegistrationRepository> registrationRepositoryProvider,
      Provider<ConnectivityRepository> connectivityRepositoryProvider, Provider<BranchIO> branchIOProvider) {
    // Equivalent to the constructor with the same five arguments; a null provider is not caught
    // here and only shows up as a NullPointerException when get() dereferences it.
    return new DomainModule_ProvidesGetRegistrationStateUseCaseFactory(module, registrationStatusRepositoryProvider, registrationRepositoryProvider, connectivityRepositoryProvider, branchIOProvider);
  }

  public static GetRegistrationStatusUseCase proxyProvidesGetRegistrationStateUseCase(
      DomainModule instance, RegistrationStatusRepository registrationStatusRepository,
      RegistrationRepository registrationRepository,
      ConnectivityRepository connectivityRepository, BranchIO branchIO) {
    // Checks the module's result so a null return fails right away with this message instead of
    // reaching the code that injects the use case.
    return Objects.requireNonNull(instance.providesGetRegistrationStateUseCase(registrationStatusRepository, registrationRepository, connectivityRepository, branchIO), "Cannot return null from a non-@Nullable @Provides method");
  }
}
