/*
 * Shows a call history list that mixes section headers and phone call rows. submitList diffs the
 * new list against the held one with CallHistoryDiffCallback, swaps the contents and dispatches
 * item-level updates. getItemViewType maps each item's subtype to a view type, and
 * onCreateViewHolder uses that type to inflate the matching binding. Row taps, long presses and
 * the phone and text icons are forwarded to the ItemClickListener with the bound call item.
 */
package io.zennedex.client.features.callhistory

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import io.zennedex.client.R
import io.zennedex.client.databinding.HistoryDividerBinding
import io.zennedex.client.databinding.HistoryItemBinding
import io.zennedex.client.domain.usecase.phonecalls.CallHistoryDiffCallback
import io.zennedex.client.util.getColor
import io.zennedex.client.util.getLayoutInflater
import io.zennedex.client.util.loadImageOrInitials

class CallHistoryAdapter(
    private val onItemClickListener: ItemClickListener,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The adapter's own copy of the list. Only submitList changes it, and every position lookup
     * reads from it.
     */
    private val items: MutableList<CallHistoryItem> = mutableListOf()

    private companion object {
        const val HEADER_TYPE = 1
        const val ITEM_TYPE = 2
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // The when has no else branch, so it must cover every CallHistoryItem subtype. For
        // example, a header at position 0 gives HEADER_TYPE.
        return when (items[position]) {
            is CallHistoryItem.PhoneCallItem -> ITEM_TYPE
            is CallHistoryItem.HeaderItem -> HEADER_TYPE
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is HistoryHeaderViewHolder) {
            // The cast holds because onCreateViewHolder built this holder for the view type of
            // this same item.
            holder.bind(items[position] as CallHistoryItem.HeaderItem)
        } else if (holder is HistoryItemViewHolder) {
            val phoneCallItem = items[position] as CallHistoryItem.PhoneCallItem
            holder.bind(phoneCallItem)
            // Listeners are set again on every bind because a recycled row would otherwise still
            // act on its previous item. Returning true consumes the long press, so no click
            // follows it.
            holder.itemView.setOnLongClickListener {
                onItemClickListener.onItemLongClick(phoneCallItem)
                true
            }
            holder.itemView.setOnClickListener {
                onItemClickListener.onItemClick(phoneCallItem)
            }
            // The icons have their own listeners, so a tap on them goes to onCallClick or
            // onMessageClick instead of onItemClick.
            holder.itemView.findViewById<ImageView>(R.id.phone).setOnClickListener {
                onItemClickListener.onCallClick(phoneCallItem)
            }
            holder.itemView.findViewById<ImageView>(R.id.text).setOnClickListener {
                onItemClickListener.onMessageClick(phoneCallItem)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = getLayoutInflater(parent)
        val holder = when(viewType) {
            HEADER_TYPE -> {
                val binding = HistoryDividerBinding.inflate(layoutInflater, parent, false)
                HistoryHeaderViewHolder(binding)
            }
            ITEM_TYPE -> {
                val binding = HistoryItemBinding.inflate(layoutInflater, parent, false)
                HistoryItemViewHolder(binding)
            }
            else -> throw IllegalArgumentException("Invalid view type $viewType")
        }
        return holder
    }

    fun submitList(newList: List<CallHistoryItem>) {
        // The diff is computed against the old contents before they are replaced. Dispatching
        // after the swap lets rebinding read the new items.
        val diffResult = DiffUtil.calculateDiff(CallHistoryDiffCallback(items, newList))
        items.clear()
        items.addAll(newList)
        diffResult.dispatchUpdatesTo(this)
    }

    class HistoryItemViewHolder (
        private val binding: HistoryItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("SetTextI18n")
        fun bind(item: CallHistoryItem.PhoneCallItem) = with(binding) {
            callerName.text = item.title
            loadImageOrInitials (
                avatar,
                avatarName,
                item.avatar,
                item.userInitials
            )

            val icDirection = if (item.isOutboundCall) {
                R.drawable.ice_call_out
            } else {
                R.drawable.ice_call_in
            }
            // Missed calls replace the direction icon and turn both texts red. The else branch
            // resets the colors because a recycled row may still be red.
            if (item.isMissedCall) {
                binding.callerName.setTextColor(itemView.getColor(R.color.red))
                binding.typeAndTime.setTextColor(itemView.getColor(R.color.red))
                binding.direction.setImageResource(R.drawable.ice_call_missed)
            } else {
                binding.callerName.setTextColor(itemView.getColor(R.color.blackish))
                binding.typeAndTime.setTextColor(itemView.getColor(R.color.grey_dark))
                binding.direction.setImageResource(icDirection)
            }

            // A phone type of Mobile with time 10:30 reads "Mobile • 10:30"; a null type shows
            // only the time.
            typeAndTime.text = if (item.phoneType != null) {
                "${item.phoneType} • ${item.callTime}"
            } else {
                item.callTime
            }

            // INVISIBLE rather than GONE keeps the highlight's space in the layout.
            viewHighlighted.visibility = if (item.isSelected) {
                View.VISIBLE
            } else {
                View.INVISIBLE
            }
        }
    }

    class HistoryHeaderViewHolder(
        private val binding: HistoryDividerBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: CallHistoryItem.HeaderItem) {
            binding.txtTitle.setText(item.title)
        }
    }

    interface ItemClickListener {
        fun onItemClick(item: CallHistoryItem.PhoneCallItem)
        fun onItemLongClick(item: CallHistoryItem.PhoneCallItem)
        fun onCallClick(item: CallHistoryItem.PhoneCallItem)
        fun onMessageClick(item: CallHistoryItem.PhoneCallItem)
    }
}
