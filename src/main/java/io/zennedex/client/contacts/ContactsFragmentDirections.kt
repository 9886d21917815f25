/*
 * Builds the navigation action from the contacts screen to the contact details screen, passing the
 * chosen contact in the argument bundle under the "contact" key.
 */
package io.zennedex.client.contacts

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import io.zennedex.client.Contact
import io.zennedex.client.R

import java.io.Serializable

class ContactsFragmentDirections private constructor() {
  data class ToContactDetails(val contact: Contact) : NavDirections {
    override fun getActionId(): Int = R.id.toContactDetails

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
      val result = Bundle()
      // The Contact type is checked at runtime: Parcelable is preferred and Serializable is the
      // fallback. If it is neither, getArguments throws, so the error appears when navigation
      // reads the arguments, not when the action is created.
      if (Parcelable::class.java.isAssignableFrom(Contact::class.java)) {
        result.putParcelable("contact", this.contact as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Contact::class.java)) {
        result.putSerializable("contact", this.contact as Serializable)
      } else {
        throw UnsupportedOperationException(Contact::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  companion object {
    fun toContactDetails(contact: Contact): NavDirections = ToContactDetails(contact)
  }
}
