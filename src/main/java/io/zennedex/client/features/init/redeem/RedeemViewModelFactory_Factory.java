package io.zennedex.client.features.init.redeem;

import d.a.a0;

import io.zennedex.client.domain.usecase.RegisterRedeemUserUseCase;

import j.a.a;

/**
 * Waits until get() to build RedeemViewModelFactory. Each get() builds a new one, so no instance
 * is shared between callers.
 */
public final class RedeemViewModelFactory_Factory implements a<RedeemViewModelFactory> {
  private final j.a.a<RegisterRedeemUserUseCase> registerRedeemUserUseCaseProvider;

  private final j.a.a<a0> ioDispatcherProvider;

  public RedeemViewModelFactory_Factory(
      j.a.a<RegisterRedeemUserUseCase> registerRedeemUserUseCaseProvider,
      j.a.a<a0> ioDispatcherProvider) {
    this.registerRedeemUserUseCaseProvider = registerRedeemUserUseCaseProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public RedeemViewModelFactory get() {
    return provideInstance(registerRedeemUserUseCaseProvider, ioDispatcherProvider);
  }

  public static RedeemViewModelFactory_Factory create(
      j.a.a<RegisterRedeemUserUseCase> registerRedeemUserUseCaseProvider,
      j.a.a<a0> ioDispatcherProvider) {
    return new RedeemViewModelFactory_Factory(registerRedeemUserUseCaseProvider, ioDispatcherProvider);
  }

  /**
   * Resolves both providers when called and in argument order, so the use case provider's get()
   * runs before the dispatcher's.
   */
  public static RedeemViewModelFactory provideInstance(
      j.a.a<RegisterRedeemUserUseCase> registerRedeemUserUseCaseProvider,
      j.a.a<a0> ioDispatcherProvider) {
    return new RedeemViewModelFactory(registerRedeemUserUseCaseProvider.get(), ioDispatcherProvider.get());
  }

  /**
   * Builds from instances that are already resolved and skips the providers entirely.
   */
  public static RedeemViewModelFactory newRedeemViewModelFactory(
      RegisterRedeemUserUseCase registerRedeemUserUseCase, a0 ioDispatcher) {
    return new RedeemViewModelFactory(registerRedeemUserUseCase, ioDispatcher);
  }
}
