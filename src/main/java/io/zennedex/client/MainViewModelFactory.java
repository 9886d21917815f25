/*
 * Holds the use cases, managers, navigator and dispatcher passed to its constructor, and hands
 * those same references, together with the SavedStateHandle of the call, to each MainViewModel it
 * creates. The factory keeps no other state. Every view model built by one factory therefore works
 * against the same collaborators, and only the handle differs between them.
 */
package io.zennedex.client;

import androidx.lifecycle.SavedStateHandle;

import io.zennedex.client.domain.usecase.GetRegistrationStatusUseCase;
import io.zennedex.client.domain.usecase.GetSystemPermissionStateUseCase;
import io.zennedex.client.domain.usecase.UnregisterUserUseCase;
import io.zennedex.client.domain.usecase.availability.SyncAvailabilityUseCase;
import io.zennedex.client.features.phonecalls.data.ZennedexPhoneCallManager;
import io.zennedex.client.features.phonecalls.data.ZennedexTelecomManager;
import io.zennedex.client.viewmodel.ViewModelAssistedFactory;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * One instance serves every MainViewModel it creates, so they share its use cases and managers.
 */
public final class MainViewModelFactory implements ViewModelAssistedFactory<MainViewModel> {
    private final GetRegistrationStatusUseCase getRegistrationStatusUseCase;
    private final UnregisterUserUseCase unregisterUserUseCase;
    private final SyncAvailabilityUseCase syncAvailabilityUseCase;
    private final GetSystemPermissionStateUseCase getSystemPermissionStateUseCase;
    private final ZennedexTelecomManager zennedexTelecomManager;
    private final ZennedexPhoneCallManager phoneCallManager;
    private final MainNavigator navigator;
    private final CoroutineDispatcher ioDispatcher;

    /**
     * Stores each argument as given, without copying or checking it.
     */
    public MainViewModelFactory(GetRegistrationStatusUseCase getRegistrationStatusUseCase,
            UnregisterUserUseCase unregisterUserUseCase, SyncAvailabilityUseCase syncAvailabilityUseCase,
            GetSystemPermissionStateUseCase getSystemPermissionStateUseCase,
            ZennedexTelecomManager zennedexTelecomManager, ZennedexPhoneCallManager phoneCallManager,
            MainNavigator navigator, CoroutineDispatcher ioDispatcher) {
        this.getRegistrationStatusUseCase = getRegistrationStatusUseCase;
        this.unregisterUserUseCase = unregisterUserUseCase;
        this.syncAvailabilityUseCase = syncAvailabilityUseCase;
        this.getSystemPermissionStateUseCase = getSystemPermissionStateUseCase;
        this.zennedexTelecomManager = zennedexTelecomManager;
        this.phoneCallManager = phoneCallManager;
        this.navigator = navigator;
        this.ioDispatcher = ioDispatcher;
    }

    /**
     * Each call builds a new MainViewModel, and the handle is the only argument it does not share
     * with earlier calls.
     */
    @Override
    public MainViewModel create(SavedStateHandle handle) {
        // Passes the eight stored collaborators in field order and the handle last; this order has
        // to follow MainViewModel's constructor parameters.
        return new MainViewModel(getRegistrationStatusUseCase, unregisterUserUseCase, syncAvailabilityUseCase,
                getSystemPermissionStateUseCase, zennedexTelecomManager, phoneCallManager, navigator, ioDispatcher, handle);
    }
}
