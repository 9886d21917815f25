/*
 * Shows a mixed list of header rows and conversation rows in a RecyclerView. getItemViewType maps
 * each item's subtype to a view type, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder casts the item at the same position to the subtype that holder expects.
 * submitList swaps in a whole new list and rebinds every row. Clicks and long clicks on
 * conversation rows go to the ItemClickListener passed to the constructor.
 */
package io.zennedex.client.features.messages.list

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import io.zennedex.client.R
import io.zennedex.client.databinding.MessagesDividerBinding
import io.zennedex.client.databinding.MessagesItemBinding
import io.zennedex.client.util.layoutInflater
import io.zennedex.client.util.loadImageOrInitials

class MessageListAdapter(private val onItemClickListener: ItemClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private companion object {
        const val HEADER_TYPE = 1
        const val ITEM_TYPE = 2
    }

    /**
     * Row data that positions index into directly; it changes only through submitList.
     */
    private val items = arrayListOf<MessageListItem>()

    override fun getItemViewType(position: Int): Int {
        // The when has no else branch, so each item subtype must map to a type here.
        return when (items[position]) {
            is MessageListItem.HeaderItem -> HEADER_TYPE
            is MessageListItem.MessageItem -> ITEM_TYPE
        }
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Casts hold because getItemViewType and onCreateViewHolder pair HeaderItem with
        // HeaderViewHolder and MessageItem with ConversationViewHolder at the same position.
        when (holder) {
            is HeaderViewHolder -> {
                val header = items[position] as MessageListItem.HeaderItem
                val headerHolder = holder as HeaderViewHolder
                headerHolder.bind(header)
            }
            is ConversationViewHolder -> {
                val conversation = items[position] as MessageListItem.MessageItem
                val conversationHolder = holder as ConversationViewHolder
                conversationHolder.bind(conversation, onItemClickListener)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // attachToParent is false because RecyclerView adds the row view itself.
            HEADER_TYPE -> HeaderViewHolder(MessagesDividerBinding.inflate(parent.layoutInflater, parent, false))
            ITEM_TYPE -> ConversationViewHolder(MessagesItemBinding.inflate(parent.layoutInflater, parent, false))
            else -> throw IllegalArgumentException("Invalid view type $viewType")
        }
    }

    /**
     * Copies the elements into the adapter's own list, so later changes to newList do not alter
     * the rows; an empty list clears every row.
     */
    fun submitList(newList: List<MessageListItem>) {
        items.clear()
        items.addAll(newList)
        // Rebinds all rows without diffing or item animations.
        notifyDataSetChanged()
    }

    inner class HeaderViewHolder(private val binding: MessagesDividerBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: MessageListItem.HeaderItem) {
            with(binding) {
                txtTitle.setText(item.title)
            }
        }
    }

    inner class ConversationViewHolder(private val binding: MessagesItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: MessageListItem.MessageItem, clickListener: ItemClickListener) {
            with(binding) {
                contactName.text = item.title
                messageTime.text = item.date
                messagePeek.text = item.subTitle
                itemView.findViewById<TextView>(R.id.unread_count).text = item.unreadCount.toString()
                // INVISIBLE keeps the badge's space in the layout when the count is zero; the text
                // is still set to "0".
                itemView.findViewById<TextView>(R.id.unread_count).visibility = if (item.unreadCount > 0) View.VISIBLE else View.INVISIBLE
                loadImageOrInitials(avatarImage, avatarName, item.avatarUrl, item.userInitials)
                // The highlight overlay follows the item's selection flag and keeps its space when
                // hidden.
                if (item.isSelected) viewHighlighted.visibility = View.VISIBLE else viewHighlighted.visibility = View.INVISIBLE
            }
            // Listeners are set again on every bind, so a recycled view reports the item it now
            // shows.
            itemView.setOnClickListener { clickListener.onItemClick(item) }
            itemView.setOnLongClickListener {
                clickListener.onItemLongClick(item)
                // Returning true consumes the long press, so a click is not also delivered.
                true
            }
        }
    }

    interface ItemClickListener {
        fun onItemClick(item: MessageListItem.MessageItem)
        fun onItemLongClick(item: MessageListItem.MessageItem)
    }
}
