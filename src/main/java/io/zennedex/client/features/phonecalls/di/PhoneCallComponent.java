/*
 * Declares the injection entry points for the phone-call feature. Each inject method fills the
 * fields of one phone-call class from this component's bindings: the activity, three screen
 * fragments and the call service.
 */
package io.zennedex.client.features.phonecalls.di;

import io.zennedex.client.features.phonecalls.PhoneCallActivity;
import io.zennedex.client.features.phonecalls.data.PhoneCallService;
import io.zennedex.client.features.phonecalls.incoming.PhoneCallIncomingFragment;
import io.zennedex.client.features.phonecalls.ongoing.PhoneCallOnGoingFragment;
import io.zennedex.client.features.phonecalls.ringing.PhoneCallRingingFragment;

/**
 * Marks the component with the same scope as the module's navigator bindings, so they can live
 * alongside it.
 */
@PhoneCallScope
public interface PhoneCallComponent {
	void inject(PhoneCallIncomingFragment fragment);
	
	void inject(PhoneCallActivity activity);
	
	void inject(PhoneCallRingingFragment fragment);
	
	void inject(PhoneCallOnGoingFragment fragment);
	
	void inject(PhoneCallService service);
}
