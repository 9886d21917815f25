/*
 * Creates DeactivateViewModel instances whose SavedStateHandle arrives only at creation time. It
 * combines that handle with the unregister-user use case and the IO dispatcher that were fixed
 * when the factory was constructed.
 */
package io.zennedex.client.features.deactivate;

import kotlinx.coroutines.CoroutineDispatcher;

import androidx.lifecycle.SavedStateHandle;

import io.zennedex.client.domain.usecase.UnregisterUserUseCase;
import io.zennedex.client.viewmodel.ViewModelAssistedFactory;

import kotlin.jvm.internal.Intrinsics;

public final class DeactivateViewModelFactory implements ViewModelAssistedFactory<DeactivateViewModel> {
    private final UnregisterUserUseCase unregisterUserUseCase;
    private final CoroutineDispatcher ioDispatcher;

    /**
     * Both dependencies are checked for null here, so a misconfigured graph fails when the factory
     * is built rather than when a view model is requested.
     */
    public DeactivateViewModelFactory(UnregisterUserUseCase unregisterUserUseCase, CoroutineDispatcher ioDispatcher) {
        Intrinsics.checkParameterIsNotNull(unregisterUserUseCase, "unregisterUserUseCase");
        Intrinsics.checkParameterIsNotNull(ioDispatcher, "ioDispatcher");
        this.unregisterUserUseCase = unregisterUserUseCase;
        this.ioDispatcher = ioDispatcher;
    }

    @Override
    public DeactivateViewModel create(SavedStateHandle handle) {
        Intrinsics.checkParameterIsNotNull(handle, "handle");
        return new DeactivateViewModel(this.unregisterUserUseCase, this.ioDispatcher, handle);
    }
}
