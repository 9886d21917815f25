package io.zennedex.client.data.repository.phonecall;

import io.zennedex.client.data.api.DeleteHistoriesRequest;
import io.zennedex.client.data.api.DeleteVoicemailRequest;
import io.zennedex.client.data.api.HistoryResponse;
import io.zennedex.client.domain.DeviceIdentity;
import io.zennedex.client.domain.PhoneCall;

import java.util.List;

import k.k_2;
import k.o.d_2;

/**
 * Server side of PhoneCallDb. History comes back as raw HistoryResponse entries, and both delete
 * calls report their outcome as a Boolean.
 */
public interface PhoneCallApi {
    Object deleteVoiceMail(DeleteVoicemailRequest request, d_2<? super Boolean> $completion);

    Object getPhoneCallHistory(DeviceIdentity deviceIdentity, d_2<? super List<HistoryResponse.Entry>> $completion);

    Object notifyPhoneCallReceived(PhoneCall phoneCall, DeviceIdentity deviceIdentity, d_2<? super k_2> $completion);

    Object deletePhoneCalls(DeleteHistoriesRequest request, d_2<? super Boolean> $completion);
}
