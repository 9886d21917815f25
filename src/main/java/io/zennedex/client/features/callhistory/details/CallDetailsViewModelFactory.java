package io.zennedex.client.features.callhistory.details;

import d.a.a0;

import f.n.y;

import io.zennedex.client.domain.usecase.phonecalls.FindPhoneCallUseCase;
import io.zennedex.client.viewmodel.ViewModelAssistedFactory;

import k.q.c.j_2;

/**
 * Holds the dependencies shared by every CallDetailsViewModel it creates. Only the handle differs
 * between them.
 */
public final class CallDetailsViewModelFactory implements
    ViewModelAssistedFactory<CallDetailsViewModel> {
  private final FindPhoneCallUseCase findPhoneCallUseCase;
  private final CallDetailsNavigator navigator;
  private final a0 ioDispatcher;

  public CallDetailsViewModelFactory(FindPhoneCallUseCase findPhoneCallUseCase,
      CallDetailsNavigator navigator,
      a0 ioDispatcher) {
    j_2.f(findPhoneCallUseCase, "findPhoneCallUseCase");
    j_2.f(navigator, "navigator");
    j_2.f(ioDispatcher, "ioDispatcher");
    this.findPhoneCallUseCase = findPhoneCallUseCase;
    this.navigator = navigator;
    this.ioDispatcher = ioDispatcher;
  }

  @Override
  public CallDetailsViewModel create(y handle) {
    j_2.f(handle, "handle");
    return new CallDetailsViewModel(findPhoneCallUseCase, navigator, ioDispatcher, handle);
  }
}
