/*
 * Supplies InitCompletedViewModelFactory objects from two providers. get delegates to
 * provideInstance, which pulls one value from each provider and constructs a new factory, so every
 * get call yields a distinct factory even if the providers return shared objects. create builds
 * this supplier from providers, and newInitCompletedViewModelFactory skips providers for callers
 * that already hold the two values.
 */
package io.zennedex.client.features.init.completed;

import kotlinx.coroutines.CoroutineDispatcher;

import io.zennedex.client.domain.usecase.UpdateSuccessStepShownUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class InitCompletedViewModelFactory_Factory implements Factory<InitCompletedViewModelFactory> {
  private final Provider<UpdateSuccessStepShownUseCase> updateSuccessStepShownUseCaseProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public InitCompletedViewModelFactory_Factory(
      Provider<UpdateSuccessStepShownUseCase> updateSuccessStepShownUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.updateSuccessStepShownUseCaseProvider = updateSuccessStepShownUseCaseProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public InitCompletedViewModelFactory get() {
    // Passing the fields to the static provideInstance keeps one construction path for both this
    // instance and static callers.
    return provideInstance(updateSuccessStepShownUseCaseProvider, ioDispatcherProvider);
  }

  public static InitCompletedViewModelFactory provideInstance(
      Provider<UpdateSuccessStepShownUseCase> updateSuccessStepShownUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    // The use case provider is queried before the dispatcher provider, and a null from either
    // fails in the constructor's non-null check.
    return new InitCompletedViewModelFactory(updateSuccessStepShownUseCaseProvider.get(), ioDispatcherProvider.get());
  }

  public static InitCompletedViewModelFactory_Factory create(
      Provider<UpdateSuccessStepShownUseCase> updateSuccessStepShownUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new InitCompletedViewModelFactory_Factory(updateSuccessStepShownUseCaseProvider, ioDispatcherProvider);
  }

  public static InitCompletedViewModelFactory newInitCompletedViewModelFactory(
      UpdateSuccessStepShownUseCase updateSuccessStepShownUseCase,
      CoroutineDispatcher ioDispatcher) {
    return new InitCompletedViewModelFactory(updateSuccessStepShownUseCase, ioDispatcher);
  }
}
