/*
 * Converts the redeem screen's single navigation argument, a RedeemPresenter.Reason, to and from a
 * Bundle under the key "reason". toBundle stores it as a Parcelable or a Serializable, depending
 * on which interface the type implements. fromBundle reads it back and falls back to STARTUP when
 * the key is absent.
 */
package io.zennedex.client.redeem

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class RedeemFragmentArgs(
    val reason: RedeemPresenter.Reason = RedeemPresenter.Reason.STARTUP
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val __result = Bundle()
        val parcelableInterface = RedeemPresenter.Reason::class.java
        val serializableInterface = RedeemPresenter.Reason::class.java
        // Parcelable is checked first, so a type implementing both is stored as a Parcelable. If
        // it implements neither, the returned Bundle is empty, and fromBundle then yields STARTUP.
        when {
            Parcelable::class.java.isAssignableFrom(parcelableInterface) ->
                __result.putParcelable("reason", this.reason as Parcelable)
            Serializable::class.java.isAssignableFrom(serializableInterface) ->
                __result.putSerializable("reason", this.reason as Serializable)
        }
        return __result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RedeemFragmentArgs {
            // The class loader is set before get so that the stored value can be unmarshalled as
            // RedeemPresenter.Reason.
            bundle.classLoader = RedeemFragmentArgs::class.java.classLoader
            val __reason: RedeemPresenter.Reason?
            if (bundle.containsKey("reason")) {
                if (!Parcelable::class.java.isAssignableFrom(RedeemPresenter.Reason::class.java) &&
                    !Serializable::class.java.isAssignableFrom(RedeemPresenter.Reason::class.java)) {
                    throw UnsupportedOperationException(RedeemPresenter.Reason::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected with an exception, unlike a
                // missing key, which falls back to STARTUP.
                __reason = bundle.get("reason") as RedeemPresenter.Reason?
                if (__reason == null) {
                    throw IllegalArgumentException("Argument \"reason\" is marked as non-null " +
                            "but was passed a null value.")
                }
            } else {
                __reason = RedeemPresenter.Reason.STARTUP
            }
            return RedeemFragmentArgs(__reason)
        }
    }
}
