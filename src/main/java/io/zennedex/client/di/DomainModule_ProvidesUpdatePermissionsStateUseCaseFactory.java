/*
 * Produces UpdatePermissionsStateUseCase objects from DomainModule, fed by an
 * OnBoardingStateRepository. get() forwards to provideInstance, which resolves the repository from
 * its Provider and passes it to the static proxy. The proxy calls the module's provides method and
 * throws NullPointerException on a null result. No instance is cached, so the module is asked
 * again on every get().
 */
package io.zennedex.client.di;

import io.zennedex.client.domain.repository.OnBoardingStateRepository;
import io.zennedex.client.domain.usecase.UpdatePermissionsStateUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

import java.util.Objects;

public final class DomainModule_ProvidesUpdatePermissionsStateUseCaseFactory implements Factory<UpdatePermissionsStateUseCase> {
  private final DomainModule module;

  /**
   * Held unresolved; get() is called on it only when a use case is requested.
   */
  private final Provider<OnBoardingStateRepository> onBoardingStateRepositoryProvider;

  public DomainModule_ProvidesUpdatePermissionsStateUseCaseFactory(DomainModule module,
      Provider<OnBoardingStateRepository> onBoardingStateRepositoryProvider) {
    this.module = module;
    this.onBoardingStateRepositoryProvider = onBoardingStateRepositoryProvider;
  }

  @Override
  public UpdatePermissionsStateUseCase get() {
    return provideInstance(module, onBoardingStateRepositoryProvider);
  }

  public static UpdatePermissionsStateUseCase provideInstance(DomainModule module,
      Provider<OnBoardingStateRepository> onBoardingStateRepositoryProvider) {
    // The repository is fetched on each call, so sharing of it depends on how its Provider is
    // scoped.
    return proxyProvidesUpdatePermissionsStateUseCase(module, onBoardingStateRepositoryProvider.get());
  }

  public static DomainModule_ProvidesUpdatePermissionsStateUseCaseFactory create(
      DomainModule module,
      Provider<OnBoardingStateRepository> onBoardingStateRepositoryProvider) {
    return new DomainModule_ProvidesUpdatePermissionsStateUseCaseFactory(module, onBoardingStateRepositoryProvider);
  }

  public static UpdatePermissionsStateUseCase proxyProvidesUpdatePermissionsStateUseCase(
      DomainModule instance, OnBoardingStateRepository onBoardingStateRepository) {
    // Static so callers holding a module and a ready repository can skip the Provider step; the
    // non-null rule still applies.
    return Objects.requireNonNull(instance.providesUpdatePermissionsStateUseCase(onBoardingStateRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
