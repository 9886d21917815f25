/*
 * Keeps the contact editor's whole screen state as one EditContactViewState in the
 * SavedStateHandle, so the exposed LiveData emits each write made through setCachedState. onLoad
 * must run first: it marks the state as loading, fetches the contact on the IO dispatcher, and
 * then either leaves the screen or lets the reducer fill the state. The phone number add and
 * delete handlers act only once the state is DoneLoading, while the text field handlers copy input
 * into the state at any time. onSaveSelected turns the typed fields and phone items into a
 * DomainContact, saves it off the main thread, and then either exits or shows a timed error.
 */
package io.zennedex.client.features.contacts.edit

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.zennedex.client.R
import io.zennedex.client.domain.DomainContact
import io.zennedex.client.domain.DomainPhoneNumber
import io.zennedex.client.domain.FailureCause
import io.zennedex.client.domain.Try
import io.zennedex.client.domain.usecase.SaveContactUseCase
import io.zennedex.client.domain.usecase.contacts.GetZennedexContactUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EditContactViewModel(
    private val getContactByIdUseCase: GetZennedexContactUseCase,
    private val saveContactUseCase: SaveContactUseCase,
    private val stateReducer: EditContactStateReducer,
    private val navigator: EditContactNavigator,
    private val ioDispatcher: CoroutineDispatcher,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Reads from the handle fresh on each call, and an empty handle yields a default
     * EditContactViewState.
     */
    private fun getCachedState(): EditContactViewState = savedStateHandle[STATE_KEY]
        ?: EditContactViewState()

    private fun setCachedState(state: EditContactViewState) {
        savedStateHandle[STATE_KEY] = state
    }

    /**
     * Backed by the same key that setCachedState writes, so every state change reaches observers
     * through it.
     */
    val state: LiveData<EditContactViewState> = savedStateHandle.getLiveData<EditContactViewState>(STATE_KEY)

    fun onLoad(contactId: String) {
        viewModelScope.launch {
            // The id is stored here because onSaveSelected reads it back to build the contact it
            // saves.
            setCachedState(
                getCachedState().copy(
                    state = UiState.Loading,
                    contactId = contactId
                )
            )

            val result = withContext(ioDispatcher) {
                getContactByIdUseCase.execute(contactId)
            }

            val contact = result.getOrNull()
            // When the result holds no contact, the screen is left and the state stays Loading.
            if (contact == null) {
                navigator.exitContactDetails()
                return@launch
            }

            setCachedState(stateReducer.reduce(getCachedState(), contact))
        }
    }

    fun onAddPhoneNumberSelected() {
        // Returns early if loading hasn't finished or an entry row is already shown, so at most
        // one NewPhoneNumberAction exists.
        if (getCachedState().state != UiState.DoneLoading ||
            getCachedState().items.contains(EditContactItem.NewPhoneNumberAction)
        ) return
        val items = getCachedState().items.toMutableList().apply {
            // Inserts before the final item so that item stays last: with four items, the action
            // goes to index 3.
            add(getCachedState().items.size - 1, EditContactItem.NewPhoneNumberAction)
        }
        setCachedState(getCachedState().copy(items = items))
    }

    fun onAddPhoneNumberSelected(phoneNumber: String, type: String) {
        if (getCachedState().state != UiState.DoneLoading) return
        val items = getCachedState().items.toMutableList().apply {
            remove(EditContactItem.NewPhoneNumberAction)
            // The index is taken from the list as it was before the removal: from [A, B, action,
            // last] of size 4, removal leaves three items and the phone item goes to index 2,
            // giving [A, B, phone, last].
            add(getCachedState().items.size - 2, EditContactItem.PhoneNumberItem(type, phoneNumber))
        }
        setCachedState(getCachedState().copy(items = items))
    }

    fun onDeletePhoneNumberSelected(phoneNumberItem: EditContactItem.PhoneNumberItem) {
        if (getCachedState().state != UiState.DoneLoading) return
        val items = getCachedState().items.toMutableList().apply {
            // Removes the first equal item, and if none matches, the items stay as they were.
            remove(phoneNumberItem)
        }
        setCachedState(getCachedState().copy(items = items))
    }

    fun onSaveSelected(
        firstNameValue: String,
        lastNameValue: String,
        notesValue: String,
        companyValue: String
    ) {
        viewModelScope.launch {
            setCachedState(getCachedState().copy(state = UiState.Loading))

            val phoneNumbers = mutableListOf<DomainPhoneNumber>()
            // Phone numbers keep the order of their items in the list, and other item kinds are
            // skipped.
            getCachedState().items.filterIsInstance<EditContactItem.PhoneNumberItem>()
                .forEach { item ->
                    phoneNumbers.add(DomainPhoneNumber(item.number, item.type))
                }
            val contactToSave = DomainContact(
                getCachedState().contactId,
                firstNameValue,
                lastNameValue,
                null,
                false,
                notesValue,
                companyValue,
                phoneNumbers,
                false
            )

            val result = withContext(ioDispatcher) {
                saveContactUseCase.execute(contactToSave)
            }

            // Success closes the screen, while failure keeps it open and shows an error.
            when (result) {
                is Try.Success -> navigator.exitContactDetails()
                is Try.Failure -> processSaveContactFailure(result.cause)
            }
        }
    }

    /**
     * Like the other field handlers, this skips the DoneLoading check, so text entered during
     * loading is stored too.
     */
    fun onNewFirstNameEntered(newFirstName: String) {
        setCachedState(getCachedState().copy(firstName = newFirstName))
    }

    fun onNewLastNameEntered(newLastName: String) {
        setCachedState(getCachedState().copy(lastName = newLastName))
    }

    fun onNewNotesEntered(newNotes: String) {
        setCachedState(getCachedState().copy(notes = newNotes))
    }

    fun onNewCompanyEntered(newCompany: String) {
        setCachedState(getCachedState().copy(company = newCompany))
    }

    fun onUserSelectedCancel() {
        navigator.exitContactDetails()
    }

    private fun processSaveContactFailure(cause: FailureCause) {
        // Only NotConnected gets the network message, and any other cause shows the generic
        // contact error.
        val errorString = if (cause is FailureCause.NotConnected) {
            R.string.network_error
        } else {
            R.string.new_contact_error
        }
        setCachedState(
            getCachedState().copy(state = UiState.Error(errorString))
        )
        // Show the error for a while, then return to the loaded state
        viewModelScope.launch {
            delay(2000L)
            setCachedState(
                getCachedState().copy(state = UiState.DoneLoading)
            )
        }
    }

    companion object {
        /**
         * Shared by the reads, the writes and the LiveData, so they all use one entry.
         */
        private const val STATE_KEY = "state"
    }

}
