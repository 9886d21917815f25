package io.zennedex.client.features.voicemail

import androidx.recyclerview.widget.DiffUtil

/**
 * Compares two voicemail lists: rows are the same item when they show the same call (or the same
 * header), and unchanged when all their fields, playback state and progress included, are equal.
 */
class VoiceMailDiffCallback(
    private val oldList: List<VoiceMailListItem>,
    private val newList: List<VoiceMailListItem>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList[oldItemPosition]
        val newItem = newList[newItemPosition]
        return when {
            oldItem is VoiceMailListItem.VoiceMailItem && newItem is VoiceMailListItem.VoiceMailItem ->
                oldItem.callSsId == newItem.callSsId
            oldItem is VoiceMailListItem.HeaderItem && newItem is VoiceMailListItem.HeaderItem ->
                oldItem.title == newItem.title
            else -> false
        }
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition] == newList[newItemPosition]
}
