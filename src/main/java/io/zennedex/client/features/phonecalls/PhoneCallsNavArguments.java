/*
 * Writes and reads the phone number under a single bundle key, so navigation arguments and intent
 * extras use the same name; toArgs produces the bundle that the two getters read back.
 */
package io.zennedex.client.features.phonecalls;

import android.content.Intent;
import android.os.Bundle;

public final class PhoneCallsNavArguments {
    private static final String KEY_PHONE_NUMBER = "key_phone_number";
    public static final PhoneCallsNavArguments INSTANCE = new PhoneCallsNavArguments();

    public final String getPhoneNumberFromIntent(Intent intent) {
        String phoneNumber;
        Bundle extras = intent.getExtras();

        // With no extras, or no entry under the key, the result is null.
        if (extras != null) {
            phoneNumber = extras.getString(KEY_PHONE_NUMBER);
        } else {
            phoneNumber = null;
        }

        return phoneNumber;
    }

    public final String getPhoneNumberFromArgs(Bundle bundle) {
        return bundle != null ? bundle.getString(KEY_PHONE_NUMBER) : null;
    }

    public final Bundle toArgs(String phoneNumber) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_PHONE_NUMBER, phoneNumber);
        return bundle;
    }

    private PhoneCallsNavArguments() {
    }
}
