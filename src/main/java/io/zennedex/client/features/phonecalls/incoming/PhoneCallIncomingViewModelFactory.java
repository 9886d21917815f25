/*
 * Builds PhoneCallIncomingViewModel instances. It keeps the injected navigator and call manager,
 * and on each create call it combines them with the SavedStateHandle supplied at that time. Every
 * view model thus shares those two dependencies but gets its own saved state.
 */
package io.zennedex.client.features.phonecalls.incoming;

import androidx.lifecycle.SavedStateHandle;

import io.zennedex.client.features.phonecalls.data.ZennedexPhoneCallManager;
import io.zennedex.client.viewmodel.ViewModelAssistedFactory;

import kotlin.jvm.internal.Intrinsics;

public final class PhoneCallIncomingViewModelFactory implements ViewModelAssistedFactory<PhoneCallIncomingViewModel> {
	private final IncomingNavigator navigator;
	private final ZennedexPhoneCallManager phoneCallManager;

	public PhoneCallIncomingViewModelFactory(IncomingNavigator navigator, ZennedexPhoneCallManager phoneCallManager) {
		// Both checks throw a Kotlin runtime exception on null, so a factory never holds a missing
		// dependency.
		Intrinsics.checkParameterIsNotNull(navigator, "navigator");
		Intrinsics.checkParameterIsNotNull(phoneCallManager, "phoneCallManager");
		this.navigator = navigator;
		this.phoneCallManager = phoneCallManager;
	}
	
	public PhoneCallIncomingViewModel create(SavedStateHandle handle) {
		// A null handle throws before any view model is constructed.
		Intrinsics.checkParameterIsNotNull(handle, "handle");
		return new PhoneCallIncomingViewModel(this.navigator, this.phoneCallManager, handle);
	}
}
