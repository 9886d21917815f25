/*
 * Navigation directions out of the call details screen. toAddContact wraps a phone number into a
 * NavDirections, which targets action toAddContact and passes the number as a bundle argument.
 */
package io.zennedex.client.features.callhistory.details

import android.os.Bundle
import androidx.navigation.NavDirections
import io.zennedex.client.R

class CallDetailsFragmentDirections private constructor() {
  companion object {
    fun toAddContact(phoneNumber: String): NavDirections = ToAddContact(phoneNumber)
  }

  data class ToAddContact(
    public val phoneNumber: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.toAddContact


    override fun getArguments(): Bundle {
        val result = Bundle()
        // This key must match the argument name the add-contact destination reads.
        result.putString("phoneNumber", this.phoneNumber)
        return result
      }
  }
}
