/*
 * Captures three use cases, a navigator, a call manager and an I/O CoroutineDispatcher at
 * construction, then turns each SavedStateHandle into a new PhoneCallRingingViewModel. The factory
 * uses none of these objects itself. It stores them and forwards them unchanged, in constructor
 * order, with the handle appended last. All view models built by one factory therefore share the
 * same use cases, navigator, manager and dispatcher.
 */
package io.zennedex.client.features.phonecalls.ringing;

import kotlinx.coroutines.CoroutineDispatcher;

import androidx.lifecycle.SavedStateHandle;

import io.zennedex.client.domain.usecase.GetCurrentRegistrationUseCase;
import io.zennedex.client.domain.usecase.GetSystemPermissionStateUseCase;
import io.zennedex.client.domain.usecase.phonecalls.CanStartPhoneCallUseCase;
import io.zennedex.client.features.phonecalls.data.ZennedexPhoneCallManager;
import io.zennedex.client.viewmodel.ViewModelAssistedFactory;

import kotlin.jvm.internal.Intrinsics;

public final class PhoneCallRingingViewModelFactory implements ViewModelAssistedFactory<PhoneCallRingingViewModel> {
    private final CanStartPhoneCallUseCase canStartPhoneCallUseCase;
    private final GetCurrentRegistrationUseCase getCurrentRegistrationUseCase;
    private final GetSystemPermissionStateUseCase getSystemPermissionStateUseCase;
    private final RingingNavigator navigator;
    private final ZennedexPhoneCallManager phoneCallManager;
    /**
     * Kept only to pass into each view model; nothing in this class runs work on it.
     */
    private final CoroutineDispatcher ioDispatcher;

    /**
     * Every argument passes through Intrinsics.checkParameterIsNotNull with its own name before
     * anything is assigned. This includes ioDispatcher.
     */
    public PhoneCallRingingViewModelFactory(CanStartPhoneCallUseCase canStartPhoneCallUseCase, GetCurrentRegistrationUseCase getCurrentRegistrationUseCase, GetSystemPermissionStateUseCase getSystemPermissionStateUseCase, RingingNavigator ringingNavigator, ZennedexPhoneCallManager zennedexPhoneCallManager, CoroutineDispatcher ioDispatcher) {
        Intrinsics.checkParameterIsNotNull(canStartPhoneCallUseCase, "canStartPhoneCallUseCase");
        Intrinsics.checkParameterIsNotNull(getCurrentRegistrationUseCase, "getCurrentRegistrationUseCase");
        Intrinsics.checkParameterIsNotNull(getSystemPermissionStateUseCase, "getSystemPermissionStateUseCase");
        Intrinsics.checkParameterIsNotNull(ringingNavigator, "navigator");
        Intrinsics.checkParameterIsNotNull(zennedexPhoneCallManager, "phoneCallManager");
        Intrinsics.checkParameterIsNotNull(ioDispatcher, "ioDispatcher");
        this.canStartPhoneCallUseCase = canStartPhoneCallUseCase;
        this.getCurrentRegistrationUseCase = getCurrentRegistrationUseCase;
        this.getSystemPermissionStateUseCase = getSystemPermissionStateUseCase;
        this.navigator = ringingNavigator;
        this.phoneCallManager = zennedexPhoneCallManager;
        this.ioDispatcher = ioDispatcher;
    }

    @Override // io.zennedex.client.viewmodel.ViewModelAssistedFactory
    public PhoneCallRingingViewModel create(SavedStateHandle handle) {
        // A null handle throws before any view model is built.
        Intrinsics.checkParameterIsNotNull(handle, "handle");
        // The argument order follows the view model constructor: the three use cases, navigator,
        // manager, dispatcher, then the handle last. A change to that constructor needs the same
        // change here.
        return new PhoneCallRingingViewModel(this.canStartPhoneCallUseCase, this.getCurrentRegistrationUseCase, this.getSystemPermissionStateUseCase, this.navigator, this.phoneCallManager, this.ioDispatcher, handle);
    }
}
