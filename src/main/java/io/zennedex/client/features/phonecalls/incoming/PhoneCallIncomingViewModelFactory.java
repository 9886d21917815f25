package io.zennedex.client.features.phonecalls.incoming;

import f.n.y;

import io.zennedex.client.features.phonecalls.data.ZennedexPhoneCallManager;
import io.zennedex.client.viewmodel.ViewModelAssistedFactory;

import k.q.c.j_2;

/**
 * Holds one navigator and one call manager, so every view model it creates shares that pair and
 * gets its own handle.
 */
public final class PhoneCallIncomingViewModelFactory implements ViewModelAssistedFactory<PhoneCallIncomingViewModel> {
	private final IncomingNavigator navigator;
	private final ZennedexPhoneCallManager phoneCallManager;

	public PhoneCallIncomingViewModelFactory(IncomingNavigator navigator, ZennedexPhoneCallManager phoneCallManager) {
		j_2.f(navigator, "navigator");
		j_2.f(phoneCallManager, "phoneCallManager");
		this.navigator = navigator;
		this.phoneCallManager = phoneCallManager;
	}
	
	/**
	 * Called once per view model. The handle is the only input that differs between instances.
	 */
	public PhoneCallIncomingViewModel create(y handle) {
		j_2.f(handle, "handle");
		return new PhoneCallIncomingViewModel(this.navigator, this.phoneCallManager, handle);
	}
}
