/*
 * Drives the screen for one conversation, identified by a phone number: it loads messages, sends
 * new ones, marks them read, and lets the user select messages to copy or delete. The view state
 * and the phone number both live in the SavedStateHandle, and every change goes through
 * setCachedState so the observed state LiveData updates. One-off UI actions such as errors, menu
 * refresh, scrolling and exit go out through event. onLoad must run first because it stores the
 * phone number, and sending, deleting, copying and adding a contact return early without it. Each
 * use case runs on ioDispatcher inside viewModelScope, and its resulting conversation is rebuilt
 * into list items by updateState and written back to the state.
 */
package io.zennedex.client.features.messages.conversation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import io.zennedex.client.R
import io.zennedex.client.data.ZennedexClipboardManager
import io.zennedex.client.domain.DomainConversation
import io.zennedex.client.domain.DomainMessage
import io.zennedex.client.domain.DomainMessageStatus
import io.zennedex.client.domain.DomainMessageType
import io.zennedex.client.domain.DomainPhoneNumber
import io.zennedex.client.domain.FailureCause
import io.zennedex.client.domain.Try
import io.zennedex.client.domain.usecase.DeleteMessagesUseCase
import io.zennedex.client.domain.usecase.GetConversationUseCase
import io.zennedex.client.domain.usecase.MarkConversationAsReadUseCase
import io.zennedex.client.domain.usecase.SendMessageUseCase
import io.zennedex.client.util.HandledEvent
import io.zennedex.client.util.setSingleEvent

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ConversationViewModel(
    private val getConversationUseCase: GetConversationUseCase,
    private val markConversationAsReadUseCase: MarkConversationAsReadUseCase,
    private val sendMessageUseCase: SendMessageUseCase,
    private val deleteMessagesUseCase: DeleteMessagesUseCase,
    private val timeFormatter: ConversationTimeFormatter,
    private val clipboardManager: ZennedexClipboardManager,
    private val navigator: ConversationNavigator,
    private val ioDispatcher: CoroutineDispatcher,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Backed by the SavedStateHandle entry under KEY_STATE, so each setCachedState call is
     * delivered here; it holds null until a state is first set.
     */
    val state: LiveData<ConversationViewState> =
        savedStateHandle.getLiveData(KEY_STATE)

    /**
     * Events are wrapped in HandledEvent, and several can be set back to back (for example
     * ShowError then ExitScreen).
     */
    private val _event = MutableLiveData<HandledEvent<ConversationEvent>>()
    val event: LiveData<HandledEvent<ConversationEvent>> = _event

    /**
     * Recomputed from the cached state on every read, so it reflects the latest edit mode and
     * loading flags without being stored.
     */
    val menuState: ConversationMenuState get() =
        ConversationMenuState.fromViewState(getCachedState())

    private fun setCachedState(state: ConversationViewState) =
        savedStateHandle.set(KEY_STATE, state)

    /**
     * Falls back to a default ConversationViewState when nothing is stored yet, for example before
     * onLoad.
     */
    private fun getCachedState(): ConversationViewState =
        savedStateHandle.get(KEY_STATE) ?: ConversationViewState()

    private fun setConversationPhoneNumber(phoneNumber: String) =
        savedStateHandle.set(PHONE_NUMBER, phoneNumber)

    /**
     * Stays null until onLoad receives a non-null number.
     */
    private fun getConversationPhoneNumber(): String? =
        savedStateHandle.get(PHONE_NUMBER)

    /**
     * The conversation is fetched again before deleting so the use case receives domain messages
     * rather than list items; the highlighted items are captured up front.
     */
    fun onConfirmMessagesDeletion() {
        val phoneNumber = getConversationPhoneNumber() ?: return
        val messagesToDelete = getCachedState().messages.filter { it.isHighlighted }

        // With nothing selected, no deleting state is set and no work starts.
        if (messagesToDelete.isEmpty()) return

        // Show loading
        setCachedState(getCachedState().deletingMessages())
        _event.setSingleEvent(ConversationEvent.UpdateMenu)

        viewModelScope.launch {
            val conversationResult =
                withContext(ioDispatcher) { getConversationUseCase.execute(DomainPhoneNumber(phoneNumber)) }

            if (conversationResult is Try.Success) {
                deleteMessagesFromConversation(conversationResult.value, messagesToDelete)
            } else if (conversationResult is Try.Failure) {
                // If the fresh fetch fails, an error is shown and the screen is closed.
                _event.setSingleEvent(ConversationEvent.ShowError(R.string.messages_delete_error))
                _event.setSingleEvent(ConversationEvent.ExitScreen)
            }
        }
    }

    fun onDeleteMessagesSelected() {
        if (getCachedState().loadingVisibility) {
            return
        }
        // The count becomes the confirmation text, for example three highlighted items give "3".
        val totalSelected = getCachedState().messages.count { it.isHighlighted }

        _event.setSingleEvent(ConversationEvent.ShowDeleteConfirmation(
            value = totalSelected.toString()
        ))
    }

    /**
     * Selected messages are not removed but marked DELETED, matched by id, and the whole
     * conversation is passed to deleteMessagesUseCase; with selected ids 2 and 5, only those two
     * messages change status.
     */
    private fun deleteMessagesFromConversation(
        conversation: DomainConversation,
        messagesToDelete: List<ConversationListItem>
    ) {
        viewModelScope.launch {
            val deletionResult = withContext(ioDispatcher) {
                val notDeleted =
                    conversation.messages.map { message ->
                        if (messagesToDelete.map { it.id }.contains(message.id)) {
                            message.copy(status = DomainMessageStatus.DELETED)
                        } else {
                            message
                        }
                    }

                val newConversation = conversation.copy(messages = notDeleted)
                deleteMessagesUseCase.execute(newConversation)
            }

            if (deletionResult is Try.Success) {
                // On success the list is rebuilt from the conversation that the use case returns.
                val ui = updateState(deletionResult.value)
                setCachedState(ui)
            } else if (deletionResult is Try.Failure) {
                // On failure the list is rebuilt from the conversation as it was before deletion,
                // and edit mode is turned off so the menu returns to normal.
                setCachedState(updateState(conversation).copy(isInEditMode = false))
                _event.setSingleEvent(ConversationEvent.UpdateMenu)
                _event.setSingleEvent(ConversationEvent.ShowError(R.string.messages_delete_error))
            }
        }
    }

    fun onAddContactSelected() {
        if (getCachedState().loadingVisibility) {
            return
        }
        val phoneNumber = getConversationPhoneNumber() ?: return

        navigator.goToAddContact(phoneNumber)
    }

    fun onSettingsSelected() {
        if (getCachedState().loadingVisibility) {
            return
        }
        navigator.goToSettings()
    }

    /**
     * A long click enters edit mode first, so the same click also toggles that item below; a short
     * click outside edit mode does nothing.
     */
    fun onItemClicked(item: ConversationListItem, longClicked: Boolean) {
        if (getCachedState().loadingVisibility) {
            return
        }
        if (longClicked) {
            setCachedState(getCachedState().setInEditMode())
            _event.setSingleEvent(ConversationEvent.UpdateMenu)
        }

        if (getCachedState().isInEditMode) {
            // The new flag is flipped from the passed item's own isHighlighted, and only the list
            // entry with the same id is replaced.
            val toggledItem = item.copy(
                isHighlighted = !item.isHighlighted
            )

            val newMessages = getCachedState().messages.map {
                if (it.id == item.id) {
                    toggledItem
                } else {
                    it
                }
            }

            val noneHighlighted = newMessages.none { it.isHighlighted }
            // Deselecting the last highlighted item also leaves edit mode, for example one
            // selected message clicked again.
            if (noneHighlighted) {
                setCachedState(getCachedState().updateMessages(newMessages).copy(isInEditMode = false))
                _event.setSingleEvent(ConversationEvent.UpdateMenu)
            } else {
                setCachedState(getCachedState().updateMessages(newMessages))
            }
        }
    }

    fun onCopyContentSelected() {
        // The phone number is checked before the loading guard, and every copied message is tagged
        // with this conversation's number.
        val phoneNumber = getConversationPhoneNumber() ?: return

        if (getCachedState().loadingVisibility) {
            return
        }
        val selectedItems = getCachedState().messages.filter { it.isHighlighted }
        if (selectedItems.isNotEmpty()) {
            clipboardManager.copyMessagesBuilder().apply {
                selectedItems.forEach {
                    addMessage(
                        text = it.content,
                        timestamp =  it.timeStamp,
                        fromName =  it.contactName,
                        phoneNumber = phoneNumber,
                        isIncoming =  it.isInbound
                    )
                }
            }.copyToClipboard()
        }

        // Highlights and edit mode are cleared, and MessagesCopied is sent, whether or not any
        // item was selected.
        val newMessages = getCachedState().messages.map {
            it.copy(
                isHighlighted = false
            )
        }
        val newState = getCachedState().updateMessages(newMessages)
        setCachedState(newState.copy(isInEditMode = false))
        _event.setSingleEvent(ConversationEvent.UpdateMenu)
        _event.setSingleEvent(ConversationEvent.MessagesCopied)
    }

    fun onSendMessage(text: String) {
        val phoneNumber = getConversationPhoneNumber()

        // The text is only checked for being non-empty, while the phone number must also be
        // non-blank.
        if (text.isNotEmpty() && phoneNumber != null && !phoneNumber.isBlank()) {
            viewModelScope.launch {

                setCachedState(getCachedState().sendingMessage()) // Show loading
                _event.setSingleEvent(ConversationEvent.HideKeyboard)

                val sendMessageResult =
                    withContext(ioDispatcher) {
                        sendMessageUseCase.execute(DomainPhoneNumber(phoneNumber), text)
                    }

                if (sendMessageResult is Try.Success) {
                    // The input is cleared only on success, so the text stays in the field after a
                    // failure.
                    _event.setSingleEvent(ConversationEvent.ClearInput)
                } else if (sendMessageResult is Try.Failure) {
                    // Only NotConnected shows an error; other failures show no message. The
                    // conversation is refetched so the loading state is cleared.
                    handleMessageNotSent(sendMessageResult.cause)
                    fetchConversation(phoneNumber)
                    // Returning here keeps fetchConversation from running twice after a failure.
                    return@launch
                }

                // A refetch after success reloads the list, including the newly sent message.
                fetchConversation(phoneNumber)
            }
        }
    }

    fun onLoad(phoneNumber: String?) {
        // Without a phone number the screen cannot load anything, so it exits.
        if (phoneNumber == null) {
            _event.setSingleEvent(ConversationEvent.ExitScreen)
        } else {
            setConversationPhoneNumber(phoneNumber)
            // The loading state is set before the fetch so the guards in the other handlers block
            // input until data arrives.
            setCachedState(getCachedState().loading(phoneNumber))
            fetchConversation(phoneNumber)
        }
    }

    private fun handleMessageNotSent(exception: FailureCause) {
        when (exception) {
            is FailureCause.NotConnected ->
                _event.setSingleEvent(ConversationEvent.ShowError(R.string.network_error))

            else -> {}
        }
    }

    /**
     * Any result other than Success closes the screen; on success the state is replaced, then
     * scroll and menu events follow.
     */
    private fun fetchConversation(phoneNumber: String) {
        viewModelScope.launch {
            val phone = DomainPhoneNumber(phoneNumber)
            val result = withContext(ioDispatcher) {
                getConversationUseCase.execute(phone)
            }
            when (result) {
                is Try.Success -> {
                    val conversation = result.value
                    val ui = updateState(conversation)
                    setCachedState(ui)
                    _event.setSingleEvent(ConversationEvent.ScrollToMessageAtPosition)
                    _event.setSingleEvent(ConversationEvent.UpdateMenu)

                    // We read them, every message received, this will update the status
                    // to read and reset unread messages count (do not attempt if not unread)
                    if (getCachedState().unreadVisible) {
                        scheduleConversationUpdate(conversation)
                    }
                }
                else -> {
                    _event.setSingleEvent(ConversationEvent.ExitScreen)
                }
            }
        }
    }

    /**
     * Waits MESSAGES_REFRESH_TIME before marking the fetched conversation as read; a failed result
     * leaves the state unchanged and shows nothing.
     */
    private fun scheduleConversationUpdate(conversation: DomainConversation) {
        viewModelScope.launch {
            delay(MESSAGES_REFRESH_TIME)
            val result = withContext(ioDispatcher) {
                markConversationAsReadUseCase.execute(conversation)
            }
            if (result is Try.Success) {
                val ui = updateState(result.value)
                setCachedState(ui)
            }
        }
    }

    private fun updateState(conversation: DomainConversation): ConversationViewState {
        // Messages are sorted by timeStamp in ascending order before conversion, so the list runs
        // from oldest to newest.
        val uiOrdered = conversation.messages.sortedBy { it.timeStamp }
        val listItems = mutableListOf<ConversationListItem>()

        uiOrdered.forEach {
            val item = toConversationItem(
                message = it,
                contactName = conversation.contact?.displayName,
                contactSource = conversation.contact?.photoSource
            )
            // Messages without text are dropped from the list.
            if (item != null) listItems.add(item)
        }
        // The unread count covers all messages, including ones without text; for example, three
        // messages with one UNREAD message that has null text give two items and an unread amount
        // of 1.
        val unreadCount = conversation.messages.filter { it.status == DomainMessageStatus.UNREAD }.size

        val contact = conversation.contact
        // With a known contact, the name is the title, the number is the subtitle, and add-contact
        // is hidden; otherwise the number becomes the title, with no subtitle, and add-contact is
        // offered.
        return if (contact != null) {
            getCachedState().showMessages(
                messages = listItems,
                unreadVisible = unreadCount > 0,
                unreadAmount = unreadCount,
                screenTitle = contact.displayName,
                screenSubTitle = conversation.phoneNumber.number,
                showAddContact = false
            )
        } else {
            getCachedState().showMessages(
                messages = listItems,
                unreadVisible = unreadCount > 0,
                unreadAmount = unreadCount,
                screenTitle = conversation.phoneNumber.number,
                screenSubTitle = null,
                showAddContact = true
            )
        }
    }

    private fun toConversationItem(
        message: DomainMessage,
        contactName: String?,
        contactSource: String?
    ): ConversationListItem? {
        if (message.text == null) return null

        // The formatted time gets a status suffix only for FAILED and READY messages; other
        // statuses show the time alone.
        val date = timeFormatter.formatMessageTime(message.timeStamp).let {
            when (message.status) {
                DomainMessageStatus.FAILED -> timeFormatter.appendStatusFailed(it)
                DomainMessageStatus.READY -> timeFormatter.appendStatusReady(it)
                else -> it
            }
        }

        val isInbound = message.type == DomainMessageType.INBOUND

        val nameToUse: String?
        val contactSourceToUse: String?
        if (isInbound) {
            nameToUse = contactName
            contactSourceToUse = contactSource
        } else {
            nameToUse = null
            contactSourceToUse = null
        }

        return ConversationListItem(
            id = message.id,
            content = message.text,
            timeStamp = date,
            isInbound = isInbound,
            contactName = nameToUse,
            contactAvatarPath = contactSourceToUse
        )
    }

    companion object {
        const val KEY_STATE = "state"
        const val PHONE_NUMBER = "phoneNumber"
        /**
         * The delay in milliseconds passed to delay before marking messages read.
         */
        const val MESSAGES_REFRESH_TIME = 800L
    }
}
