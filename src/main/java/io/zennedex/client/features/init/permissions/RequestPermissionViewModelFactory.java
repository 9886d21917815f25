/*
 * Builds RequestPermissionsViewModel instances from two permission use cases and an IO dispatcher
 * fixed at construction. create adds the per-call SavedStateHandle, so every view model shares the
 * three dependencies but gets its own saved state. Every argument, in the constructor and in
 * create, is checked non-null, and a null throws before anything is stored or built.
 */
package io.zennedex.client.features.init.permissions;

import kotlinx.coroutines.CoroutineDispatcher;

import androidx.lifecycle.SavedStateHandle;

import io.zennedex.client.domain.usecase.GetSystemPermissionStateUseCase;
import io.zennedex.client.domain.usecase.UpdatePermissionsStateUseCase;
import io.zennedex.client.viewmodel.ViewModelAssistedFactory;

import kotlin.jvm.internal.Intrinsics;

public final class RequestPermissionViewModelFactory implements ViewModelAssistedFactory<RequestPermissionsViewModel> {

    private final GetSystemPermissionStateUseCase getSystemPermissionStateUseCase;
    private final UpdatePermissionsStateUseCase updatePermissionsStateUseCase;
    private final CoroutineDispatcher ioDispatcher;

    public RequestPermissionViewModelFactory(
        GetSystemPermissionStateUseCase getSystemPermissionStateUseCase,
        UpdatePermissionsStateUseCase updatePermissionsStateUseCase,
        CoroutineDispatcher ioDispatcher) {
        Intrinsics.checkParameterIsNotNull(getSystemPermissionStateUseCase, "getSystemPermissionStateUseCase");
        Intrinsics.checkParameterIsNotNull(updatePermissionsStateUseCase, "updatePermissionsStateUseCase");
        Intrinsics.checkParameterIsNotNull(ioDispatcher, "ioDispatcher");
        this.getSystemPermissionStateUseCase = getSystemPermissionStateUseCase;
        this.updatePermissionsStateUseCase = updatePermissionsStateUseCase;
        this.ioDispatcher = ioDispatcher;
    }

    @Override
    public RequestPermissionsViewModel create(SavedStateHandle handle) {
        Intrinsics.checkParameterIsNotNull(handle, "handle");
        // The handle is passed last, after the shared dependencies, and it is the only argument
        // that can differ from one create call to the next.
        return new RequestPermissionsViewModel(
            getSystemPermissionStateUseCase,
            updatePermissionsStateUseCase,
            ioDispatcher,
            handle
        );
    }
}
