package io.zennedex.client.features.init.redeem;

import d.a.a0;

import f.n.y;

import io.zennedex.client.domain.usecase.RegisterRedeemUserUseCase;
import io.zennedex.client.viewmodel.ViewModelAssistedFactory;

import k.q.c.j_2;

/**
 * Keeps the dependencies shared by every RedeemViewModel it creates. Only the handle changes from
 * one create call to the next.
 */
public final class RedeemViewModelFactory implements ViewModelAssistedFactory<RedeemViewModel> {

  private final RegisterRedeemUserUseCase registerRedeemUserUseCase;

  private final a0 ioDispatcher;

  public RedeemViewModelFactory(RegisterRedeemUserUseCase registerRedeemUserUseCase,
                                a0 ioDispatcher) {
    j_2.f(registerRedeemUserUseCase, "registerRedeemUserUseCase");
    j_2.f(ioDispatcher, "ioDispatcher");
    this.registerRedeemUserUseCase = registerRedeemUserUseCase;
    this.ioDispatcher = ioDispatcher;
  }

  @Override
  public RedeemViewModel create(y handle) {
    // Unlike the two fields, handle belongs to this call alone and is not kept.
    j_2.f(handle, "handle");
    return new RedeemViewModel(this.registerRedeemUserUseCase, this.ioDispatcher, handle);
  }
}
