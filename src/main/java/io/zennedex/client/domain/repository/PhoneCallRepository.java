package io.zennedex.client.domain.repository;

import io.zennedex.client.domain.DeviceIdentity;
import io.zennedex.client.domain.PhoneCall;

import java.util.List;

import k.k_2;
import k.o.d_2;

public interface PhoneCallRepository {
    Object clearAllData(d_2<? super k_2> continuation);

    /**
     * Calls are deleted as a batch, but voicemails are deleted one id at a time.
     */
    Object deletePhoneCalls(List<PhoneCall> phoneCalls, DeviceIdentity deviceIdentity, d_2<? super Boolean> continuation);

    Object deleteVoiceMail(String voiceMailId, DeviceIdentity deviceIdentity, d_2<? super Boolean> continuation);

    Object getPhoneCallById(String phoneCallId, d_2<? super PhoneCall> continuation);

    Object getPhoneCallHistory(DeviceIdentity deviceIdentity, d_2<? super List<PhoneCall>> continuation);

    /**
     * Takes a DeviceIdentity, while storePhoneCall takes only the call.
     */
    Object notifyPhoneCallReceived(PhoneCall phoneCall, DeviceIdentity deviceIdentity, d_2<? super k_2> continuation);

    Object storePhoneCall(PhoneCall phoneCall, d_2<? super k_2> continuation);
}
