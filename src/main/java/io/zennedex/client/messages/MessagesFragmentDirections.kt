/*
 * Builds the navigation action that opens one message group's details. A companion factory wraps
 * the group in a ToGroupDetails value, and the navigation component reads its action id and
 * argument bundle from it. The bundle entry "group" is written according to whichever interface
 * MessageGroup implements, which is checked at runtime.
 */
package io.zennedex.client.messages

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import io.zennedex.client.MessageGroup
import io.zennedex.client.R
import java.io.Serializable

class MessagesFragmentDirections private constructor() {
    data class ToGroupDetails(val group: MessageGroup) : NavDirections {
        override fun getArguments(): Bundle {
            val result = Bundle()
            // Parcelable is checked first, so a type implementing both interfaces is stored as
            // Parcelable; a type implementing neither throws here rather than sending an empty
            // bundle.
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

        override fun getActionId(): Int {
            return R.id.toGroupDetails
        }
    }

    companion object {
        fun toGroupDetails(group: MessageGroup): NavDirections = ToGroupDetails(group)
    }
}
