/*
 * Builds InitCompletedViewModel instances from two dependencies fixed at construction. create
 * checks that the SavedStateHandle is non-null but does not pass it on. The view model therefore
 * gets only the use case and the IO dispatcher, and every instance it creates shares those same
 * two objects.
 */
package io.zennedex.client.features.init.completed;

import kotlinx.coroutines.CoroutineDispatcher;

import androidx.lifecycle.SavedStateHandle;

import io.zennedex.client.domain.usecase.UpdateSuccessStepShownUseCase;
import io.zennedex.client.viewmodel.ViewModelAssistedFactory;

import kotlin.jvm.internal.Intrinsics;

public final class InitCompletedViewModelFactory implements ViewModelAssistedFactory<InitCompletedViewModel> {

    private final UpdateSuccessStepShownUseCase updateSuccessStepShownUseCase;
    private final CoroutineDispatcher ioDispatcher;

    public InitCompletedViewModelFactory(
            UpdateSuccessStepShownUseCase updateSuccessStepShownUseCase,
            CoroutineDispatcher ioDispatcher) {
        Intrinsics.checkParameterIsNotNull(updateSuccessStepShownUseCase, "updateSuccessStepShownUseCase");
        Intrinsics.checkParameterIsNotNull(ioDispatcher, "ioDispatcher");
        this.updateSuccessStepShownUseCase = updateSuccessStepShownUseCase;
        this.ioDispatcher = ioDispatcher;
    }

    @Override
    public InitCompletedViewModel create(SavedStateHandle handle) {
        Intrinsics.checkParameterIsNotNull(handle, "handle");
        // The handle is dropped here, so unlike the permissions factory, saved state is not
        // available to this view model.
        return new InitCompletedViewModel(updateSuccessStepShownUseCase, ioDispatcher);
    }
}
