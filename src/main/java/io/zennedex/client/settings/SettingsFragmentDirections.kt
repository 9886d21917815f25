/*
 * Builds the navigation action from settings to the redeem destination, carrying a reason argument
 * that defaults to STARTUP. The companion factory wraps the reason in ToRedeem, and the navigation
 * component reads its action id and argument bundle.
 */
package io.zennedex.client.settings

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import io.zennedex.client.R
import io.zennedex.client.redeem.RedeemPresenter
import java.io.Serializable

class SettingsFragmentDirections private constructor() {
  data class ToRedeem(
    val reason: RedeemPresenter.Reason = RedeemPresenter.Reason.STARTUP
  ) : NavDirections {
    override val actionId: Int = R.id.toRedeem

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is checked before Serializable, so a type implementing both is stored as
        // Parcelable; if it implements neither, the bundle is returned empty.
        if (Parcelable::class.java.isAssignableFrom(RedeemPresenter.Reason::class.java)) {
          result.putParcelable("reason", this.reason as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RedeemPresenter.Reason::class.java)) {
          result.putSerializable("reason", this.reason as Serializable)
        }
        return result
      }
  }

  companion object {
    fun toRedeem(reason: RedeemPresenter.Reason = RedeemPresenter.Reason.STARTUP): NavDirections =
        ToRedeem(reason)
  }
}
