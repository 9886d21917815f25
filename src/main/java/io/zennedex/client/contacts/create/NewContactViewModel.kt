/*
 * Runs the new-contact screen. View state is kept in the SavedStateHandle under one key and read
 * back as LiveData, so it survives process recreation. One-off UI actions go out through a
 * separate event LiveData. onLoad makes the form editable. Saving switches to the loading state,
 * builds a contact, runs the use case on the I/O dispatcher, and then either exits or restores the
 * form and reports an error.
 */
package io.zennedex.client.contacts.create

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.zennedex.client.R
import io.zennedex.client.domain.DomainContact
import io.zennedex.client.domain.DomainPhoneNumber
import io.zennedex.client.domain.FailureCause
import io.zennedex.client.domain.Try
import io.zennedex.client.domain.usecase.SaveContactUseCase
import io.zennedex.client.util.HandledEvent
import io.zennedex.client.util.IdentifierGenerator
import io.zennedex.client.util.setSingleEvent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NewContactViewModel(
    private val useCase: SaveContactUseCase,
    private val idGenerator: IdentifierGenerator,
    private val ioDispatcher: CoroutineDispatcher,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    private companion object {
        const val KEY_STATE = "state"
    }

    /**
     * This is backed by the handle, so every setCachedState write shows up here. It holds null
     * until the first write, which onLoad makes.
     */
    val state: LiveData<NewContactViewState> = savedStateHandle.getLiveData<NewContactViewState>(KEY_STATE)

    private val _event = MutableLiveData<HandledEvent<NewContactEvent>>()
    val event: LiveData<HandledEvent<NewContactEvent>>
        get() = _event

    /**
     * Falls back to the all-false default when nothing has been saved yet, so the state helpers
     * always have a base to copy.
     */
    private fun getCachedState(): NewContactViewState {
        return savedStateHandle.get(KEY_STATE) ?: NewContactViewState()
    }

    private fun setCachedState(state: NewContactViewState) {
        savedStateHandle[KEY_STATE] = state
    }

    internal fun onCancel() {
        _event.setSingleEvent(NewContactEvent.ExitScreen)
    }

    /**
     * The form is re-enabled on every call, including after recreation. A null phoneNumber skips
     * the prefill event.
     */
    fun onLoad(phoneNumber: String?) {
        setCachedState(getCachedState().freshState())
        _event.setSingleEvent(NewContactEvent.ExpandKeyBoard)
        phoneNumber?.let { _event.setSingleEvent(NewContactEvent.UpdateContactNumber(it)) }
    }

    fun onSaveNewContact(
        firstName: String?,
        lastName: String?,
        notes: String?,
        company: String?,
        phones: List<Pair<String, String>>
    ) {
        viewModelScope.launch {
            // Controls are disabled and loading is shown before any work starts, so the view can
            // block a second save while this one runs.
            setCachedState(getCachedState().showLoading())
            _event.setSingleEvent(NewContactEvent.HideKeyBoard)
            val id = idGenerator.generateId()
            // Each pair is read as (label, number), in that order.
            val domainPhones = phones.map { (label, number) -> DomainPhoneNumber(label, number) }
            val contact = DomainContact(
                id,
                firstName,
                lastName,
                null,
                false,
                notes,
                company,
                domainPhones,
                false
            )
            // Only the use case call moves to ioDispatcher. The state and event writes before and
            // after it stay on the viewModelScope dispatcher.
            val result = withContext(ioDispatcher) {
                useCase.execute(contact)
            }
            // On success the loading state is left as it is and only ExitScreen is sent.
            if (result is Try.Success) {
                _event.setSingleEvent(NewContactEvent.ExitScreen)
            } else if (result is Try.Failure) {
                processFailureCause(result.cause)
            }
        }
    }

    /**
     * Restores the editable form before emitting the error, so the user can retry. NotConnected
     * gets the network message; Unknown and UserNotLogged share the generic one.
     */
    private fun processFailureCause(cause: FailureCause) {
        setCachedState(getCachedState().finishLoading())
        val errorEvent = when (cause) {
            is FailureCause.Unknown -> NewContactEvent.ShowError(R.string.new_contact_error)
            is FailureCause.NotConnected -> NewContactEvent.ShowError(R.string.network_error)
            is FailureCause.UserNotLogged -> NewContactEvent.ShowError(R.string.new_contact_error)
        }
        _event.setSingleEvent(errorEvent)
    }
}
