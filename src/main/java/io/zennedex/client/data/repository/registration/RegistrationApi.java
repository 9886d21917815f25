/*
 * Declares the server calls that register a user, either by verifying a purchase or by redeeming a
 * promo code, each tied to a phone number. It also declares the call that deregisters a device
 * identity, which reports success as a Boolean.
 */
package io.zennedex.client.data.repository.registration;

import io.zennedex.client.data.api.RedeemResponse;
import io.zennedex.client.data.api.VerifyPurchaseResponse;
import io.zennedex.client.domain.DeviceIdentity;

import kotlin.coroutines.Continuation;

public interface RegistrationApi {
    Object verifyPurchaseAndRegisterUser(String purchaseId, String product_id, String phoneNumber, String installationId, Continuation<? super VerifyPurchaseResponse> $completion);

    Object redeemCodeAndRegisterUser(String promoCode, String phoneNumber, Continuation<? super RedeemResponse> $completion);

    Object performDeregistration(DeviceIdentity deviceIdentity, Continuation<? super Boolean> $completion);
}
