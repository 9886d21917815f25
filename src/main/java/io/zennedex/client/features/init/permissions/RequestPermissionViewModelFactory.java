package io.zennedex.client.features.init.permissions;

import d.a.a0;

import f.n.y;

import io.zennedex.client.domain.usecase.GetSystemPermissionStateUseCase;
import io.zennedex.client.domain.usecase.UpdatePermissionsStateUseCase;
import io.zennedex.client.viewmodel.ViewModelAssistedFactory;

import k.q.c.j_2;

/**
 * Holds the use cases and dispatcher that every RequestPermissionsViewModel it creates shares.
 */
public final class RequestPermissionViewModelFactory implements ViewModelAssistedFactory<RequestPermissionsViewModel> {

    private final GetSystemPermissionStateUseCase getSystemPermissionStateUseCase;
    private final UpdatePermissionsStateUseCase updatePermissionsStateUseCase;
    private final a0 ioDispatcher;

    public RequestPermissionViewModelFactory(
        GetSystemPermissionStateUseCase getSystemPermissionStateUseCase,
        UpdatePermissionsStateUseCase updatePermissionsStateUseCase,
        a0 ioDispatcher) {
        j_2.f(getSystemPermissionStateUseCase, "getSystemPermissionStateUseCase");
        j_2.f(updatePermissionsStateUseCase, "updatePermissionsStateUseCase");
        j_2.f(ioDispatcher, "ioDispatcher");
        this.getSystemPermissionStateUseCase = getSystemPermissionStateUseCase;
        this.updatePermissionsStateUseCase = updatePermissionsStateUseCase;
        this.ioDispatcher = ioDispatcher;
    }

    @Override
    public RequestPermissionsViewModel create(y handle) {
        j_2.f(handle, "handle");
        return new RequestPermissionsViewModel(
            getSystemPermissionStateUseCase,
            updatePermissionsStateUseCase,
            ioDispatcher,
            handle
        );
    }
}
