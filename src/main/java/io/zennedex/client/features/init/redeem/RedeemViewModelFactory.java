/*
 * Builds RedeemViewModel instances that need a SavedStateHandle known only at creation time. The
 * use case and IO dispatcher are fixed when the factory is built and reused for every view model,
 * while each create call supplies its own handle.
 */
package io.zennedex.client.features.init.redeem;

import kotlinx.coroutines.CoroutineDispatcher;

import androidx.lifecycle.SavedStateHandle;

import io.zennedex.client.domain.usecase.RegisterRedeemUserUseCase;
import io.zennedex.client.viewmodel.ViewModelAssistedFactory;

import kotlin.jvm.internal.Intrinsics;

public final class RedeemViewModelFactory implements ViewModelAssistedFactory<RedeemViewModel> {

  private final RegisterRedeemUserUseCase registerRedeemUserUseCase;

  private final CoroutineDispatcher ioDispatcher;

  public RedeemViewModelFactory(RegisterRedeemUserUseCase registerRedeemUserUseCase,
                                CoroutineDispatcher ioDispatcher) {
    // These checks throw at construction if either dependency is null, so create can pass the
    // fields on without checking them.
    Intrinsics.checkParameterIsNotNull(registerRedeemUserUseCase, "registerRedeemUserUseCase");
    Intrinsics.checkParameterIsNotNull(ioDispatcher, "ioDispatcher");
    this.registerRedeemUserUseCase = registerRedeemUserUseCase;
    this.ioDispatcher = ioDispatcher;
  }

  @Override
  public RedeemViewModel create(SavedStateHandle handle) {
    Intrinsics.checkParameterIsNotNull(handle, "handle");
    return new RedeemViewModel(this.registerRedeemUserUseCase, this.ioDispatcher, handle);
  }
}
