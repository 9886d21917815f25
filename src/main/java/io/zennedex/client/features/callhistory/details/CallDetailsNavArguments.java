/*
 * Packs a phone call id into a Bundle under the key call_id and reads it back, through the single
 * shared INSTANCE.
 */
package io.zennedex.client.features.callhistory.details;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

public final class CallDetailsNavArguments {
  private static final String CALL_ID = "call_id";

  public static final CallDetailsNavArguments INSTANCE = new CallDetailsNavArguments();

  private CallDetailsNavArguments() { }

  public final String getPhoneCallIdFromArgs(Bundle arguments) {
    if (arguments != null) {
      String phoneCallId = arguments.getString(CALL_ID);
      if (phoneCallId != null) return phoneCallId;
    }
    // Reached both for a null Bundle and for a Bundle with no string under call_id, so a missing
    // id fails fast instead of returning null.
    throw new IllegalArgumentException("The provided argument is invalid");
  }

  public final Bundle startWithPhoneCallId(String phoneCallId) {
    Intrinsics.checkParameterIsNotNull(phoneCallId, "phoneCallId");
    Bundle arguments = new Bundle();
    arguments.putString(CALL_ID, phoneCallId);
    return arguments;
  }
}
