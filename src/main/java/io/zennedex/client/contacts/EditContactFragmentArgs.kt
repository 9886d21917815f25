/*
 * Moves the contact argument into and out of a Bundle under the key "contact". toBundle picks
 * putParcelable or putSerializable by checking at runtime which interface Contact implements.
 * fromBundle reads the same key back and rejects a missing or null value, so both sides must keep
 * the key in sync.
 */
package io.zennedex.client.contacts

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import io.zennedex.client.Contact
import java.io.Serializable

data class EditContactFragmentArgs(
    val contact: Contact
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a Contact implementing both interfaces is stored as a
        // Parcelable.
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

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditContactFragmentArgs {
            // The bundle needs this class loader to recreate the Contact class when it unparcels
            // the value.
            bundle.classLoader = EditContactFragmentArgs::class.java.classLoader
            val __contact : Contact?
            if (bundle.containsKey("contact")) {
                if (Parcelable::class.java.isAssignableFrom(Contact::class.java) ||
                        Serializable::class.java.isAssignableFrom(Contact::class.java)) {
                    // Bundle.get returns the stored value whichever way it was written, so one
                    // cast covers both the Parcelable and Serializable cases.
                    __contact = bundle.get("contact") as Contact?
                } else {
                    throw UnsupportedOperationException(Contact::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__contact == null) {
                    throw IllegalArgumentException("Argument \"contact\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"contact\" is missing and does not have an android:defaultValue")
            }
            return EditContactFragmentArgs(__contact)
        }
    }
}
