/*
 * Builds the two outgoing actions of the contact details screen, each pairing an action id from
 * R.id with a Bundle holding its one argument. The private constructor leaves the companion's
 * toEditContact and toMessages as the only entry points, and both return the action typed as o_2.
 * Argument packing follows the same runtime rule as ContactDetailsFragmentArgs: Parcelable first,
 * then Serializable, otherwise UnsupportedOperationException.
 */
package io.zennedex.client.contacts

import android.os.Bundle
import android.os.Parcelable

import f.r.o_2

import io.zennedex.client.Contact
import io.zennedex.client.MessageGroup
import io.zennedex.client.R

import java.io.Serializable

class ContactDetailsFragmentDirections private constructor() {
    data class ToEditContact(
        val contact: Contact
    ) : o_2 {
        override fun getActionId(): Int = R.id.toEditContact

        /**
         * A new Bundle is built on each call, with the contact under "contact", the same key that
         * ContactDetailsFragmentArgs reads.
         */
        override fun getArguments(): Bundle {
            val result = Bundle()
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

    data class ToMessages(
        val group: MessageGroup
    ) : o_2 {
        override fun getActionId(): Int = R.id.toMessages

        /**
         * Stores the group under "group"; a MessageGroup implementing neither interface makes this
         * call throw rather than returning an empty bundle.
         */
        override fun getArguments(): Bundle {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(MessageGroup::class.java)) {
                result.putParcelable("group", this.group as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(MessageGroup::class.java)) {
                result.putSerializable("group", this.group as Serializable)
            } else {
                throw UnsupportedOperationException(MessageGroup::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    companion object {
        /**
         * Typed as o_2, so callers see the shared interface rather than the concrete data class.
         */
        fun toEditContact(contact: Contact): o_2 = ToEditContact(contact)

        fun toMessages(group: MessageGroup): o_2 = ToMessages(group)
    }
}
