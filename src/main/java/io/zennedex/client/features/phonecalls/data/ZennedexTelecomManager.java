/*
 * Registers a self-managed phone account with the Android telecom service and uses it to place
 * outgoing calls and report incoming ones. The account handle is built once, from
 * PhoneCallService's component and a fixed id, and is passed with every placement and
 * incoming-call request. isRegisteredToHandle is an in-memory flag. isReadyToStartPhoneCall
 * triggers registration while the flag is false. registerToHandlePhoneCalls registers the account
 * only when no call-capable account matches this component and the flag is still false. The
 * TelecomManager is fetched from the context on every use.
 */
package io.zennedex.client.features.phonecalls.data;

import android.content.ComponentName;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.telecom.PhoneAccount;
import android.telecom.PhoneAccountHandle;
import android.telecom.TelecomManager;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ZennedexTelecomManager {
    public static final Companion Companion = new Companion(null);
    public static final String PHONE_ACCOUNT_HANDLE_ID = "zennedex_account";
    public static final String PHONE_ACCOUNT_LABEL = "Zennedex";
    private final Context context;
    private final PhoneAccountHandle phoneAccountHandle;
    /**
     * Starts false for each instance and is never reset. Once it is true, isReadyToStartPhoneCall
     * skips registration.
     */
    private boolean isRegisteredToHandle;

    public ZennedexTelecomManager(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.context = context;
        ComponentName componentName = new ComponentName(context, PhoneCallService.class);
        this.phoneAccountHandle = new PhoneAccountHandle(componentName, PHONE_ACCOUNT_HANDLE_ID);
    }

    /**
     * Walks the call-capable accounts and returns true at the first whose component matches. A
     * different account id under the same component therefore also counts. An empty list gives
     * false.
     */
    private final boolean handlesPhoneAccount(TelecomManager telecomManager, ComponentName componentName) {
        List<PhoneAccountHandle> callCapablePhoneAccounts = telecomManager.getCallCapablePhoneAccounts();
        Intrinsics.checkExpressionValueIsNotNull(callCapablePhoneAccounts, "callCapablePhoneAccounts");
        // XOR with true is plain negation, so this is !isEmpty().
        boolean callCapablePhoneAccountsNotEmpty = true ^ callCapablePhoneAccounts.isEmpty();
        boolean handlesPhoneAccount = false;
        if (callCapablePhoneAccountsNotEmpty) {
            Iterator<PhoneAccountHandle> it = callCapablePhoneAccounts.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                PhoneAccountHandle phoneAccountHandl = it.next();
                Intrinsics.checkExpressionValueIsNotNull(phoneAccountHandl, "phoneAccountHandle");
                if (Intrinsics.areEqual(phoneAccountHandl.getComponentName(), componentName)) {
                    handlesPhoneAccount = true;
                    break;
                }
            }
        }
        return handlesPhoneAccount;
    }

    private final boolean isOutgoingCallNotPermitted(TelecomManager telecomManager, PhoneAccountHandle phoneAccountHandle) {
        return !telecomManager.isOutgoingCallPermitted(phoneAccountHandle);
    }

    private final void log(String msg) {
        timber.log.Timber.tag("phonecalls").d("ZennedexTelecomManager." + msg);
    }

    private final TelecomManager telecomManager(Context context) {
        TelecomManager telecomManager = context.getSystemService(TelecomManager.class);
        if (telecomManager == null) {
            throw new IllegalStateException("Can not access TelecomManager at this point");
        }
        return telecomManager;
    }

    public final boolean isReadyToStartPhoneCall() {
        if (!this.isRegisteredToHandle) {
            registerToHandlePhoneCalls();
        }
        // The result comes only from the telecom service's permission check for the handle,
        // whatever registration did.
        return !isOutgoingCallNotPermitted(telecomManager(this.context), this.phoneAccountHandle);
    }

    public final void receiveIncomingCall(Map<String, String> data) {
        Intrinsics.checkParameterIsNotNull(data, "data");
        TelecomManager telecomManager = telecomManager(this.context);
        // When the system refuses, the call is dropped with only a debug log and nothing reported
        // to the caller.
        if (telecomManager.isIncomingCallPermitted(this.phoneAccountHandle)) {
            log("onIncomingCallReceived()");
            telecomManager.addNewIncomingCall(this.phoneAccountHandle, PhoneCallService.Companion.createIncomingCallExtras(data));
            return;
        }
        log("onIncomingCallReceived() ##### ignored");
    }

    public final boolean registerToHandlePhoneCalls() {
        TelecomManager telecomManager = telecomManager(this.context);
        ComponentName componentName = this.phoneAccountHandle.getComponentName();
        Intrinsics.checkExpressionValueIsNotNull(componentName, "phoneAccountHandle.componentName");
        // If the list has no handle for this component and the flag is false, the account is
        // registered. If a match exists, only the flag is set. Both branches set the flag, so this
        // method always returns true.
        if (!handlesPhoneAccount(telecomManager, componentName) && !this.isRegisteredToHandle) {
            telecomManager.registerPhoneAccount(new PhoneAccount.Builder(this.phoneAccountHandle, PHONE_ACCOUNT_LABEL).setCapabilities(PhoneAccount.CAPABILITY_SELF_MANAGED).build());
            this.isRegisteredToHandle = true;
            log("registerToHandlePhoneCalls() - registered");
        } else {
            this.isRegisteredToHandle = true;
        }
        return this.isRegisteredToHandle;
    }

    public final void startPhoneCall(String phoneNumber) {
        Intrinsics.checkParameterIsNotNull(phoneNumber, "phoneNumber");
        TelecomManager telecomManager = telecomManager(this.context);
        // The number goes in unchanged as the scheme-specific part of a tel URI.
        Uri addressUri = Uri.fromParts("tel", phoneNumber, null);
        Bundle callExtras = new Bundle();
        // Placing the account handle in the extras routes the call to this self-managed account.
        callExtras.putParcelable("android.telecom.extra.PHONE_ACCOUNT_HANDLE", this.phoneAccountHandle);
        telecomManager.placeCall(addressUri, callExtras);
        log("startPhoneCall() - call started");
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
