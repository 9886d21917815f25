/*
 * Shows a list of voicemails split under "today" and "older" dividers, or a single empty-state row
 * when there are none. setVoicemails rebuilds the entries list, and getItemViewType,
 * onCreateViewHolder and onBindViewHolder map each entry to a matching holder and layout. Playback
 * state lives in the VoicemailEntry objects. setPlaying and the progress methods change an entry
 * in place and then ask for that row to be redrawn. Clicks, long clicks and play-button taps go
 * back to the caller through the constructor lambdas, and isHighlighted is checked again each time
 * a row is bound.
 */
package io.zennedex.client.voicemail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.RecyclerView

import io.zennedex.client.History
import io.zennedex.client.R
import io.zennedex.client.ResourceManager
import io.zennedex.client.Utils
import io.zennedex.client.Voicemail
import io.zennedex.client.isToday
import io.zennedex.client.toInitials

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.voicemail_divider.*
import kotlinx.android.synthetic.main.voicemail_item.*

import timber.log.Timber

class VoicemailAdapter(
    private val resourceManager: ResourceManager,
    private val utils: Utils,
    private val controlClickListener: (voicemail: Voicemail) -> Unit,
    private val clickListener: (voicemail: Voicemail) -> Unit,
    private val longClickListener: (voicemail: Voicemail) -> Boolean,
    private val isHighlighted: (voicemail: Voicemail) -> Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds the rows in display order. Positions here are the adapter positions, so it must only
     * change together with a notify call.
     */
    private val entries = mutableListOf<BaseEntry>()

    companion object {
        const val DIVIDER_TYPE = 1
        const val VOICEMAIL_TYPE = 2
        const val EMPTY_TYPE = 3

        // Marker stored in VoicemailEntry.progress meaning playback finished. It is shown as the
        // full duration, not as -1 seconds.
        const val PROGRESS_COMPLETE = -1
    }

    override fun getItemCount(): Int {
        return entries.size
    }

    /**
     * Chooses the view type from the entry's class, so each type constant lines up with one layout
     * in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return when (entries[position]) {
            is VoicemailEntry -> VOICEMAIL_TYPE
            is DividerEntry -> DIVIDER_TYPE
            is EmptyEntry -> EMPTY_TYPE
            else -> throw RuntimeException("Unknown viewType")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        Timber.d("CreateViewHolder")

        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            DIVIDER_TYPE -> {
                val view = inflater.inflate(R.layout.voicemail_divider, parent, false)
                DividerViewHolder(view)
            }
            VOICEMAIL_TYPE -> {
                val view = inflater.inflate(R.layout.voicemail_item, parent, false)
                VoicemailViewHolder(view)
            }
            EMPTY_TYPE -> {
                val view = inflater.inflate(R.layout.voicemail_empty, parent, false)
                EmptyViewHolder(view)
            }
            else -> throw RuntimeException("Unknown viewType")
        }
    }

    /**
     * EmptyViewHolder rows are not bound because their layout has nothing to fill. Progress
     * updates come in with a payload, but they still go through this full bind.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        Timber.d("BindViewHolder position $position")
        if (holder is VoicemailViewHolder) {
            holder.bind(entries[position] as VoicemailEntry)
        } else if (holder is DividerViewHolder) {
            holder.bind(entries[position] as DividerEntry)
        }
    }

    sealed class BaseEntry
    data class DividerEntry(val title: String) : BaseEntry()
    data class VoicemailEntry(
        val history: History,
        var playing: Boolean = false,
        var progress: Int = 0
    ) : BaseEntry()
    class EmptyEntry() : BaseEntry()

    /**
     * Replaces every row with one EmptyEntry, so getItemCount returns 1 even when there are no
     * voicemails.
     */
    fun setEmpty() {
        entries.clear()
        entries.add(EmptyEntry())
        notifyDataSetChanged()
    }

    /**
     * Each divider is added only before the first voicemail of its group, and the input order is
     * kept. For input [today, older, today], the second today item ends up below the "older"
     * divider. An item with no start time counts as older.
     */
    fun setVoicemails(voicemails: List<History>) {
        entries.clear()
        if (voicemails.isEmpty()) {
            // setEmpty clears the list again and notifies, so no second notify is needed on this
            // path.
            setEmpty()
        } else {
            var todayRendered = false
            var olderRendered = false
            for (voicemail in voicemails) {
                val startTime = voicemail.startTime
                if (startTime != null && startTime.isToday()) {
                    if (!todayRendered) {
                        entries.add(DividerEntry(resourceManager.getString(R.string.divider_today)))
                        todayRendered = true
                    }
                } else {
                    if (!olderRendered) {
                        entries.add(DividerEntry(resourceManager.getString(R.string.divider_older)))
                        olderRendered = true
                    }
                }
                entries.add(VoicemailEntry(voicemail))
            }
            notifyDataSetChanged()
        }
    }

    /**
     * Finds the first entry whose voicemail is equal to the given one and marks it complete.
     * Nothing happens if the list has been rebuilt without that voicemail.
     */
    fun setProgressComplete(voicemail: Voicemail) {
        val entry: VoicemailEntry? =
            entries.filterIsInstance<VoicemailEntry>().find { it.history.voicemail == voicemail }
        if (entry != null) {
            entry.progress = PROGRESS_COMPLETE
            notifyItemChanged(entries.indexOf(entry), "")
        }
    }

    /**
     * Each call adds one unit, compared against a bar whose max is the duration in seconds. An
     * entry already at PROGRESS_COMPLETE (-1) goes to 0, which restarts the count.
     */
    fun incrementProgress(voicemail: Voicemail) {
        val entry: VoicemailEntry? =
            entries.filterIsInstance<VoicemailEntry>().find { it.history.voicemail == voicemail }
        if (entry != null) {
            entry.progress++
            notifyItemChanged(entries.indexOf(entry), "")
        }
    }

    fun clearProgress(voicemail: Voicemail) {
        val entry: VoicemailEntry? =
            entries.filterIsInstance<VoicemailEntry>().find { it.history.voicemail == voicemail }
        if (entry != null) {
            entry.progress = 0
            notifyItemChanged(entries.indexOf(entry), "")
        }
    }

    fun setPlaying(voicemail: Voicemail, playing: Boolean) {
        val entry: VoicemailEntry? =
            entries.filterIsInstance<VoicemailEntry>().find { it.history.voicemail == voicemail }
        if (entry != null) {
            entry.playing = playing
            notifyItemChanged(entries.indexOf(entry), "")
        }
    }

    /**
     * Inner class so it can reach the adapter's resourceManager, utils and listener lambdas.
     */
    inner class VoicemailViewHolder(override val containerView: View) :
        RecyclerView.ViewHolder(containerView), LayoutContainer {

        private var entry: VoicemailEntry? = null

        /**
         * Holders are recycled between rows, so every step below sets or resets its views rather
         * than relying on what a previous row left behind.
         */
        fun bind(voicemailEntry: VoicemailEntry) {
            entry = voicemailEntry

            populateAvatar()
            populateViewValues()
            setTypeAndTime()
            setDurationAndProgress()
            configureControlImage()
            styleHighlight()
            setClickListeners()
        }

        /**
         * Falls back from contact photo, to initials from the contact name, to the unknown-contact
         * icon. The cleared image and text at the start stop a recycled row from showing another
         * contact's avatar.
         */
        private fun populateAvatar() {
            avatar_image.setImageDrawable(null)
            avatar_image.setImageResource(android.R.color.transparent)
            avatar_name.text = null

            val contactPhotoRounded =
                resourceManager.getContactPhotoRoundedOrNull(entry?.history?.number)
            if (contactPhotoRounded != null) {
                avatar_image.setImageDrawable(contactPhotoRounded)
            } else {
                val displayName =
                    resourceManager.getContactNameOrNull(entry?.history?.number)
                if (displayName != null) {
                    val initials = toInitials(displayName)
                    if (initials != null) {
                        avatar_name.text = initials
                    } else {
                        avatar_image.setImageResource(R.drawable.ice_unknown_contact)
                    }
                } else {
                    avatar_image.setImageResource(R.drawable.ice_unknown_contact)
                }
            }
        }

        private fun populateViewValues() {
            contact_name.text = resourceManager.getContactNameOrNull(entry?.history?.number)
        }

        /**
         * With a number type of "Mobile" and a start time, the text is "Mobile • " followed by the
         * elapsed time. With no type it is just the elapsed time. With no start time it is the
         * type alone, or empty.
         */
        private fun setTypeAndTime() {
            var typeAndTime =
                resourceManager.getNumberTypeOrNull(entry?.history?.number).orEmpty()
            val startTime = entry?.history?.startTime
            if (startTime != null) {
                typeAndTime =
                    "${if (typeAndTime.isNotBlank()) "$typeAndTime • " else ""}${utils.toElapsed(
                        startTime
                    )}"
            }

            type_and_time.text = typeAndTime
        }

        /**
         * Duration and progress are both in seconds. For a duration of 125 the label reads "2:05".
         * With progress 30 the bar is at 30/125 and the played label reads "0:30". A missing
         * duration gives "0:00" and a zero-length bar.
         */
        private fun setDurationAndProgress() {
            var controlProgress = entry?.history?.voicemail?.duration ?: 0
            val minutes = controlProgress / 60
            val seconds = controlProgress % 60
            duration.text = String.format("%01d:%02d", minutes, seconds)

            play_progress.max = controlProgress

            // A completed playback keeps the full duration as progress
            if (entry?.progress != PROGRESS_COMPLETE) {
                controlProgress = entry?.progress ?: 0
            }

            play_progress.progress = controlProgress

            val minutesPlayed = controlProgress / 60
            val secondsPlayed = controlProgress % 60
            play_seconds.text = String.format("%01d:%02d", minutesPlayed, secondsPlayed)
        }

        /**
         * The icon follows the entry's playing flag, which only changes through setPlaying.
         */
        private fun configureControlImage() {
            control_image.setImageResource(
                if (entry?.playing == true) R.drawable.ice_pause
                else R.drawable.ice_play
            )

            val voicemail: Voicemail? = entry?.history?.voicemail
            if (voicemail != null) {
                control_image.setOnClickListener { controlClickListener(voicemail) }
            }
        }

        private fun styleHighlight() {
            val voicemail: Voicemail? = entry?.history?.voicemail
            if (voicemail != null) {
                // Alpha 64 of 255 gives a light purple tint for highlighted rows. Alpha 0 makes
                // the background fully transparent, which also clears a tint left from a recycled
                // row.
                val alpha: Int = if (isHighlighted(voicemail)) 64 else 0
                val colourWithAlpha = ColorUtils.setAlphaComponent(
                    resourceManager.getColour(R.color.purple),
                    alpha
                )
                containerView.setBackgroundColor(colourWithAlpha)
            }
        }

        private fun setClickListeners() {
            val voicemail: Voicemail? = entry?.history?.voicemail
            if (voicemail != null) {
                containerView.setOnClickListener { clickListener(voicemail) }
                // The Boolean from longClickListener is returned as-is, so the caller decides
                // whether the long press is consumed.
                containerView.setOnLongClickListener { longClickListener(voicemail) }
            }
        }
    }

    /**
     * Shows the title text chosen in setVoicemails.
     */
    class DividerViewHolder(override val containerView: View) :
        RecyclerView.ViewHolder(containerView), LayoutContainer {

        fun bind(divider: DividerEntry) {
            txt_title.text = divider.title
        }
    }

    /**
     * Has no bind method because the empty layout is shown exactly as inflated.
     */
    class EmptyViewHolder(override val containerView: View) :
        RecyclerView.ViewHolder(containerView), LayoutContainer
}
