/*
 * Looks up a contact by phone number and either closes the screen or lists that contact's numbers
 * for the user to pick from. onLoad starts the flow, and fetchContactData runs the lookup on the
 * injected dispatcher. Results go into the SavedStateHandle under "state", which the public state
 * LiveData mirrors. Close and selection outcomes are pushed as single-use events through event.
 */
package io.zennedex.client.features.contacts.phonenumbers

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.zennedex.client.domain.DomainContact
import io.zennedex.client.domain.DomainPhoneNumber
import io.zennedex.client.domain.usecase.contacts.GetContactUseCase
import io.zennedex.client.util.HandledEvent
import io.zennedex.client.util.setSingleEvent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ChoosePhoneNumbersViewModel(
    private val getContactUseCase: GetContactUseCase,
    private val ioDispatcher: CoroutineDispatcher,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Backed by the same "state" key that setCachedState writes, so every cached update is
     * delivered to observers here.
     */
    val state: LiveData<ChoosePhoneNumberViewState> =
        savedStateHandle.getLiveData<ChoosePhoneNumberViewState>("state")


    private val _event: MutableLiveData<HandledEvent<ChoosePhoneNumbersEvent>> =
        MutableLiveData<HandledEvent<ChoosePhoneNumbersEvent>>()
    val event: LiveData<HandledEvent<ChoosePhoneNumbersEvent>>
        get() = _event

    private fun getCachedState(): ChoosePhoneNumberViewState {
        // Falls back to a default state when nothing is saved yet, so the copy in fetchContactData
        // always has a base.
        return savedStateHandle.get<ChoosePhoneNumberViewState>("state") ?: ChoosePhoneNumberViewState()
    }

    private fun setCachedState(state: ChoosePhoneNumberViewState) {
        return savedStateHandle.set("state", state)
    }

    private fun toItemList(number: DomainPhoneNumber): ChoosePhoneNumberItem {
        return ChoosePhoneNumberItem(number.number, number.numberType)
    }

    private fun fetchContactData(phoneNumber: String) {
        viewModelScope.launch {
            val contact: DomainContact? = withContext(ioDispatcher) {
                getContactUseCase.execute(DomainPhoneNumber(phoneNumber))
            }.getOrNull()
            // A failed lookup gives null through getOrNull, so that closes the screen too; a list
            // is shown only for two or more numbers, so a contact with exactly 1 number also
            // closes.
            if (contact == null || contact.numbers.isEmpty() || contact.numbers.size == 1) {
                _event.setSingleEvent(ChoosePhoneNumbersEvent.CloseScreen)
            } else {
                // copy takes its arguments by position, so displayName and the mapped items fill
                // the state's first two properties; any other fields keep their cached values.
                setCachedState(
                    getCachedState().copy(
                        contact.displayName,
                        contact.numbers.map { toItemList(it) }
                    )
                )
            }
        }
    }

    fun onLoad(phoneNumber: String?) {
        if (phoneNumber == null) {
            // With no number to look up, the screen closes at once and no fetch is started.
            _event.setSingleEvent(ChoosePhoneNumbersEvent.CloseScreen)
        } else {
            fetchContactData(phoneNumber)
        }
    }

    fun onClose() {
        _event.setSingleEvent(ChoosePhoneNumbersEvent.CloseScreen)
    }

    fun onItemSelected(item: ChoosePhoneNumberItem) {
        // Only the number string is passed on; the item's number type is not included in the
        // event.
        _event.setSingleEvent(ChoosePhoneNumbersEvent.CloseScreenWithNumberSelected(item.number))
    }
}
