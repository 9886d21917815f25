/*
 * Builds Intents that reopen MainActivity, tagging each with an integer identifier extra and, for
 * SMS, a phone number extra. getDestination decodes such an Intent back into an IntentDestination.
 * The identifier constants tie the two directions together, so the values written by the make
 * methods must match the cases in the switch.
 */
package io.zennedex.client.navigation;

import android.content.Context;
import android.content.Intent;

import io.zennedex.client.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class IntentFactoryKt {
    /**
     * The identifiers must stay distinct, because getDestination chooses its branch from this
     * value alone.
     */
    private final static int KEY_IDENTIFIER_NEW_SMS = 1;
    private final static int KEY_IDENTIFIER_NEW_VOICEMAIL = 2;
    private final static int KEY_IDENTIFIER_MISSED_CALL = 3;

    /**
     * Extra keys are shared by the writers and getDestination, so renaming one breaks decoding of
     * Intents that are already pending.
     */
    private final static String KEY_EXTRA_IDENTIFIER = "Zennedex.EXTRA_KEY_IDENTIFIER";
    private final static String KEY_EXTRA_PHONE_NUMBER = "Zennedex.EXTRA_KEY_PHONE_NUMBER";

    public final static Intent makeNewSmsIntent(Context context, String phoneNumber) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(phoneNumber, "phoneNumber");
        Intent intent = mainIntent(context, KEY_IDENTIFIER_NEW_SMS);
        intent.putExtra(KEY_EXTRA_PHONE_NUMBER, phoneNumber);
        return intent;
    }

    public final static Intent makeNewVoiceMailIntent(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        return mainIntent(context, KEY_IDENTIFIER_NEW_VOICEMAIL);
    }

    public final static Intent makeMissedCallIntent(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        return mainIntent(context, KEY_IDENTIFIER_MISSED_CALL);
    }

    private final static Intent mainIntent(Context context, int identifier) {
        // FLAG_ACTIVITY_CLEAR_TOP finishes any activities above an existing MainActivity in the
        // task, so the Intent lands on that instance rather than stacking a new one on top.
        return new Intent(context, MainActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .putExtra(KEY_EXTRA_IDENTIFIER, identifier);
    }

    public final static IntentDestination getDestination(Intent intent) {
        Intrinsics.checkParameterIsNotNull(intent, "intent");
        // An Intent without the identifier extra reads -1 and falls to the default branch.
        int identifier = intent.getIntExtra(KEY_EXTRA_IDENTIFIER, -1);
        IntentDestination destination;
        switch(identifier) {
            case KEY_IDENTIFIER_NEW_SMS:
                String phoneNumber = intent.getStringExtra(KEY_EXTRA_PHONE_NUMBER);
                // An SMS Intent whose phone number extra is missing falls back to Default rather
                // than opening a chat with no number.
                return phoneNumber != null
                        ? (IntentDestination) (new IntentDestination.ChatScreen(phoneNumber)) : IntentDestination.Default.INSTANCE;
            case KEY_IDENTIFIER_NEW_VOICEMAIL:
                destination = IntentDestination.VoiceMails.INSTANCE;
                break;
            // Identifiers without a case of their own, including KEY_IDENTIFIER_MISSED_CALL, end
            // up here as Default.
            default:
                destination = IntentDestination.Default.INSTANCE;
        }

        return destination;
    }
}
