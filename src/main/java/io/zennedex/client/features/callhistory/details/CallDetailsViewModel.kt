/*
 * Loads one phone call by id and shows its details through a view state kept in the
 * SavedStateHandle, sending call and add-contact actions to a navigator. onLoad first writes a
 * Loading state, then fetches the call on the injected dispatcher. If a call is found, its
 * formatted fields are merged into the cached state; if not, the screen exits. Every read and
 * write uses the "state" key, which also backs viewState, so each set reaches observers of
 * viewState.
 */
package io.zennedex.client.features.callhistory.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.zennedex.client.domain.usecase.phonecalls.FindPhoneCallUseCase
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CallDetailsViewModel constructor(
    private val findPhoneCallUseCase: FindPhoneCallUseCase,
    private val navigator: CallDetailsNavigator,
    private val ioDispatcher: CoroutineDispatcher,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * When nothing is stored yet, this falls back to a default state of Idle with no contact or
     * number.
     */
    private fun getCachedState() = savedStateHandle.get<CallDetailsViewState>("state")
        ?: CallDetailsViewState()

    private fun setCachedState(state: CallDetailsViewState) = savedStateHandle.set("state", state)

    val viewState : LiveData<CallDetailsViewState> = savedStateHandle.getLiveData("state")

    fun onLoad(phoneCallId: String) {
        setCachedState(
            getCachedState().copy(
                state = UiState.Loading.INSTANCE
            )
        )
        viewModelScope.launch {
            val maybePhoneCall = withContext(ioDispatcher) {
                findPhoneCallUseCase.execute(phoneCallId)
            }

            // A null from getOrNull sends the flow to exitCallDetails, so the screen is left
            // without any field update.
            maybePhoneCall.getOrNull()?.let { phoneCall ->
                val startTime = phoneCall.startTime
                    .atZone(ZoneId.systemDefault())
                    .format(DateTimeFormatter.ofPattern("EEEE, d MMMM yyyy, HH:mm", Locale.getDefault()))
                // The state is read again after the suspending fetch, so fields changed while
                // waiting are kept in the merge.
                val state = getCachedState()
                // Add-contact is offered only when the call has no matching contact.
                setCachedState(
                    state.copy(
                        contactName = phoneCall.contact?.displayName,
                        phoneNumber = phoneCall.number?.number,
                        isOutbound = phoneCall.isOutBound,
                        startTime = startTime,
                        allowAddContacts = phoneCall.contact == null,
                        avatarPath = phoneCall.contact?.photoSource,
                        state = UiState.DoneLoading.INSTANCE
                    )
                )
            } ?: navigator.exitCallDetails()
        }
    }

    fun onStartPhoneCallSelected() {
        // Nothing happens when no number is loaded yet or the call had none.
        val phoneNumber = getCachedState().phoneNumber
        phoneNumber?.let { navigator.startPhoneCall(it) }
    }

    fun onAddAsContactSelected() {
        val phoneNumber = getCachedState().phoneNumber
        phoneNumber?.let { navigator.goToAddContact(it) }
    }
}
