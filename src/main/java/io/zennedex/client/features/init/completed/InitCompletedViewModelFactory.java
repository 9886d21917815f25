package io.zennedex.client.features.init.completed;

import d.a.a0;

import f.n.y;

import io.zennedex.client.domain.usecase.UpdateSuccessStepShownUseCase;
import io.zennedex.client.viewmodel.ViewModelAssistedFactory;

import k.q.c.j_2;

/**
 * A single instance serves every view model it creates, so they all reuse the same use case and
 * ioDispatcher.
 */
public final class InitCompletedViewModelFactory implements ViewModelAssistedFactory<InitCompletedViewModel> {

    private final UpdateSuccessStepShownUseCase updateSuccessStepShownUseCase;
    private final a0 ioDispatcher;

    public InitCompletedViewModelFactory(
            UpdateSuccessStepShownUseCase updateSuccessStepShownUseCase,
            a0 ioDispatcher) {
        j_2.f(updateSuccessStepShownUseCase, "updateSuccessStepShownUseCase");
        j_2.f(ioDispatcher, "ioDispatcher");
        this.updateSuccessStepShownUseCase = updateSuccessStepShownUseCase;
        this.ioDispatcher = ioDispatcher;
    }

    @Override
    public InitCompletedViewModel create(y handle) {
        j_2.f(handle, "handle");
        return new InitCompletedViewModel(updateSuccessStepShownUseCase, ioDispatcher);
    }
}
