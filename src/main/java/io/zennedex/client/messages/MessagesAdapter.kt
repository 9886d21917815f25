package io.zennedex.client.messages

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.RecyclerView

import io.zennedex.client.ContactDisplay
import io.zennedex.client.Message
import io.zennedex.client.MessageGroup
import io.zennedex.client.R
import io.zennedex.client.ResourceManager
import io.zennedex.client.toInitials

import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoField

import kotlinx.android.extensions.LayoutContainer

class MessagesAdapter(
    private val resourceManager: ResourceManager,
    private val clickListener: (messageGroup: MessageGroup) -> Unit,
    private val longClickListener: (messageGroup: MessageGroup) -> Boolean,
    private val isHighlighted: (messageGroup: MessageGroup) -> Boolean
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        const val DIVIDER_TYPE = 1
        const val GROUP_TYPE = 2
        const val EMPTY_TYPE = 3
    }

    private val sameDayFormat = DateTimeFormatter.ofPattern("H:mm")
    private val olderFormat = DateTimeFormatter.ofPattern("d MMM")

    private val entries = mutableListOf<BaseEntry>()

    abstract class BaseEntry
    data class DividerEntry(val title: String) : BaseEntry()
    data class GroupEntry(
        val group: MessageGroup
    ) : BaseEntry() {
        val hasUnread get() = group.messages.any { !it.read }
        val unread get() = group.messages.count { !it.read }
    }

    class EmptyEntry : BaseEntry()

    override fun getItemCount(): Int = entries.size

    override fun getItemViewType(position: Int): Int =
        when (entries[position]) {
            is GroupEntry -> GROUP_TYPE
            is DividerEntry -> DIVIDER_TYPE
            is EmptyEntry -> EMPTY_TYPE
            else -> throw RuntimeException("Unknown viewType")
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is GroupViewHolder) holder.bind(entries[position] as GroupEntry)
        else if (holder is DividerViewHolder) holder.bind(entries[position] as DividerEntry)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            DIVIDER_TYPE -> {
                val view = inflater.inflate(R.layout.messages_divider, parent, false)
                DividerViewHolder(view)
            }
            GROUP_TYPE -> {
                val view = inflater.inflate(R.layout.messages_item, parent, false)
                GroupViewHolder(view)
            }
            EMPTY_TYPE -> {
                val view = inflater.inflate(R.layout.messages_empty, parent, false)
                EmptyViewHolder(view)
            }
            else -> throw RuntimeException("Unknown viewType")
        }
    }

    fun setEmpty() {
        entries.clear()
        entries.add(EmptyEntry())
        notifyDataSetChanged()
    }

    fun setMessages(messages: List<Message>) {
        entries.clear()

        if (messages.isEmpty()) {
            entries.add(EmptyEntry())
            notifyDataSetChanged()
            return
        }

        val grouped = mutableMapOf<String, MutableList<Message>>()

        messages.forEach { message ->
            val threadList = grouped.getOrPut(message.number) { mutableListOf() }
            threadList.add(message)
        }

        val sortedGroups = grouped.entries.map { (number, messages) ->
            GroupEntry(
                group = MessageGroup(
                    contactDisplay = ContactDisplay(
                        contact = resourceManager.getContactNameOrNull(number),
                        number = number
                    ),
                    messages = messages
                        .sortedByDescending { it.time }
                )
            )
        }
            // Let's place all threads with unread messages as the top most results
            .sortedWith { lhs, rhs ->
                when {
                    lhs.hasUnread && !rhs.hasUnread -> -1
                    rhs.hasUnread && !lhs.hasUnread -> 1
                    else -> 0
                }
            }

        var hasAddedUnread = false
        var hasAddedRead = false

        sortedGroups.forEach { group ->
            if (group.hasUnread && !hasAddedUnread) {
                entries.add(DividerEntry(resourceManager.getString(R.string.messages_unread)))
                hasAddedUnread = true
            }

            if (!group.hasUnread && !hasAddedRead) {
                entries.add(DividerEntry(resourceManager.getString(R.string.messages_read)))
                hasAddedRead = true
            }

            entries.add(group)
        }

        notifyDataSetChanged()
    }

    class EmptyViewHolder(override val containerView: View) :
        RecyclerView.ViewHolder(containerView), LayoutContainer

    class DividerViewHolder(override val containerView: View) :
        RecyclerView.ViewHolder(containerView), LayoutContainer {
        fun bind(divider: DividerEntry) {
            containerView.findViewById<TextView>(R.id.title).text = divider.title
        }
    }

    inner class GroupViewHolder(override val containerView: View) :
        RecyclerView.ViewHolder(containerView), LayoutContainer {
        private var entry: GroupEntry? = null

        private val defaultZoneId: ZoneId by lazy { ZoneId.systemDefault() }

        private fun isToday(instant: Instant): Boolean =
            instant.atZone(defaultZoneId).getLong(ChronoField.EPOCH_DAY) ==
                    Instant.now().atZone(defaultZoneId).getLong(ChronoField.EPOCH_DAY)

        private fun formatDisplay(instant: Instant): String =
            LocalDateTime.ofInstant(instant, defaultZoneId)
                // Display time format if instant is today, otherwise sending date
                .format(if (isToday(instant)) sameDayFormat else olderFormat)

        private fun populateAvatar() {
            containerView.findViewById<ImageView>(R.id.avatar_image).apply {
                setImageDrawable(null)
                setImageResource(android.R.color.transparent)
            }

            containerView.findViewById<TextView>(R.id.avatar_name).text = null

            val number = entry?.group?.contactDisplay?.number

            val contactPhoto = resourceManager.getContactPhotoRoundedOrNull(number)

            if (contactPhoto != null) {
                containerView.findViewById<ImageView>(R.id.avatar_image).setImageDrawable(
                  contactPhoto
                )
                return
            }

            // Fall back to the contact's initials when there is no photo
            resourceManager.getContactNameOrNull(number)
                ?.let { toInitials(it) }
                ?.let { initials ->
                    containerView.findViewById<TextView>(R.id.avatar_name).text = initials
                    return
                }

            containerView.findViewById<ImageView>(R.id.avatar_image).setImageResource(
              R.drawable.ice_unknown_contact
            )
        }

        private fun populateViewValues() {
            containerView.findViewById<TextView>(R.id.contact_name).text =
                entry?.group?.contactDisplay?.title
            containerView.findViewById<TextView>(R.id.message_time).text =
                entry?.group?.messages?.firstOrNull()?.time?.let { formatDisplay(it) }
            containerView.findViewById<TextView>(R.id.message_peek).text =
                entry?.group?.messages?.firstOrNull()?.text
        }

        private fun setClickListeners() {
            entry?.let { thread ->
                containerView.setOnClickListener { clickListener(thread.group) }
                containerView.setOnLongClickListener { longClickListener(thread.group) }
            }
        }

        private fun setUnread() {
            if ((entry?.unread ?: 0) > 0) {
                containerView.findViewById<TextView>(R.id.unread_count).apply {
                    text = entry?.unread.toString()
                    visibility = View.VISIBLE
                }
            } else {
                containerView.findViewById<TextView>(R.id.unread_count).visibility = View.GONE
            }
        }

        private fun styleHighlight() {
            entry?.let { thread ->
                val alpha = when (isHighlighted(thread.group)) {
                    true -> 64
                    else -> 0
                }

                val colour = resourceManager.getColour(R.color.purple)
                containerView.setBackgroundColor(ColorUtils.setAlphaComponent(colour, alpha))
            }
        }

        fun bind(entry: GroupEntry) {
            this.entry = entry

            setClickListeners()
            populateViewValues()
            populateAvatar()
            setUnread()
            styleHighlight()
        }
    }
}
