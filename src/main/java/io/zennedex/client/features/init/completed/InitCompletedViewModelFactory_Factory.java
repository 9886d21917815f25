package io.zennedex.client.features.init.completed;

import d.a.a0;

import io.zennedex.client.domain.usecase.UpdateSuccessStepShownUseCase;

import j.a.a;

/**
 * get and provideInstance call each provider once per factory built.
 * newInitCompletedViewModelFactory takes values that are already resolved.
 */
public final class InitCompletedViewModelFactory_Factory implements a {
  private final a<UpdateSuccessStepShownUseCase> updateSuccessStepShownUseCaseProvider;

  private final a<a0> ioDispatcherProvider;

  public InitCompletedViewModelFactory_Factory(
      a<UpdateSuccessStepShownUseCase> updateSuccessStepShownUseCaseProvider,
      a<a0> ioDispatcherProvider) {
    this.updateSuccessStepShownUseCaseProvider = updateSuccessStepShownUseCaseProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public InitCompletedViewModelFactory get() {
    return provideInstance(updateSuccessStepShownUseCaseProvider, ioDispatcherProvider);
  }

  public static InitCompletedViewModelFactory provideInstance(
      a<UpdateSuccessStepShownUseCase> updateSuccessStepShownUseCaseProvider,
      a<a0> ioDispatcherProvider) {
    // Providers are resolved in argument order, use case first, then the dispatcher. They must
    // match the constructor's parameter order.
    return new InitCompletedViewModelFactory(updateSuccessStepShownUseCaseProvider.get(), ioDispatcherProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get is called.
   */
  public static InitCompletedViewModelFactory_Factory create(
      a<UpdateSuccessStepShownUseCase> updateSuccessStepShownUseCaseProvider,
      a<a0> ioDispatcherProvider) {
    return new InitCompletedViewModelFactory_Factory(updateSuccessStepShownUseCaseProvider, ioDispatcherProvider);
  }

  public static InitCompletedViewModelFactory newInitCompletedViewModelFactory(
      UpdateSuccessStepShownUseCase updateSuccessStepShownUseCase,
      a0 ioDispatcher) {
    return new InitCompletedViewModelFactory(updateSuccessStepShownUseCase, ioDispatcher);
  }
}
