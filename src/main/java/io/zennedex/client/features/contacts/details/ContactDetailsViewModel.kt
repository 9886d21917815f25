/*
 * Runs the contact details screen: it loads a contact, sends call and message actions through an
 * optional usage disclaimer, and deletes the contact after confirmation. All screen state lives in
 * the SavedStateHandle under the "state" key. Each handler reads that cached state, copies it with
 * a new UiState and writes it back. Use-case calls run on the injected IO dispatcher inside
 * viewModelScope, and screen changes go through the navigator.
 */
package io.zennedex.client.features.contacts.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.zennedex.client.R
import io.zennedex.client.domain.Try
import io.zennedex.client.domain.usecase.GetUserUseCase
import io.zennedex.client.domain.usecase.contacts.DeleteContactUseCase
import io.zennedex.client.domain.usecase.contacts.GetContactByIdUseCase
import io.zennedex.client.domain.usecase.user.UpdateShowContactDataDisclaimerUseCase
import io.zennedex.client.util.isFalse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ContactDetailsViewModel(
    private val getContactByIdUseCase: GetContactByIdUseCase,
    private val deleteContactUseCase: DeleteContactUseCase,
    private val getUserUseCase: GetUserUseCase,
    private val updateShowContactDataDisclaimerUseCase: UpdateShowContactDataDisclaimerUseCase,
    private val stateReducer: ContactDetailsStateReducer,
    private val navigator: ContactDetailsNavigator,
    private val ioDispatcher: CoroutineDispatcher,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Backed by the same saved-state key, so every setCachedState write reaches observers.
     */
    val state: LiveData<ContactDetailsViewState> = savedStateHandle.getLiveData<ContactDetailsViewState>("state")

    /**
     * Falls back to a default state when nothing is stored yet, so every copy call has a base to
     * start from.
     */
    private fun getCachedState() = savedStateHandle.get<ContactDetailsViewState>("state") ?: ContactDetailsViewState()

    /**
     * A failed user lookup or missing settings gives false, so the action goes ahead without a
     * disclaimer.
     */
    suspend fun shouldShowDisclaimer(): Boolean =
        withContext(ioDispatcher) {
            getUserUseCase.execute()
        }
            .getOrNull()
            ?.settings
            ?.showContactUsageDisclaimer ?: false

    private fun setCachedState(state: ContactDetailsViewState) {
        savedStateHandle["state"] = state
    }

    public fun onLoad(contactId: String) {
        viewModelScope.launch {
            // The contactId is stored before the fetch, so the reducer and the later delete and
            // edit handlers find it in the cached state.
            setCachedState(getCachedState().copy(state = UiState.Loading, contactId = contactId))
            val response = withContext(ioDispatcher) {
                getContactByIdUseCase.execute(contactId)
            }.getOrNull()

            // A failed lookup leaves the screen instead of showing an error.
            if (response == null) {
                navigator.exitContactDetails()
            } else {
                // Re-reads the cached state after the suspension, so any change written during the
                // fetch is kept.
                setCachedState(stateReducer.reduce(getCachedState(), response))
            }
        }
    }

    public fun onUserAcceptedDisclaimerFromCall(phoneNumber: String, doNotShowAgain: Boolean) {
        viewModelScope.launch {
            withContext(ioDispatcher) {
                // The setting records whether to show the disclaimer, so the checkbox is inverted:
                // doNotShowAgain true stores false. The result is not checked before the call
                // starts.
                updateShowContactDataDisclaimerUseCase.execute(!doNotShowAgain)
            }
            navigator.startPhoneCall(phoneNumber)
        }
    }

    public fun onUserReactedToDeletion(confirmed: Boolean) {
        // Declining, or having no contact id, only returns the screen to DoneLoading, which
        // dismisses the confirmation.
        if (confirmed.isFalse() || getCachedState().contactId.isEmpty()) {
            setCachedState(getCachedState().copy(state = UiState.DoneLoading))
            return
        }
        viewModelScope.launch {
            setCachedState(getCachedState().copy(state = UiState.Loading))

            val response = withContext(ioDispatcher) {
                deleteContactUseCase.execute(getCachedState().contactId)
            }
            // On success the screen closes; on failure it stays open and shows the delete error
            // string.
            when (response) {
                is Try.Success -> navigator.exitContactDetails()
                is Try.Failure -> setCachedState(getCachedState().copy(state = UiState.Error(R.string.contact_delete_error)))
            }
        }
    }

    public fun onUserRejectedDisclaimer() {
        setCachedState(getCachedState().copy(state = UiState.DoneLoading))
    }

    public fun onUserRejectedDisclaimerFromSMS(phoneNumber: String, doNotShowAgain: Boolean) {
        viewModelScope.launch {
            withContext(ioDispatcher) {
                // Same inverted write as the call path, followed by opening the messaging screen.
                updateShowContactDataDisclaimerUseCase.execute(!doNotShowAgain)
            }
            navigator.goToMessage(phoneNumber)
        }
    }

    public fun onUserSelectedCall(item: ContactDetailItem.PhoneNumberItem) {
        viewModelScope.launch {
            // When the disclaimer applies, nothing is opened here; the number is stored in the
            // state for the dialog, and navigation waits for the accept handlers.
            if (shouldShowDisclaimer())
                setCachedState(getCachedState().copy(state = UiState.ShowDisclaimerForCall(item.number)))
            else navigator.startPhoneCall(item.number)
        }
    }

    public fun onUserSelectedChat(item: ContactDetailItem.PhoneNumberItem) {
        viewModelScope.launch {
            if (shouldShowDisclaimer())
                setCachedState(getCachedState().copy(state = UiState.ShowDisclaimerForSMS(item.number)))
            else navigator.goToMessage(item.number)
        }
    }

    public fun onUserSelectedDelete() {
        // Acts only from DoneLoading, so taps while loading or while a dialog is shown are
        // ignored; the delete itself waits for onUserReactedToDeletion.
        if (getCachedState().state != UiState.DoneLoading) return
        setCachedState(getCachedState().copy(state = UiState.ConfirmDeletion()))
    }

    public fun onUserSelectedEditContact() {
        // Needs DoneLoading and a stored contactId, the same guards the delete path uses.
        if (getCachedState().state != UiState.DoneLoading || getCachedState().contactId.isEmpty()) return
        navigator.goToEditContact(getCachedState().contactId)
    }

}
