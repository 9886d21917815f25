/*
 * Feeds a RecyclerView with call history. setHistory flattens a list of History into display rows:
 * either one empty placeholder, or "Today"/"Older" divider rows each followed by its call rows,
 * then signals a full refresh. getItemViewType maps each row to a view-type constant,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills divider and call
 * rows. Each CallViewHolder keeps the History it was last bound to and reads names, photos, number
 * types and colours through ResourceManager, while taps and highlighting go to the lambdas passed
 * in.
 */
package io.zennedex.client.history

import android.telephony.PhoneNumberUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textview.MaterialTextView
import io.zennedex.client.Contact
import io.zennedex.client.History
import io.zennedex.client.R
import io.zennedex.client.ResourceManager
import io.zennedex.client.Utils
import io.zennedex.client.isToday
import io.zennedex.client.telephony.TelephonyManager
import io.zennedex.client.toInitials

/**
 * The lambdas are called per row: the two click lambdas when the row is tapped or long-pressed,
 * and isHighlighted on every bind to choose the background tint.
 */
class HistoryAdapter(
    private val resourceManager: ResourceManager,
    private val telephonyManager: TelephonyManager,
    private val utils: Utils,
    val clickListener: (History) -> Unit,
    val longClickListener: (History) -> Boolean,
    private val isHighlighted: (History) -> Boolean,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View-type ids returned by getItemViewType and switched on in onCreateViewHolder; they only
     * need to be distinct from each other.
     */
    companion object {
        const val DIVIDER_TYPE = 1
        const val CALL_TYPE = 2
        const val EMPTY_TYPE = 3
    }

    /**
     * Rows in display order, rebuilt wholesale by setHistory; adapter positions index straight
     * into this list.
     */
    private val entries = mutableListOf<BaseEntry>()

    override fun getItemCount(): Int = entries.size

    override fun getItemViewType(position: Int): Int {
        return when (entries[position]) {
            is EmptyEntry -> EMPTY_TYPE
            is DividerEntry -> DIVIDER_TYPE
            is CallEntry -> CALL_TYPE
            else -> throw RuntimeException("Unknown viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // An EmptyViewHolder matches neither branch, so the empty row is shown exactly as
        // inflated.
        when (holder) {
            is DividerViewHolder -> holder.bind(entries[position] as DividerEntry)
            is CallViewHolder -> holder.bind(entries[position] as CallEntry)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            EMPTY_TYPE -> {
                val view = inflater.inflate(R.layout.history_empty, parent, false)
                EmptyViewHolder(view)
            }
            DIVIDER_TYPE -> {
                val view = inflater.inflate(R.layout.history_divider, parent, false)
                DividerViewHolder(view)
            }
            CALL_TYPE -> {
                val view = inflater.inflate(R.layout.history_item, parent, false)
                CallViewHolder(view)
            }
            else -> throw RuntimeException("Unknown viewType")
        }
    }

    fun setHistory(history: List<History>) {
        entries.clear()

        // An empty list still yields one EmptyEntry row, so the placeholder layout appears instead
        // of a blank list.
        if (history.isEmpty()) {
            entries.add(EmptyEntry())
            notifyDataSetChanged()
            return
        }

        // Each divider is added at most once, before the first call in its group, and the input is
        // not sorted: for calls [today, older, today] the rows are Today, call, Older, call, call,
        // so the last today call sits under Older.
        var todayDividerAdded = false
        var olderDividerAdded = false

        history.forEach {
            when {
                // A null startTime counts as older, because null == true is false.
                it.startTime?.isToday() == true -> {
                    if (!todayDividerAdded) {
                        entries.add(DividerEntry("Today"))
                        todayDividerAdded = true
                    }
                }
                else -> {
                    if (!olderDividerAdded) {
                        entries.add(DividerEntry("Older"))
                        olderDividerAdded = true
                    }
                }
            }

            entries.add(CallEntry(it))
        }

        notifyDataSetChanged()
    }

    abstract class BaseEntry

    class EmptyEntry : BaseEntry()

    class EmptyViewHolder(val containerView: View) :
        RecyclerView.ViewHolder(containerView)

    data class DividerEntry(val title: String) : BaseEntry()

    class DividerViewHolder(val containerView: View) :
        RecyclerView.ViewHolder(containerView) {

        fun bind(divider: DividerEntry) {
            containerView.findViewById<MaterialTextView>(R.id.title).text = divider.title
        }

    }

    data class CallEntry(val history: History) : BaseEntry()

    /**
     * Declared inner so it can reach the adapter's resourceManager, utils and lambdas.
     */
    inner class CallViewHolder(val containerView: View) :
        RecyclerView.ViewHolder(containerView) {
        /**
         * Assigned at the start of bind; every helper below reads it, so they must run after that
         * assignment.
         */
        private var history: History? = null

        /**
         * The contact is looked up afresh on each call, and bind triggers this from both
         * populateViewValues and populateAvatar.
         */
        private fun getContact(): Contact? {
            return resourceManager.getContactOrNull(history?.number)
        }

        private fun populateAvatar() {
            // Clears the photo and initials first, because a recycled view still shows whatever
            // the previous row set.
            containerView.findViewById<ImageView>(R.id.avatar).setImageDrawable(null)
            containerView.findViewById<ImageView>(R.id.avatar)
                .setImageResource(android.R.color.transparent)
            containerView.findViewById<TextView>(R.id.avatar_name).text = null

            // Fallback order is rounded contact photo, then the name's initials, then the
            // unknown-contact icon; the first value found returns early.
            val photo = resourceManager.getContactPhotoRoundedOrNull(history?.number)
            if (photo != null) {
                containerView.findViewById<ImageView>(R.id.avatar).setImageDrawable(photo)
                return
            }

            val name = getContact()?.name?.toInitials()
            if (name != null) {
                containerView.findViewById<TextView>(R.id.avatar_name).text = name
                return
            }

            containerView.findViewById<ImageView>(R.id.avatar)
                .setImageResource(R.drawable.ice_unknown_contact)
        }

        private fun populateViewValues() {
            // Shows the contact's name, or failing that the raw number formatted by the GB country
            // convention.
            containerView.findViewById<MaterialTextView>(R.id.caller_name)
                .text = getContact()?.name
                ?: PhoneNumberUtils.formatNumber(history?.number, "GB")
        }

        private fun setCallDirection() {
            containerView.findViewById<ImageView>(R.id.direction)
                .setImageResource(
                    when {
                        // Outbound is checked first, so an outbound call shows the outgoing icon
                        // whether or not it was answered; an unanswered inbound call shows the
                        // missed icon.
                        history?.outbound == true -> R.drawable.ice_call_out
                        history?.answered == true -> R.drawable.ice_call_in
                        else -> R.drawable.ice_call_missed
                    }
                )
        }

        private fun setClickListeners() {
            // After bind, history comes from a non-null CallEntry field, so both listeners are
            // always set here.
            history?.let { hist ->
                containerView.setOnClickListener {
                    clickListener(hist)
                }

                containerView.setOnLongClickListener {
                    // The lambda's Boolean tells the view whether the long click was consumed.
                    longClickListener(hist)
                }
            }
        }

        private fun setTextColor() {
            containerView.findViewById<MaterialTextView>(R.id.caller_name).setTextColor(
                resourceManager.getColour(
                    when {
                        // Missed calls turn both the name and the type/time line red; otherwise
                        // each line gets its own neutral colour.
                        history?.missed == true -> R.color.red
                        else -> R.color.blackish
                    }
                )
            )

            containerView.findViewById<MaterialTextView>(R.id.type_and_time).setTextColor(
                resourceManager.getColour(
                    when {
                        history?.missed == true -> R.color.red
                        else -> R.color.grey_dark
                    }
                )
            )
        }

        private fun setTypeAndTime() {
            // Text is the number type, then " • " and the elapsed time; with no type the separator
            // is dropped, and with no startTime only the type, or empty text, shows.
            var text = resourceManager.getNumberTypeOrNull(history?.number) ?: ""

            if (history?.startTime != null) {
                if (text.isNotBlank()) {
                    text += " • "
                }
                text += utils.toElapsed(history!!.startTime!!)
            }

            containerView.findViewById<MaterialTextView>(R.id.type_and_time).text = text
        }

        private fun styleHighlight() {
            history?.let {
                // Alpha 64 out of 255 gives roughly a quarter-opaque purple; 0 leaves the
                // background fully transparent, clearing a tint kept by a recycled row.
                val alpha = when {
                    isHighlighted(it) -> 64
                    else -> 0
                }

                val colour = resourceManager.getColour(R.color.purple)
                containerView.setBackgroundColor(
                    ColorUtils.setAlphaComponent(colour, alpha)
                )
            }
        }

        /**
         * Stores the entry's History first, then resets every view in the row, since a recycled
         * holder may carry another call's text, colours and listeners.
         */
        fun bind(callEntry: CallEntry) {
            history = callEntry.history

            containerView.setOnClickListener {
                clickListener(callEntry.history)
            }
            setClickListeners()
            populateViewValues()
            populateAvatar()
            setTextColor()
            setCallDirection()
            setTypeAndTime()

            styleHighlight()
        }
    }

}
