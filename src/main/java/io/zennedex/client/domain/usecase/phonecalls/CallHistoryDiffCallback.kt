package io.zennedex.client.domain.usecase.phonecalls

import androidx.recyclerview.widget.DiffUtil
import io.zennedex.client.features.callhistory.CallHistoryItem

/**
 * Compares two call history lists: rows are the same item when they show the same call (or the
 * same header), and unchanged when all their fields are equal.
 */
class CallHistoryDiffCallback(
    private val oldList: List<CallHistoryItem>,
    private val newList: List<CallHistoryItem>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList[oldItemPosition]
        val newItem = newList[newItemPosition]
        return when {
            oldItem is CallHistoryItem.PhoneCallItem && newItem is CallHistoryItem.PhoneCallItem ->
                oldItem.phoneCallId == newItem.phoneCallId
            oldItem is CallHistoryItem.HeaderItem && newItem is CallHistoryItem.HeaderItem ->
                oldItem.title == newItem.title
            else -> false
        }
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition] == newList[newItemPosition]
}
