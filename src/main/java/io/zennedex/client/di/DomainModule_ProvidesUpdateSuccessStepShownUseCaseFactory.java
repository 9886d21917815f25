/*
 * Supplies UpdateSuccessStepShownUseCase objects built by DomainModule from two dependencies, an
 * OnBoardingStateRepository and a BranchIO. get() passes both stored providers to provideInstance,
 * which resolves each one and calls the static proxy. The proxy invokes the module's provides
 * method and throws NullPointerException if it returns null. No result is cached, so every get()
 * resolves both dependencies and calls the module again.
 */
package io.zennedex.client.di;

import io.zennedex.client.data.BranchIO;
import io.zennedex.client.domain.repository.OnBoardingStateRepository;
import io.zennedex.client.domain.usecase.UpdateSuccessStepShownUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

import java.util.Objects;

public final class DomainModule_ProvidesUpdateSuccessStepShownUseCaseFactory implements Factory<UpdateSuccessStepShownUseCase> {
  private final DomainModule module;

  private final Provider<OnBoardingStateRepository> onBoardingStateRepositoryProvider;

  /**
   * Like the repository provider, this is only resolved inside provideInstance.
   */
  private final Provider<BranchIO> branchIOProvider;

  public DomainModule_ProvidesUpdateSuccessStepShownUseCaseFactory(DomainModule module,
      Provider<OnBoardingStateRepository> onBoardingStateRepositoryProvider,
      Provider<BranchIO> branchIOProvider) {
    this.module = module;
    this.onBoardingStateRepositoryProvider = onBoardingStateRepositoryProvider;
    this.branchIOProvider = branchIOProvider;
  }

  @Override
  public UpdateSuccessStepShownUseCase get() {
    return provideInstance(module, onBoardingStateRepositoryProvider, branchIOProvider);
  }

  public static UpdateSuccessStepShownUseCase provideInstance(DomainModule module,
      Provider<OnBoardingStateRepository> onBoardingStateRepositoryProvider,
      Provider<BranchIO> branchIOProvider) {
    // Java evaluates arguments left to right, so the repository is resolved before BranchIO on
    // every call; if resolving the repository throws, BranchIO is never requested.
    return proxyProvidesUpdateSuccessStepShownUseCase(module, onBoardingStateRepositoryProvider.get(), branchIOProvider.get());
  }

  public static DomainModule_ProvidesUpdateSuccessStepShownUseCaseFactory create(
      DomainModule module,
      Provider<OnBoardingStateRepository> onBoardingStateRepositoryProvider,
      Provider<BranchIO> branchIOProvider) {
    // Storing the providers unresolved keeps construction cheap and defers any failure in building
    // the dependencies until get().
    return new DomainModule_ProvidesUpdateSuccessStepShownUseCaseFactory(module, onBoardingStateRepositoryProvider, branchIOProvider);
  }

  public static UpdateSuccessStepShownUseCase proxyProvidesUpdateSuccessStepShownUseCase(
      DomainModule instance, OnBoardingStateRepository onBoardingStateRepository, BranchIO branchIO) {
    // The argument order must match the module method: repository first, then BranchIO.
    return Objects.requireNonNull(instance.providesUpdateSuccessStepShownUseCase(onBoardingStateRepository, branchIO), "Cannot return null from a non-@Nullable @Provides method");
  }
}
