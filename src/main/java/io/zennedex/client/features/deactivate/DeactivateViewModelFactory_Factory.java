/*
 * Lets Dagger produce DeactivateViewModelFactory. get() hands the two stored providers to the
 * static provideInstance, which reads one use case and one dispatcher and calls the constructor.
 * create builds this Factory from providers, and newDeactivateViewModelFactory builds the product
 * directly from values.
 */
package io.zennedex.client.features.deactivate;

import kotlinx.coroutines.CoroutineDispatcher;

import io.zennedex.client.domain.usecase.UnregisterUserUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DeactivateViewModelFactory_Factory implements Factory<DeactivateViewModelFactory> {
  /**
   * Providers are stored rather than resolved, so dependencies are read only when get() runs.
   */
  private final Provider<UnregisterUserUseCase> unregisterUserUseCaseProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public DeactivateViewModelFactory_Factory(
      Provider<UnregisterUserUseCase> unregisterUserUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.unregisterUserUseCaseProvider = unregisterUserUseCaseProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public DeactivateViewModelFactory get() {
    // There is no caching, so every get() produces a separate factory; the providers decide
    // whether the dependencies inside are shared.
    return provideInstance(unregisterUserUseCaseProvider, ioDispatcherProvider);
  }

  public static DeactivateViewModelFactory_Factory create(
      Provider<UnregisterUserUseCase> unregisterUserUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new DeactivateViewModelFactory_Factory(unregisterUserUseCaseProvider, ioDispatcherProvider);
  }

  public static DeactivateViewModelFactory provideInstance(
      Provider<UnregisterUserUseCase> unregisterUserUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    // A failing provider get() propagates out, and no factory is built.
    return new DeactivateViewModelFactory(unregisterUserUseCaseProvider.get(), ioDispatcherProvider.get());
  }

  public static DeactivateViewModelFactory newDeactivateViewModelFactory(
      UnregisterUserUseCase unregisterUserUseCase, CoroutineDispatcher ioDispatcher) {
    return new DeactivateViewModelFactory(unregisterUserUseCase, ioDispatcher);
  }
}
