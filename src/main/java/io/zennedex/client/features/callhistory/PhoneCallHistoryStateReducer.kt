/*
 * Turns a loaded phone call list, or a load failure, into the next CallHistoryViewState. On
 * success, calls are sorted newest first, grouped under a today header and a single older header,
 * and mapped to display rows. On failure, only the error state changes. The three-argument reduce
 * also sets the onboarding flag from the user's settings.
 */
package io.zennedex.client.features.callhistory

import android.content.Context

import io.zennedex.client.R
import io.zennedex.client.domain.FailureCause
import io.zennedex.client.domain.PhoneCall
import io.zennedex.client.domain.Try
import io.zennedex.client.domain.User
import io.zennedex.client.features.callhistory.CallHistoryItem.HeaderItem
import io.zennedex.client.features.callhistory.CallHistoryItem.PhoneCallItem
import io.zennedex.client.formatters.TimeFormatter
import io.zennedex.client.util.isFalse
import io.zennedex.client.util.isToday
import io.zennedex.client.util.toInitials

class PhoneCallHistoryStateReducer(private val timeFormatter: TimeFormatter, private val context: Context) {

    /**
     * Only NotConnected gets the network message; every other cause gets the generic history
     * error, and items stay as they were.
     */
    private fun mapErrorState(state: CallHistoryViewState, cause: FailureCause): CallHistoryViewState {
        val error = if (cause is FailureCause.NotConnected) {
            UiState.Error(R.string.network_error)
        } else {
            UiState.Error(R.string.history_error)
        }
        return state.copy(state = error)
    }

    private fun mapPhoneCallsToHistoryItemsList(
        phoneCalls: List<PhoneCall>,
    ): List<CallHistoryItem> {
        if (phoneCalls.isEmpty()) return emptyList()

        // Newest first puts today's calls ahead of older ones, so headers are added in one pass:
        // today 10:00, today 09:00 and yesterday give today header, two calls, older header, one
        // call.
        val sortedCallHistory = phoneCalls.sortedByDescending { it.startTime }
        val groupedItems = mutableListOf<CallHistoryItem>()

        // If the newest call is not today, the list starts with the older header instead.
        if (sortedCallHistory.first().startTime.isToday()) {
            groupedItems.add(HeaderItem.today())
        }

        // The "older" header is inserted once, before the first call not made today
        var hasHeader = false
        sortedCallHistory.forEach { call ->
            if (call.startTime.isToday().isFalse() && hasHeader.isFalse()) {
                groupedItems.add(HeaderItem.older())
                hasHeader = true
            }
            groupedItems.add(call.toHistoryItem())
        }

        return groupedItems
    }

    private fun PhoneCall.toHistoryItem(): CallHistoryItem {
        // The name falls back from contact name to raw number to the localized unknown label.
        val phoneCallName = this.contact?.displayName
            ?: this.number?.number
            ?: context.getString(R.string.unknown_name)

        // Blank photo sources become null, so the row gets no avatar URL.
        val avatarUrl = if (this.contact?.photoSource.isNullOrBlank().isFalse()) {
            this.contact?.photoSource
        } else null

        // Initials come only from a non-empty contact name, a call is missed when inbound and
        // unanswered, and rows start unselected.
        return PhoneCallItem(
            this.ssId,
            phoneCallName,
            avatarUrl,
            this.contact?.displayName.orEmpty().takeIf { it.isNotEmpty() }?.toInitials(),
            !this.isOutBound && !this.answered,
            this.isOutBound,
            this.number?.numberType,
            timeFormatter.formatCallTime(this),
            false
        )
    }

    fun reduce(
        viewState: CallHistoryViewState,
        callHistoryState: Try<List<PhoneCall>, FailureCause>,
    ): CallHistoryViewState = when (callHistoryState) {
        is Try.Success ->
            viewState.copy(
                state = UiState.DoneLoading,
                items = mapPhoneCallsToHistoryItemsList(callHistoryState.value)
            )
        is Try.Failure -> mapErrorState(viewState, callHistoryState.cause)
    }

    fun reduce(
        viewState: CallHistoryViewState,
        callHistoryState: Try<List<PhoneCall>, FailureCause>,
        userState: Try<User, Unit>
    ): CallHistoryViewState {
        // True only when the user loaded and the setting is false; a failed user load or a missing
        // setting hides it.
        val showOnboardingMessage =
            userState.getOrNull()?.settings?.hasSeenCallHistoryOnBoarding?.isFalse() ?: false

        return when (callHistoryState) {
            is Try.Success -> viewState.copy(
                state = UiState.DoneLoading,
                showOnBoardingMessage = showOnboardingMessage,
                items = mapPhoneCallsToHistoryItemsList(callHistoryState.value)
            )
            is Try.Failure -> mapErrorState(viewState, callHistoryState.cause)
        }
    }
}
