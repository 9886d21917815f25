/*
 * Turns the result of loading call history into a new voicemail view state. A success marks
 * loading as done and replaces the list with voicemail rows under Today and Older dividers, while
 * a failure keeps the old state and sets only an error message resource. Calls without a voicemail
 * are dropped and the rest are sorted newest first, with the context and the time formatter
 * supplying the display strings.
 */
package io.zennedex.client.features.voicemail

import android.content.Context

import io.zennedex.client.R
import io.zennedex.client.domain.FailureCause
import io.zennedex.client.domain.PhoneCall
import io.zennedex.client.domain.Try
import io.zennedex.client.formatters.TimeFormatter
import io.zennedex.client.util.addNotNull
import io.zennedex.client.util.isFalse
import io.zennedex.client.util.isToday
import io.zennedex.client.util.toInitials

class VoiceMailStateReducer(
    private val timeFormatter: TimeFormatter,
    private val context: Context
) {

    fun reduce(
        viewState: VoiceMailViewState,
        callHistoryState: Try<List<PhoneCall>, FailureCause>
    ): VoiceMailViewState = when (callHistoryState) {
        is Try.Success -> viewState.copy(
            UiState.DoneLoading,
            mapPhoneCallsToHistoryItemsList(callHistoryState.value),
            false
        )
        is Try.Failure -> mapErrorState(viewState, callHistoryState.cause)
    }

    private fun mapErrorState(
        state: VoiceMailViewState,
        cause: FailureCause
    ): VoiceMailViewState {
        // NotConnected gets the network message, and any other cause falls back to the generic
        // loading error.
        val resId = when (cause) {
            is FailureCause.NotConnected -> R.string.network_error
            else -> R.string.voicemail_loading_error
        }
        return state.copy(state = UiState.Error(resId))
    }

    private fun mapPhoneCallsToHistoryItemsList(calls: List<PhoneCall>): List<VoiceMailListItem> {
        if (calls.isEmpty()) return emptyList()

        val sortedCalls = calls
            .sortedByDescending { it.startTime }
            .filter { it.voiceMail != null }

        // Empty input, or input with no voicemail, yields an empty list with no header at all.
        if (sortedCalls.isEmpty()) return emptyList()

        val historyItemsList = mutableListOf<VoiceMailListItem>()
        val firstItemDate = sortedCalls.first().startTime
        // The Today header is added only when the newest voicemail is from today.
        if (firstItemDate.isToday()) {
            historyItemsList.add(VoiceMailListItem.HeaderItem.today())
        }

        // The flag puts Older once, before the first call not from today; for example, calls today
        // at 10:00, today at 08:00 and yesterday give Today, two rows, Older, one row.
        var isOlderHeaderAdded = false

        sortedCalls.forEach { call ->
            if (call.startTime.isToday().isFalse() && isOlderHeaderAdded.isFalse()) {
                historyItemsList.add(VoiceMailListItem.HeaderItem.older())
                isOlderHeaderAdded = true
            }
            historyItemsList.addNotNull(toVoiceMailItem(call))
        }
        return historyItemsList
    }

    private fun toVoiceMailItem(call: PhoneCall): VoiceMailListItem.VoiceMailItem? {
        // A call with no voicemail returns null and addNotNull skips it.
        val voiceMail = call.voiceMail ?: return null
        // The title falls back from the contact name to the number and then to the unknown-name
        // string, while progress starts at 0.
        return VoiceMailListItem.VoiceMailItem(
            callSsId = call.ssId,
            title = call.contact?.displayName ?: call.number?.number ?: context.getString(R.string.unknown_name),
            avatar = if (call.contact?.photoSource.isNullOrBlank().isFalse()) call.contact?.photoSource else null,
            // initials only for a non-empty contact name
            userInitials = if (call.contact?.displayName?.isEmpty() != true) call.contact?.displayName?.toInitials() else null,
            phoneType = call.number?.numberType,
            callTime = timeFormatter.formatCallTime(call),
            url = voiceMail.url,
            duration = voiceMail.duration,
            progress = 0
        )
    }

}
