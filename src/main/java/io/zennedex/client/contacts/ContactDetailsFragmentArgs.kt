/*
 * Carries the Contact argument of the contact details screen in and out of a Bundle under the key
 * "contact". toBundle checks at runtime which interface Contact implements and stores it with
 * putParcelable or putSerializable. fromBundle reads it back and throws when the key is missing or
 * its value is null, so a built instance always holds a contact.
 */
package io.zennedex.client.contacts

import android.os.Bundle
import android.os.Parcelable

import f.r.e_2

import io.zennedex.client.Contact

import java.io.Serializable

data class ContactDetailsFragmentArgs(
    val contact: Contact
) : e_2 {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a class implementing both interfaces is stored as a
        // parcelable.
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
        fun fromBundle(bundle: Bundle): ContactDetailsFragmentArgs {
            // The class loader lets the bundle resolve the app's Contact class when it unpacks a
            // parcelled value.
            bundle.setClassLoader(ContactDetailsFragmentArgs::class.java.classLoader)
            val __contact : Contact?
            if (bundle.containsKey("contact")) {
                if (Parcelable::class.java.isAssignableFrom(Contact::class.java) ||
                        Serializable::class.java.isAssignableFrom(Contact::class.java)) {
                    // get returns either stored form, and the nullable cast lets a null value
                    // reach the explicit check below.
                    __contact = bundle.get("contact") as Contact?
                } else {
                    throw UnsupportedOperationException(Contact::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__contact == null) {
                    throw IllegalArgumentException("Argument \"contact\" is marked as non-null but was passed a null value.")
                }
            } else {
                // No default exists, so a bundle without the key fails here rather than yielding a
                // contact-less instance.
                throw IllegalArgumentException("Required argument \"contact\" is missing and does not have an android:defaultValue")
            }
            return ContactDetailsFragmentArgs(__contact)
        }
    }
}
