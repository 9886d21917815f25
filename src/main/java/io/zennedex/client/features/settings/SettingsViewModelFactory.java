/*
 * Builds SettingsViewModel instances for the saved state machinery: the constructor checks and
 * stores six shared dependencies, and create passes them, together with each new handle, to the
 * view model. No helper objects are created per call, so every view model built here shares the
 * same use case and dispatcher instances.
 */
package io.zennedex.client.features.settings;

import kotlinx.coroutines.CoroutineDispatcher;

import androidx.lifecycle.SavedStateHandle;

import io.zennedex.client.domain.usecase.GetDataUsageUseCase;
import io.zennedex.client.domain.usecase.GetUserUseCase;
import io.zennedex.client.domain.usecase.availability.GetUserAvailabilityUseCase;
import io.zennedex.client.domain.usecase.availability.UpdateAvailabilityUseCase;
import io.zennedex.client.domain.usecase.buildinfo.GetBuildInfoUseCase;
import io.zennedex.client.viewmodel.ViewModelAssistedFactory;

import kotlin.jvm.internal.Intrinsics;

/**
 * Implementing ViewModelAssistedFactory lets GenericSavedStateViewModelFactory supply the
 * SavedStateHandle, which this class cannot know when it is constructed.
 */
public final class SettingsViewModelFactory implements ViewModelAssistedFactory<SettingsViewModel> {
    private final GetUserUseCase getUserUseCase;
    private final GetDataUsageUseCase getDataUsageUseCase;
    private final GetUserAvailabilityUseCase getAvailabilityUseCase;
    private final UpdateAvailabilityUseCase updateAvailabilityUseCase;
    private final GetBuildInfoUseCase getBuildInfoUseCase;
    private final CoroutineDispatcher ioDispatcher;

    public SettingsViewModelFactory(GetUserUseCase getUserUseCase, GetDataUsageUseCase getDataUsageUseCase,
                                    GetUserAvailabilityUseCase getAvailabilityUseCase,
                                    UpdateAvailabilityUseCase updateAvailabilityUseCase,
                                    GetBuildInfoUseCase getBuildInfoUseCase, CoroutineDispatcher ioDispatcher) {
        // Each check throws at once, naming the null parameter, so a missing dependency fails here
        // rather than later inside the view model.
        Intrinsics.checkParameterIsNotNull(getUserUseCase, "getUserUseCase");
        Intrinsics.checkParameterIsNotNull(getDataUsageUseCase, "getDataUsageUseCase");
        Intrinsics.checkParameterIsNotNull(getAvailabilityUseCase, "getAvailabilityUseCase");
        Intrinsics.checkParameterIsNotNull(updateAvailabilityUseCase, "updateAvailabilityUseCase");
        Intrinsics.checkParameterIsNotNull(getBuildInfoUseCase, "getBuildInfoUseCase");
        Intrinsics.checkParameterIsNotNull(ioDispatcher, "ioDispatcher");
        this.getUserUseCase = getUserUseCase;
        this.getDataUsageUseCase = getDataUsageUseCase;
        this.getAvailabilityUseCase = getAvailabilityUseCase;
        this.updateAvailabilityUseCase = updateAvailabilityUseCase;
        this.getBuildInfoUseCase = getBuildInfoUseCase;
        this.ioDispatcher = ioDispatcher;
    }

    @Override
    public SettingsViewModel create(SavedStateHandle handle) {
        // The handle is checked the same way before it reaches the view model.
        Intrinsics.checkParameterIsNotNull(handle, "handle");
        // Arguments are positional and must follow the SettingsViewModel constructor order.
        return new SettingsViewModel(this.getUserUseCase, this.getDataUsageUseCase, this.getAvailabilityUseCase,
                this.updateAvailabilityUseCase, this.getBuildInfoUseCase, this.ioDispatcher, handle);
    }
}
