package io.zennedex.client.features.callhistory.details

import android.os.Bundle
import androidx.navigation.NavDirections
import io.zennedex.client.R

/**
 * Only built through the companion factory.
 */
class CallDetailsFragmentDirections private constructor() {
  companion object {
    fun toAddContact(phoneNumber: String): NavDirections = ToAddContact(phoneNumber)
  }

  data class ToAddContact(
    public val phoneNumber: String
  ) : NavDirections {
    override val actionId: Int = R.id.toAddContact


    override val arguments: Bundle
      get() {
        val result = Bundle()
        // This key must match the argument name the add-contact destination reads.
        result.putString("phoneNumber", this.phoneNumber)
        return result
      }
  }
}
