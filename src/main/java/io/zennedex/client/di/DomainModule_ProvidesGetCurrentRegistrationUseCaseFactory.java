/*
 * Supplies a GetCurrentRegistrationUseCase by resolving a RegistrationRepository provider and
 * passing the result, with DomainModule, to providesGetCurrentRegistrationUseCase. The three
 * public paths nest: get() uses the stored fields, provideInstance takes them as arguments, and
 * the proxy method works on a repository that is already resolved.
 */
package io.zennedex.client.di;

import io.zennedex.client.domain.repository.RegistrationRepository;
import io.zennedex.client.domain.usecase.GetCurrentRegistrationUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

import java.util.Objects;

public final class DomainModule_ProvidesGetCurrentRegistrationUseCaseFactory implements Factory<GetCurrentRegistrationUseCase> {
  private final DomainModule module;

  private final Provider<RegistrationRepository> registrationRepositoryProvider;

  public DomainModule_ProvidesGetCurrentRegistrationUseCaseFactory(DomainModule module,
      Provider<RegistrationRepository> registrationRepositoryProvider) {
    this.module = module;
    // Kept as a provider rather than a repository, so the lookup happens on each get().
    this.registrationRepositoryProvider = registrationRepositoryProvider;
  }

  @Override
  public GetCurrentRegistrationUseCase get() {
    return provideInstance(module, registrationRepositoryProvider);
  }

  public static GetCurrentRegistrationUseCase provideInstance(DomainModule module,
      Provider<RegistrationRepository> registrationRepositoryProvider) {
    return proxyProvidesGetCurrentRegistrationUseCase(module, registrationRepositoryProvider.get());
  }

  public static DomainModule_ProvidesGetCurrentRegistrationUseCaseFactory create(
      DomainModule module,
      Provider<RegistrationRepository> registrationRepositoryProvider) {
    return new DomainModule_ProvidesGetCurrentRegistrationUseCaseFactory(module, registrationRepositoryProvider);
  }

  public static GetCurrentRegistrationUseCase proxyProvidesGetCurrentRegistrationUseCase(
      DomainModule instance, RegistrationRepository registrationRepository) {
    // Objects.requireNonNull throws NullPointerException with this message if the module returns
    // null; otherwise the module's object is returned as is.
    return Objects.requireNonNull(instance.providesGetCurrentRegistrationUseCase(registrationRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
