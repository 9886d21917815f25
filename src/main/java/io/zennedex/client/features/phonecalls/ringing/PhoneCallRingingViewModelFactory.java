package io.zennedex.client.features.phonecalls.ringing;

import d.a.a0;

import f.n.y;

import io.zennedex.client.domain.usecase.GetCurrentRegistrationUseCase;
import io.zennedex.client.domain.usecase.GetSystemPermissionStateUseCase;
import io.zennedex.client.domain.usecase.phonecalls.CanStartPhoneCallUseCase;
import io.zennedex.client.features.phonecalls.data.ZennedexPhoneCallManager;
import io.zennedex.client.viewmodel.ViewModelAssistedFactory;

import k.q.c.j_2;

/**
 * Keeps one set of use cases, navigator, call manager and ioDispatcher for every view model it
 * creates. Only the handle changes from one create call to the next.
 */
public final class PhoneCallRingingViewModelFactory implements ViewModelAssistedFactory<PhoneCallRingingViewModel> {
    private final CanStartPhoneCallUseCase canStartPhoneCallUseCase;
    private final GetCurrentRegistrationUseCase getCurrentRegistrationUseCase;
    private final GetSystemPermissionStateUseCase getSystemPermissionStateUseCase;
    private final RingingNavigator navigator;
    private final ZennedexPhoneCallManager phoneCallManager;
    private final a0 ioDispatcher;

    /**
     * Every argument passes through j_2.f with its own name before anything is assigned. This
     * includes ioDispatcher.
     */
    public PhoneCallRingingViewModelFactory(CanStartPhoneCallUseCase canStartPhoneCallUseCase, GetCurrentRegistrationUseCase getCurrentRegistrationUseCase, GetSystemPermissionStateUseCase getSystemPermissionStateUseCase, RingingNavigator ringingNavigator, ZennedexPhoneCallManager zennedexPhoneCallManager, a0 ioDispatcher) {
        j_2.f(canStartPhoneCallUseCase, "canStartPhoneCallUseCase");
        j_2.f(getCurrentRegistrationUseCase, "getCurrentRegistrationUseCase");
        j_2.f(getSystemPermissionStateUseCase, "getSystemPermissionStateUseCase");
        j_2.f(ringingNavigator, "navigator");
        j_2.f(zennedexPhoneCallManager, "phoneCallManager");
        j_2.f(ioDispatcher, "ioDispatcher");
        this.canStartPhoneCallUseCase = canStartPhoneCallUseCase;
        this.getCurrentRegistrationUseCase = getCurrentRegistrationUseCase;
        this.getSystemPermissionStateUseCase = getSystemPermissionStateUseCase;
        this.navigator = ringingNavigator;
        this.phoneCallManager = zennedexPhoneCallManager;
        this.ioDispatcher = ioDispatcher;
    }

    @Override // io.zennedex.client.viewmodel.ViewModelAssistedFactory
    public PhoneCallRingingViewModel create(y handle) {
        j_2.f(handle, "handle");
        // The order must match the view model constructor exactly. The handle comes last, after
        // ioDispatcher.
        return new PhoneCallRingingViewModel(this.canStartPhoneCallUseCase, this.getCurrentRegistrationUseCase, this.getSystemPermissionStateUseCase, this.navigator, this.phoneCallManager, this.ioDispatcher, handle);
    }
}
