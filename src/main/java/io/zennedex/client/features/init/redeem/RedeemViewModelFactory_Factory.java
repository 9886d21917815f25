/*
 * Supplies RedeemViewModelFactory objects from two providers. get delegates to the static
 * provideInstance, which calls each provider's get once and passes the results to the constructor,
 * so every get builds a new factory. newRedeemViewModelFactory does the same from ready values,
 * and create only wraps the providers.
 */
package io.zennedex.client.features.init.redeem;

import kotlinx.coroutines.CoroutineDispatcher;

import io.zennedex.client.domain.usecase.RegisterRedeemUserUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RedeemViewModelFactory_Factory implements Factory<RedeemViewModelFactory> {
  private final javax.inject.Provider<RegisterRedeemUserUseCase> registerRedeemUserUseCaseProvider;

  private final javax.inject.Provider<CoroutineDispatcher> ioDispatcherProvider;

  public RedeemViewModelFactory_Factory(
      javax.inject.Provider<RegisterRedeemUserUseCase> registerRedeemUserUseCaseProvider,
      javax.inject.Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.registerRedeemUserUseCaseProvider = registerRedeemUserUseCaseProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public RedeemViewModelFactory get() {
    // Each call reads both providers again through the single static construction path.
    return provideInstance(registerRedeemUserUseCaseProvider, ioDispatcherProvider);
  }

  public static RedeemViewModelFactory_Factory create(
      javax.inject.Provider<RegisterRedeemUserUseCase> registerRedeemUserUseCaseProvider,
      javax.inject.Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new RedeemViewModelFactory_Factory(registerRedeemUserUseCaseProvider, ioDispatcherProvider);
  }

  public static RedeemViewModelFactory provideInstance(
      javax.inject.Provider<RegisterRedeemUserUseCase> registerRedeemUserUseCaseProvider,
      javax.inject.Provider<CoroutineDispatcher> ioDispatcherProvider) {
    // Providers are read in argument order, use case before dispatcher; a null from either reaches
    // the constructor's null checks and fails there with that parameter's name.
    return new RedeemViewModelFactory(registerRedeemUserUseCaseProvider.get(), ioDispatcherProvider.get());
  }

  public static RedeemViewModelFactory newRedeemViewModelFactory(
      RegisterRedeemUserUseCase registerRedeemUserUseCase, CoroutineDispatcher ioDispatcher) {
    // For callers that already hold both dependencies; no provider is touched, but the
    // constructor's null checks still apply.
    return new RedeemViewModelFactory(registerRedeemUserUseCase, ioDispatcher);
  }
}
