/*
 * Declares the remote phone-call operations: fetching call history entries for a device, reporting
 * a received call, and deleting voicemails or history entries. Methods take a Continuation in the
 * coroutine convention. The two deletes report success as a Boolean.
 */
package io.zennedex.client.data.repository.phonecall;

import io.zennedex.client.data.api.DeleteHistoriesRequest;
import io.zennedex.client.data.api.DeleteVoicemailRequest;
import io.zennedex.client.data.api.HistoryResponse;
import io.zennedex.client.domain.DeviceIdentity;
import io.zennedex.client.domain.PhoneCall;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface PhoneCallApi {
    Object deleteVoiceMail(DeleteVoicemailRequest request, Continuation<? super Boolean> $completion);

    Object getPhoneCallHistory(DeviceIdentity deviceIdentity, Continuation<? super List<HistoryResponse.Entry>> $completion);

    Object notifyPhoneCallReceived(PhoneCall phoneCall, DeviceIdentity deviceIdentity, Continuation<? super Unit> $completion);

    Object deletePhoneCalls(DeleteHistoriesRequest request, Continuation<? super Boolean> $completion);
}
