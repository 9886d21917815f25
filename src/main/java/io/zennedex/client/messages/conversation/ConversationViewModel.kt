/*
 * Drives one phone-number conversation screen: it loads the contact name and message list on the
 * IO dispatcher, marks unread messages read after a delay, sends outbound messages and deletes
 * highlighted ones. All view state lives in the SavedStateHandle under KEY_STATE, so cachedState
 * reads and writes it and state exposes the same entry as LiveData. One-shot UI actions such as
 * errors, keyboard hiding, scrolling and menu refresh go out through event, wrapped in
 * HandledEvent. onLoad must run first, because fetching, sending, deleting and add-contact
 * navigation all read the phone number it stores, and they do nothing while it is null.
 */
package io.zennedex.client.messages.conversation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.zennedex.client.R
import io.zennedex.client.domain.DomainContact
import io.zennedex.client.domain.DomainConversation
import io.zennedex.client.domain.DomainMessage
import io.zennedex.client.domain.DomainMessageStatus
import io.zennedex.client.domain.DomainMessageType
import io.zennedex.client.domain.DomainPhoneNumber
import io.zennedex.client.domain.FailureCause
import io.zennedex.client.domain.Try
import io.zennedex.client.domain.usecase.DeleteMessagesUseCase
import io.zennedex.client.domain.usecase.GetContactUseCase
import io.zennedex.client.domain.usecase.GetConversationUseCase
import io.zennedex.client.domain.usecase.MarkConversationAsReadUseCase
import io.zennedex.client.domain.usecase.SendMessageUseCase
import io.zennedex.client.messages.conversation.ConversationEvent.ClearInput
import io.zennedex.client.messages.conversation.ConversationEvent.ExitScreen
import io.zennedex.client.messages.conversation.ConversationEvent.HideKeyboard
import io.zennedex.client.messages.conversation.ConversationEvent.ScrollToMessageAtPosition
import io.zennedex.client.messages.conversation.ConversationEvent.ShowDeleteConfirmation
import io.zennedex.client.messages.conversation.ConversationEvent.ShowError
import io.zennedex.client.messages.conversation.ConversationEvent.UpdateMenu
import io.zennedex.client.util.HandledEvent
import io.zennedex.client.util.IdentifierGenerator
import io.zennedex.client.util.setSingleEvent
import java.time.Instant
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * refreshMessagesTime is the delay in milliseconds before unread messages are marked read; zero or
 * a negative value marks them at once.
 */
class ConversationViewModel(
        private val getConversationUseCase: GetConversationUseCase,
        private val markConversationAsReadUseCase: MarkConversationAsReadUseCase,
        private val sendMessageUseCase: SendMessageUseCase,
        private val deleteMessagesUseCase: DeleteMessagesUseCase,
        private val getContactUseCase: GetContactUseCase,
        private val timeFormatter: ConversationTimeFormatter,
        private val refreshMessagesTime: Long,
        private val idGenerator: IdentifierGenerator,
        private val navigator: ConversationNavigator,
        private val ioDispatcher: CoroutineDispatcher,
        private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    private val _event = MutableLiveData<HandledEvent<ConversationEvent>>()
    /**
     * Backed by the same saved-state entry that cachedState writes, so every cachedState
     * assignment reaches observers.
     */
    val state: LiveData<ConversationViewState> = savedStateHandle.getLiveData(KEY_STATE)
    val event: LiveData<HandledEvent<ConversationEvent>> = _event

    /**
     * Each read goes back to the handle, so the many copy-and-assign steps below always start from
     * the latest stored state; with nothing stored yet, a default ConversationViewState is used.
     */
    private var cachedState: ConversationViewState
        get() = savedStateHandle[KEY_STATE] ?: ConversationViewState()
        set(value) = savedStateHandle.set(KEY_STATE, value)

    /**
     * Persisted so it survives process recreation; it stays null until onLoad stores a number.
     */
    private var conversationPhoneNumber: String?
        get() = savedStateHandle.get<String>(PHONE_NUMBER)
        set(value) = savedStateHandle.set(PHONE_NUMBER, value)

    /**
     * Deleted messages keep their place in the conversation and only get status DELETED. For
     * example, with messages a, b, c and only b highlighted, b becomes DELETED while a and c are
     * unchanged. The use case's returned conversation then rebuilds the list.
     */
    private fun deleteMessagesFromConversation(conversation: DomainConversation, messages: List<ConversationListItem>) {
        viewModelScope.launch {
            val result = withContext(ioDispatcher) {
                val ids = messages.map { it.id }
                val updatedMessages = conversation.messages.map {
                    if (ids.contains(it.id)) it.copy(status = DomainMessageStatus.DELETED) else it
                }
                val updatedConversation = conversation.copy(messages = updatedMessages)
                deleteMessagesUseCase.execute(updatedConversation)
            }

            if (result is Try.Success) {
                cachedState = updateState(result.value)
            } else if (result is Try.Failure) {
                setSingleEvent(_event, ShowError(R.string.messages_delete_error))
            }

        }
    }

    /**
     * The second DomainPhoneNumber argument is passed as null here. On failure the raw number
     * becomes the displayed name and hasError is set. UpdateMenu is sent either way, so the menu
     * is rebuilt from the new name and error flag.
     */
    private fun fetchContactData(phoneNumber: String) {
        viewModelScope.launch {
            val contactResult = withContext(ioDispatcher) {
                getContactUseCase.execute(DomainPhoneNumber(phoneNumber, null))
            }

            cachedState = when (contactResult) {
                is Try.Success -> cachedState.copy(name = getName(contactResult.value), hasError = false)
                is Try.Failure -> cachedState.copy(name = phoneNumber, hasError = true)
            }
            setSingleEvent(_event, UpdateMenu)
        }
    }

    /**
     * Any result other than success closes the screen. After a success the list scrolls, and a
     * delayed mark-as-read is scheduled only when unread messages remain.
     */
    private fun fetchConversation() {
        conversationPhoneNumber?.let {
            viewModelScope.launch {
                val result = withContext(ioDispatcher) {
                    getConversationUseCase.execute(DomainPhoneNumber(it))
                }
                if (result is Try.Success) {
                    cachedState = updateState(result.value)
                    setSingleEvent(_event, ScrollToMessageAtPosition)
                    if (cachedState.unreadVisible) {
                        scheduleConversationUpdate(result.value)
                    }
                } else {
                    setSingleEvent(_event, ExitScreen)
                }
            }
        }
    }

    /**
     * Blank parts are dropped, so first name "Ann" with last name " " gives "Ann". With no usable
     * name part, the company is used, then the contact id.
     */
    private fun getName(contact: DomainContact): String {
        val name = listOfNotNull(contact.firstName, contact.lastName).filter { it.isNotBlank() }

        return if (name.isNotEmpty()) {
            name.joinToString(" ")
        } else {
            contact.company ?: contact.id
        }
    }

    /**
     * Only NotConnected produces a visible error; any other cause shows nothing.
     */
    private fun handleMessageNotSent(failureCause: FailureCause) {
        when (failureCause) {
            is FailureCause.NotConnected -> setSingleEvent(_event, ShowError(R.string.network_error))
        }
    }

    /**
     * Runs in viewModelScope, so clearing the ViewModel during the delay cancels it. On failure
     * the unread indicator stays as it was.
     */
    private fun scheduleConversationUpdate(conversation: DomainConversation) {
        viewModelScope.launch {
            if (refreshMessagesTime > 0) delay(refreshMessagesTime)
            val updateResult = withContext(ioDispatcher) {
                markConversationAsReadUseCase.execute(conversation)
            }
            if (updateResult is Try.Success) {
                cachedState = updateState(updateResult.value)
            }
        }
    }

    /**
     * Messages without text map to null and are dropped by mapNotNull in updateState.
     */
    private fun toConversationItem(message: DomainMessage): ConversationListItem? =
        message.text
            ?.let {
                val timeText = timeFormatter.formatMessageTime(message.timeStamp)
                val timeTextWithStatus = when (message.status) {
                    DomainMessageStatus.READY -> timeFormatter.appendStatusReady(timeText)
                    DomainMessageStatus.FAILED -> timeFormatter.appendStatusFailed(timeText)
                    else -> timeText
                }

                ConversationListItem(
                        id = message.id,
                        text = it,
                        timeText = timeTextWithStatus,
                        type = when (message.type) {
                            DomainMessageType.INBOUND -> ConversationListItem.Type.INBOUND
                            DomainMessageType.OUTBOUND -> ConversationListItem.Type.OUTBOUND
                        }
                )
            }

    /**
     * The list is sorted oldest first. The unread count covers every message, including those
     * dropped for having no text. For example, five messages with two UNREAD give unreadVisible
     * true and unreadIndex 2.
     */
    private fun updateState(conversation: DomainConversation): ConversationViewState {
        val messages = conversation.messages.sortedBy { it.timeStamp }
                .mapNotNull { toConversationItem(it) }

        val unreadMessagesCount = conversation.messages.count { it.status == DomainMessageStatus.UNREAD }
        return cachedState.showMessages(
                messages = messages,
                unreadVisible = unreadMessagesCount > 0,
                unreadIndex = unreadMessagesCount
        )
    }

    fun getMenuState() = ConversationMenuState.fromViewState(cachedState)

    fun onAddContactSelected() {
        if (cachedState.loadingVisibility) return
        conversationPhoneNumber?.let { navigator.goToAddContact(it) }
    }

    /**
     * With no highlighted messages the early return leaves state untouched. Otherwise the deleting
     * state and menu update come before any IO. List items carry only display fields, so the full
     * conversation is fetched again. On failure the screen shows an error and then exits.
     */
    fun onConfirmMessagesDeletion() {
        conversationPhoneNumber?.let {
            val messages = cachedState.messages.filter { it.isHighlighted }
            if (messages.isEmpty()) return

            cachedState = cachedState.deletingMessages()
            setSingleEvent(_event, UpdateMenu)

            viewModelScope.launch {
                val conversationResult = withContext(ioDispatcher) {
                    getConversationUseCase.execute(DomainPhoneNumber(it))
                }
                if (conversationResult is Try.Success) {
                    // deleteMessagesFromConversation launches its own coroutine, so this one ends
                    // without waiting for the deletion.
                    deleteMessagesFromConversation(conversationResult.value, messages)
                } else if (conversationResult is Try.Failure) {
                    setSingleEvent(_event, ShowError(R.string.messages_delete_error))
                    setSingleEvent(_event, ExitScreen)
                }
            }
        }
    }

    /**
     * The confirmation is shown even when nothing is highlighted, with the value "0". Confirming
     * it then does nothing, because onConfirmMessagesDeletion returns early.
     */
    fun onDeleteMessagesSelected() {
        if (cachedState.loadingVisibility) return
        val messagesCount = cachedState.messages.count { it.isHighlighted }
        setSingleEvent(_event, ShowDeleteConfirmation(value = messagesCount.toString()))
    }

    /**
     * Edit mode is entered before the check below, so the click that starts edit mode also toggles
     * that item.
     */
    fun onItemClicked(item: ConversationListItem, enterEditMode: Boolean) {
        if (cachedState.loadingVisibility) return

        if (enterEditMode) {
            cachedState = cachedState.setInEditMode()
            setSingleEvent(_event, UpdateMenu)
        }

        if (cachedState.isInEditMode()) {
            // The new flag is the negation of the passed item's isHighlighted, and the result
            // replaces the stored item with the same id.
            val updatedItem = item.copy(isHighlighted = !item.isHighlighted)

            val messages = cachedState.messages.map {
                if (it.id == item.id) updatedItem else it
            }
            cachedState = cachedState.updateMessages(messages)
        }
    }

    /**
     * The number is stored before fetchConversation, which reads it back from the handle. The
     * contact and conversation fetches then run concurrently; a null number closes the screen
     * instead.
     */
    fun onLoad(phoneNumber: String?) {
        phoneNumber?.let {
            conversationPhoneNumber = it
            cachedState = cachedState.loading()
            fetchContactData(it)
            fetchConversation()
        } ?: setSingleEvent(_event, ExitScreen)
    }

    /**
     * Empty text or a missing or blank number is ignored. The message is created locally with
     * status READY, a generated id and the current time.
     */
    fun onSendMessage(text: String) {
        val phoneNumber = conversationPhoneNumber
        if (text.isNotEmpty() && !phoneNumber.isNullOrBlank()) {
            val message = DomainMessage(
                    id = idGenerator.generateId(),
                    text = text,
                    status = DomainMessageStatus.READY,
                    timeStamp = Instant.now(),
                    type = DomainMessageType.OUTBOUND
            )

            viewModelScope.launch {
                // Set inside the coroutine, so the sending state and HideKeyboard are issued on
                // the main dispatcher before the IO send starts.
                cachedState = cachedState.sendingMessage()
                setSingleEvent(_event, HideKeyboard)

                val sendMessageResult = withContext(ioDispatcher) {
                    sendMessageUseCase.execute(DomainPhoneNumber(phoneNumber), message)
                }

                when (sendMessageResult) {
                    is Try.Success -> setSingleEvent(_event, ClearInput)
                    is Try.Failure -> {
                        handleMessageNotSent(sendMessageResult.cause)
                        // The refetch leaves the sending state. Returning skips ClearInput, so the
                        // typed text stays in the input.
                        fetchConversation()
                        return@launch
                    }
                }

                // After a successful send the conversation is refetched, so the new message
                // appears from the stored data.
                fetchConversation()
            }
        }
    }

    fun onSettingsSelected() {
        if (cachedState.loadingVisibility) return
        navigator.goToSettings()
    }

    /**
     * These keys name the saved-state entries, so changing them leaves previously saved values
     * unread.
     */
    private companion object {
        const val KEY_STATE = "state"
        const val PHONE_NUMBER = "phoneNumber"
    }
}
