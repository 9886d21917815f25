/*
 * Declares call history in Kotlin's suspending form. Both deletes, the history listing and
 * notifyPhoneCallReceived take a DeviceIdentity, and both deletes report success as a Boolean.
 * Lookup by id and storePhoneCall take no identity.
 */
package io.zennedex.client.domain.repository;

import io.zennedex.client.domain.DeviceIdentity;
import io.zennedex.client.domain.PhoneCall;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface PhoneCallRepository {
    Object clearAllData(Continuation<? super Unit> continuation);

    Object deletePhoneCalls(List<PhoneCall> phoneCalls, DeviceIdentity deviceIdentity, Continuation<? super Boolean> continuation);

    /**
     * A voicemail is removed by its own id string, not through a PhoneCall.
     */
    Object deleteVoiceMail(String voiceMailId, DeviceIdentity deviceIdentity, Continuation<? super Boolean> continuation);

    Object getPhoneCallById(String phoneCallId, Continuation<? super PhoneCall> continuation);

    Object getPhoneCallHistory(DeviceIdentity deviceIdentity, Continuation<? super List<PhoneCall>> continuation);

    /**
     * Takes a DeviceIdentity, unlike storePhoneCall; both complete with Unit.
     */
    Object notifyPhoneCallReceived(PhoneCall phoneCall, DeviceIdentity deviceIdentity, Continuation<? super Unit> continuation);

    Object storePhoneCall(PhoneCall phoneCall, Continuation<? super Unit> continuation);
}
