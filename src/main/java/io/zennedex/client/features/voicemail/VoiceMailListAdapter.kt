/*
 * Shows voicemails in a RecyclerView, mixing header rows and voicemail rows, and picks a holder
 * kind from each item's sealed subtype. Callers pass a whole new list to submitList, which diffs
 * it against the held copy so only changed rows are updated. Each voicemail row shows the name,
 * avatar, type and time, duration, playback progress and a control icon that follows the item's
 * state. Control taps, row taps and long presses go to the Listener given at construction.
 */
package io.zennedex.client.features.voicemail

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import io.zennedex.client.R
import io.zennedex.client.databinding.VoicemailDividerBinding
import io.zennedex.client.databinding.VoicemailItemBinding
import io.zennedex.client.util.layoutInflater
import io.zennedex.client.util.loadImageOrInitials

class VoiceMailListAdapter (private val listener: Listener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Replaced only inside submitList; getItemViewType and onBindViewHolder index into it by
     * position.
     */
    private val items = arrayListOf<VoiceMailListItem>()

    companion object {
        const val HEADER_TYPE = 1
        const val ITEM_TYPE = 2
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * This when over the sealed type must stay exhaustive, and a new subtype also needs a branch
     * in onCreateViewHolder, whose else throws.
     */
    override fun getItemViewType(position: Int): Int {
        return when(items[position]) {
            is VoiceMailListItem.HeaderItem -> HEADER_TYPE
            is VoiceMailListItem.VoiceMailItem -> ITEM_TYPE
        }
    }

    /**
     * The holder's class decides the cast, and the view type already matched the item at this
     * position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when {
            holder is VoiceMailHeaderViewHolder -> {
                holder.bind(items[position] as VoiceMailListItem.HeaderItem)
            }
            holder is VoiceMailItemViewHolder -> {
                holder.bind(items[position] as VoiceMailListItem.VoiceMailItem, listener)
            }
        }
    }

    class VoiceMailHeaderViewHolder(private val binding: VoicemailDividerBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: VoiceMailListItem.HeaderItem) {
            binding.txtTitle.setText(item.title)
        }
    }

    class VoiceMailItemViewHolder(private val binding: VoicemailItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: VoiceMailListItem.VoiceMailItem, listener: Listener) {
            binding.contactName.text = item.title
            loadImageOrInitials(binding.avatarImage, binding.avatarName, item.avatar, item.userInitials)

            binding.typeAndTime.text = if (item.phoneType != null) {
                item.phoneType + " • " + item.callTime } else { item.callTime }
            // Duration is split as seconds: 125 gives 2 and 5, shown as 2:05, and minutes are not
            // capped, so 3725 shows 62:05.
            val totalMinutes = item.duration / 60
            val totalSeconds = item.duration % 60
            binding.duration.text = "%01d:%02d".format(totalMinutes, totalSeconds)
            // The bar's max is the duration, so progress must be in the same unit to fill the bar
            // proportionally.
            binding.playProgress.max = item.duration
            binding.playProgress.progress = item.progress
            val seekMinutes = item.progress / 60
            val seekSeconds = item.progress % 60
            binding.playSeconds.text = "%01d:%02d".format(seekMinutes, seekSeconds)

            when(item.state) {
                VoiceMailListItem.VoiceMailItem.UiState.Idle -> {
                    binding.controlImage.setImageResource(R.drawable.ice_play)
                    binding.controlImage.isEnabled = true
                }
                VoiceMailListItem.VoiceMailItem.UiState.Playing -> {
                    binding.controlImage.setImageResource(R.drawable.ice_pause)
                    binding.controlImage.isEnabled = true
                }
                VoiceMailListItem.VoiceMailItem.UiState.Paused -> {
                    binding.controlImage.setImageResource(R.drawable.ice_play)
                    binding.controlImage.isEnabled = true
                }
                // Only disables the control; the icon set by an earlier bind of this view stays.
                VoiceMailListItem.VoiceMailItem.UiState.Preparing -> {
                    binding.controlImage.isEnabled = false
                }
            }

            binding.viewHighlighted.visibility = if (item.isSelected) View.VISIBLE else View.INVISIBLE
            // Listeners are set again on every bind, so a reused view reports the item bound now.
            binding.controlImage.setOnClickListener {
                listener.onControlClicked(item)
            }
            itemView.setOnClickListener {
                listener.onItemClick(item)
            }
            // Returning true consumes the long press, so no ordinary click follows it.
            itemView.setOnLongClickListener {
                listener.onItemLongClick(item)
                true
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        with(parent.layoutInflater) {
            return when(viewType) {
                HEADER_TYPE -> {
                    val headerBinding = VoicemailDividerBinding.inflate(this, parent, false)
                    VoiceMailHeaderViewHolder(headerBinding)
                }
                ITEM_TYPE -> {
                    val itemBinding = VoicemailItemBinding.inflate(this, parent, false)
                    VoiceMailItemViewHolder(itemBinding)
                }
                else -> throw IllegalArgumentException("Invalid view type $viewType")
            }
        }
    }

    /**
     * The diff is computed on the calling thread against the old contents before they are
     * replaced. The new list is stored before updates are dispatched, so the item count and
     * positions match it when rows are rebound.
     */
    fun submitList(newList: List<VoiceMailListItem>) {
        val diffCallback = VoiceMailDiffCallback(items, newList)
        val result = DiffUtil.calculateDiff(diffCallback)
        items.clear()
        items.addAll(newList)
        result.dispatchUpdatesTo(this)
    }


    /**
     * Every callback receives only voicemail items, never headers.
     */
    interface Listener {
        fun onControlClicked(item: VoiceMailListItem.VoiceMailItem)
        fun onItemClick(item: VoiceMailListItem.VoiceMailItem)
        fun onItemLongClick(item: VoiceMailListItem.VoiceMailItem)
    }
}
