/*
 * Carries the history_id navigation argument as a non-null String: toBundle writes it under the
 * key "history_id", and fromBundle reads it back and throws IllegalArgumentException when the key
 * is absent or holds null.
 */
package io.zennedex.client.history

import android.os.Bundle
import androidx.navigation.NavArgs

data class CallDetailsFragmentArgs(
    val historyId: String
) : NavArgs {
    @Suppress("CanBeVal", "LocalVariableName")
    fun toBundle(): Bundle {
        val __result = Bundle()
        __result.putString("history_id", this.historyId)
        return __result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CallDetailsFragmentArgs {
            // Points the bundle at this class's loader before any value is read, so any parcelled
            // contents are resolved with the app's classes.
            bundle.classLoader = CallDetailsFragmentArgs::class.java.classLoader
            val __historyId : String?
            if (bundle.containsKey("history_id")) {
                __historyId = bundle.getString("history_id")
                // A key that is present but null fails just like a missing key, each with its own
                // message.
                if (__historyId == null) {
                    throw IllegalArgumentException("Argument \"history_id\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"history_id\" is missing and does not have an android:defaultValue")
            }
            return CallDetailsFragmentArgs(__historyId)
        }
    }
}
