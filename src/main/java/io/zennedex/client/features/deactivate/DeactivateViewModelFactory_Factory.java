package io.zennedex.client.features.deactivate;

import d.a.a0;

import io.zennedex.client.domain.usecase.UnregisterUserUseCase;

import j.a.a;

/**
 * Supplies DeactivateViewModelFactory by reading both providers at the moment get is called.
 */
public final class DeactivateViewModelFactory_Factory implements a {
  private final a<UnregisterUserUseCase> unregisterUserUseCaseProvider;

  private final a<a0> ioDispatcherProvider;

  public DeactivateViewModelFactory_Factory(
      a<UnregisterUserUseCase> unregisterUserUseCaseProvider,
      a<a0> ioDispatcherProvider) {
    this.unregisterUserUseCaseProvider = unregisterUserUseCaseProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  /**
   * Each get builds a new factory, so sharing depends on how the providers and callers cache.
   */
  @Override
  public DeactivateViewModelFactory get() {
    return provideInstance(unregisterUserUseCaseProvider, ioDispatcherProvider);
  }

  public static DeactivateViewModelFactory_Factory create(
      a<UnregisterUserUseCase> unregisterUserUseCaseProvider,
      a<a0> ioDispatcherProvider) {
    return new DeactivateViewModelFactory_Factory(unregisterUserUseCaseProvider, ioDispatcherProvider);
  }

  /**
   * Dependencies are fetched in parameter order: use case first, then dispatcher.
   */
  public static DeactivateViewModelFactory provideInstance(
      a<UnregisterUserUseCase> unregisterUserUseCaseProvider,
      a<a0> ioDispatcherProvider) {
    return new DeactivateViewModelFactory(unregisterUserUseCaseProvider.get(), ioDispatcherProvider.get());
  }

  /**
   * Bypasses the providers, for callers that already hold both dependencies.
   */
  public static DeactivateViewModelFactory newDeactivateViewModelFactory(
      UnregisterUserUseCase unregisterUserUseCase, a0 ioDispatcher) {
    return new DeactivateViewModelFactory(unregisterUserUseCase, ioDispatcher);
  }
}
