/*
 * Packs an optional phone number into a navigation Bundle under the "phoneNumber" key and reads it
 * back, so both sides of a navigation share one key.
 */
package io.zennedex.client.features.messages.conversation;

import android.os.Bundle;

public final class ConversationArguments {
    public static final ConversationArguments INSTANCE = new ConversationArguments();

    private ConversationArguments() {
    }

    public final Bundle navArgs(String phoneNumber) {
        Bundle bundle = new Bundle();
        // A null number leaves the Bundle empty, and reading it back then yields null.
        if (phoneNumber != null) {
            bundle.putString("phoneNumber", phoneNumber);
        }
        return bundle;
    }

    public final String phoneNumber(Bundle bundle) {
        // A null Bundle or a missing key both give null rather than throwing.
        return bundle != null ? bundle.getString("phoneNumber") : null;
    }
}
