/*
 * Collects the fields of a new contact from the screen and saves them through SaveContactUseCase,
 * asking the user to confirm a disclaimer first when their settings call for it. Screen state is
 * kept in the SavedStateHandle under KEY_STATE and exposed as state. One-shot commands such as
 * exiting, hiding the keyboard or showing an error go out through event. onLoad resets the screen.
 * onSaveNewContact either asks for the disclaimer or saves at once. onSaveNewContactConfirmed
 * stores the disclaimer preference and then saves.
 */
package io.zennedex.client.features.contacts.create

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
import io.zennedex.client.domain.usecase.GetUserUseCase
import io.zennedex.client.domain.usecase.SaveContactUseCase
import io.zennedex.client.domain.usecase.user.UpdateShowNewContactDisclaimerUseCase
import io.zennedex.client.util.HandledEvent
import io.zennedex.client.util.IdentifierGenerator
import io.zennedex.client.util.setSingleEvent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NewContactViewModel(
    private val useCase: SaveContactUseCase,
    private val getUserUseCase: GetUserUseCase,
    private val updateShowNewContactDisclaimerUseCase: UpdateShowNewContactDisclaimerUseCase,
    private val idGenerator: IdentifierGenerator,
    private val ioDispatcher: CoroutineDispatcher,
    private val savedStateHandle: SavedStateHandle
) :
    ViewModel() {

    /**
     * Backed by the SavedStateHandle entry, so each setCachedState call reaches observers of this
     * LiveData.
     */
    val state: LiveData<NewContactViewState> = savedStateHandle.getLiveData<NewContactViewState>(KEY_STATE)
    private val _event = MutableLiveData<HandledEvent<NewContactEvent>>()
    val event = _event as LiveData<HandledEvent<NewContactEvent>>

    /**
     * Falls back to a default NewContactViewState when nothing has been stored under KEY_STATE
     * yet.
     */
    private fun getCachedState(): NewContactViewState =
        savedStateHandle.get<NewContactViewState>(KEY_STATE)
            ?: NewContactViewState()

    /**
     * Called when there is an error processing data
     */
    private fun processFailureCause(cause: FailureCause) {
        // Loading is ended before the error event, so the screen is no longer busy when the
        // message appears.
        setCachedState(getCachedState().finishLoading())

        // Exhaustive when expression: Unknown and UserNotLogged share the generic save error, and
        // NotConnected gets the network message.
        when (cause) {
            is FailureCause.Unknown -> NewContactEvent.ShowError(R.string.new_contact_error)
            is FailureCause.NotConnected -> NewContactEvent.ShowError(R.string.network_error)
            is FailureCause.UserNotLogged -> NewContactEvent.ShowError(R.string.new_contact_error)
        }.also { event -> _event.setSingleEvent(event) }
    }

    private fun saveNewContact(
        firstName: String?,
        lastName: String?,
        notes: String?,
        company: String?,
        phoneInfoList: List<Pair<String, String>>
    ) {
        viewModelScope.launch {
            setCachedState(getCachedState().showLoading())

            _event.setSingleEvent(NewContactEvent.HideKeyBoard)

            // The id is produced on the client before the use case runs, so the contact carries it
            // into storage.
            val id = idGenerator.generateId()
            // Each pair becomes a DomainPhoneNumber with first and second passed in that order.
            val numbers = phoneInfoList.map { pair -> DomainPhoneNumber(pair.first, pair.second) }
            val newContact = DomainContact(
                id,
                firstName,
                lastName,
                null,
                false,
                notes,
                company,
                numbers,
                false
            )
            // The use case runs on ioDispatcher, and the coroutine resumes in viewModelScope to
            // emit the outcome.
            val result = withContext(ioDispatcher) { useCase.execute(newContact) }
            when (result) {
                is Try.Success -> _event.setSingleEvent(NewContactEvent.ExitScreen)
                is Try.Failure -> processFailureCause(result.cause)
            }
        }
    }

    private fun setCachedState(state: NewContactViewState) {
        savedStateHandle.set(KEY_STATE, state)
    }

    internal fun onCancel() {
        _event.setSingleEvent(NewContactEvent.ExitScreen)
    }

    /**
     * Events go out in this order: ExpandKeyBoard, then UpdateContactNumber only when a number was
     * passed in.
     */
    fun onLoad(number: String?) {
        setCachedState(getCachedState().freshState())

        _event.setSingleEvent(NewContactEvent.ExpandKeyBoard)

        number?.let {
            _event.setSingleEvent(NewContactEvent.UpdateContactNumber(it))
        }
    }

    fun onSaveNewContact(
        firstName: String?,
        lastName: String?,
        notes: String?,
        company: String?,
        phones: List<Pair<String, String>>
    ) {
        /**
         * We check here to confirm the user does not want to for this disclaimer to show.
         * If disclaimer is not to be shown we proceed to store the new contact
         * in the database
         * else
         *  we show user the disclaimer
         */
        viewModelScope.launch {
            // getOrNull turns a failed lookup into null, and a null user or null settings defaults
            // to true. If the user cannot be read, the disclaimer is shown.
            val user = withContext(ioDispatcher) { getUserUseCase.execute() }.getOrNull()
            val showNewContactDisclaimer =
                user?.settings?.showNewContactDisclaimer ?: true

            // The early return means nothing is saved here; saving then waits for
            // onSaveNewContactConfirmed.
            if (showNewContactDisclaimer) {
                _event.setSingleEvent(NewContactEvent.HideKeyBoard)
                _event.setSingleEvent(NewContactEvent.ShowNewContactDisclaimer)
                return@launch
            }

            // saveNewContact starts its own coroutine in viewModelScope rather than running inside
            // this one.
            saveNewContact(firstName, lastName, notes, company, phones)
        }
    }

    fun onSaveNewContactConfirmed(
        dontShowAgainDisclaimer: Boolean,
        firstName: String?,
        lastName: String?,
        notes: String?,
        company: String?,
        phones: List<Pair<String, String>>
    ) {
        viewModelScope.launch {
            setCachedState(getCachedState().showLoading())

            _event.setSingleEvent(NewContactEvent.HideKeyBoard)

            // update preference: in the update we have a not because we want to oppose
            // what the checkbox tell us. When the checkbox is true we don't want the
            // disclaimer to show, but this value is set wit true. Same for false
            withContext(ioDispatcher){
                // getOrNull discards any failure, so the contact is still saved when storing the
                // preference fails.
                updateShowNewContactDisclaimerUseCase.execute(!dontShowAgainDisclaimer)
            }.getOrNull()

            saveNewContact(firstName, lastName, notes, company, phones)
        }
    }

    companion object {
        const val KEY_STATE = "state"
    }
}
