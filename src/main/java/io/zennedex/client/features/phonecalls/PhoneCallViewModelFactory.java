package io.zennedex.client.features.phonecalls;

import androidx.lifecycle.SavedStateHandle;

import io.zennedex.client.features.phonecalls.data.ZennedexPhoneCallManager;
import io.zennedex.client.viewmodel.ViewModelAssistedFactory;

public final class PhoneCallViewModelFactory implements ViewModelAssistedFactory<PhoneCallViewModel> {

    private final PhoneCallNavigator navigator;

    private final ZennedexPhoneCallManager phoneCallManager;

    public PhoneCallViewModelFactory(
            PhoneCallNavigator navigator,
            ZennedexPhoneCallManager phoneCallManager) {

        this.navigator = navigator;
        this.phoneCallManager = phoneCallManager;
    }

    /**
     * Ignores the SavedStateHandle, so the view model receives no saved state from this factory.
     */
    public PhoneCallViewModel create(SavedStateHandle handle) {
        return new PhoneCallViewModel(navigator, phoneCallManager);
    }
}
