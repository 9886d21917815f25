/*
 * Builds the navigation action to the add-contact screen: toAddContact wraps a phone number in
 * NavDirections with actionId R.id.toAddContact and a Bundle holding it under "phoneNumber".
 */
package io.zennedex.client.history

import android.os.Bundle
import androidx.navigation.NavDirections
import io.zennedex.client.R

class CallDetailsFragmentDirections private constructor() {
  data class ToAddContact(
    val phoneNumber: String
  ) : NavDirections {
    override val actionId: Int = R.id.toAddContact

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("phoneNumber", this.phoneNumber)
        return result
      }
  }

  companion object {
    fun toAddContact(phoneNumber: String): NavDirections = ToAddContact(phoneNumber)
  }
}
