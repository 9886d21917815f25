package io.zennedex.client.features.deactivate;

import d.a.a0;

import f.n.y;

import io.zennedex.client.domain.usecase.UnregisterUserUseCase;
import io.zennedex.client.viewmodel.ViewModelAssistedFactory;

import k.q.c.j_2;

/**
 * Builds DeactivateViewModel instances whose only per-instance input is the handle passed to
 * create.
 */
public final class DeactivateViewModelFactory implements ViewModelAssistedFactory<DeactivateViewModel> {
    private final UnregisterUserUseCase unregisterUserUseCase;
    private final a0 ioDispatcher;

    public DeactivateViewModelFactory(UnregisterUserUseCase unregisterUserUseCase, a0 ioDispatcher) {
        j_2.f(unregisterUserUseCase, "unregisterUserUseCase");
        j_2.f(ioDispatcher, "ioDispatcher");
        this.unregisterUserUseCase = unregisterUserUseCase;
        this.ioDispatcher = ioDispatcher;
    }

    /**
     * Each call returns a new view model sharing this factory's use case and ioDispatcher.
     */
    @Override
    public DeactivateViewModel create(y handle) {
        j_2.f(handle, "handle");
        // Argument order must match the view model constructor: use case, dispatcher, then handle.
        return new DeactivateViewModel(this.unregisterUserUseCase, this.ioDispatcher, handle);
    }
}
