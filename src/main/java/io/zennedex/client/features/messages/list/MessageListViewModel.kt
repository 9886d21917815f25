package io.zennedex.client.features.messages.list

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData

import kotlinx.coroutines.CoroutineDispatcher

import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ViewModel
import androidx.lifecycle.SavedStateHandle

import io.zennedex.client.R
import io.zennedex.client.domain.DomainMessage
import io.zennedex.client.domain.DomainMessageStatus
import io.zennedex.client.domain.DomainPhoneNumber
import io.zennedex.client.domain.Try
import io.zennedex.client.domain.usecase.contacts.GetContactUseCase
import io.zennedex.client.domain.usecase.messages.DeleteConversationsUseCase
import io.zennedex.client.domain.usecase.messages.GetAllConversationsUseCase
import io.zennedex.client.util.isFalse
import io.zennedex.client.util.toInitials

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * ViewModel to deal with the messages list screen
 * @param getAllConversationsUseCase use case to retrieve the conversations from the device DB
 * @param deleteConversationsUseCase use case to delete a conversation and all of its messages
 */
class MessageListViewModel(
    private val getAllConversationsUseCase: GetAllConversationsUseCase,
    private val getContactUseCase: GetContactUseCase,
    private val deleteConversationsUseCase: DeleteConversationsUseCase,
    private val navigator: MessageListNavigator,
    private val timeFormatter: MessageListTimeFormatter,
    private val ioDispatcher: CoroutineDispatcher,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Retrieves the raw [MessageListViewState] from the underlying [savedStateHandle]
     */
    private var cachedState: MessageListViewState
        get() = savedStateHandle.get<MessageListViewState>(KEY_STATE) as MessageListViewState? ?: MessageListViewState()
        set(value) = savedStateHandle.set(KEY_STATE, value)
    /**
     * Original list of set of messages, for filtering [MessageListViewState] while the user is searching
     */
    private var originalItems: List<MessageListItem>
        get() = savedStateHandle.get<List<MessageListItem>>(KEY_LIST_FOR_SEARCH) as List<MessageListItem>? ?: emptyList()
        set(value) = savedStateHandle.set(KEY_LIST_FOR_SEARCH, value)

    /**
     * Exposed ViewState, backed by the [savedStateHandle] as a LiveData
     */
    val viewState: LiveData<MessageListViewState> =
        savedStateHandle.getLiveData(KEY_STATE)


    /**
     * Retrieves a list of [MessageListItem.MessageItem] representing every message conversation
     * @param conversations the messages via a mapping of remote phone number to their conversation
     */
    @VisibleForTesting
    suspend fun getMessagesListFromConversation(conversations: Map<DomainPhoneNumber,
            List<DomainMessage>>): List<MessageListItem.MessageItem> {
        val newList = mutableListOf<MessageListItem.MessageItem>()
        conversations.forEach { (phoneNumber, conversation) ->
            val lastMessage = conversation.sortedBy { message ->
                message.timeStamp
            }.last()
            // A failed or empty contact lookup falls back to the phone number as the title, with
            // no photo or initials.
            val contact = getContactUseCase.execute(phoneNumber).getOrNull()

            val newItem = MessageListItem.MessageItem(
                phoneNumber.number,
                contact?.displayName ?: phoneNumber.number,
                lastMessage.text ?: "",
                contact?.photoSource,
                contact?.displayName
                    ?.takeIf { it.isNotEmpty() }
                    ?.let { name -> name.toInitials() },
                unreadCount = conversation.count { it.status == DomainMessageStatus.UNREAD },
                date = timeFormatter.formatTimeStamp(lastMessage.timeStamp),
                rawDate = lastMessage.timeStamp,
                isSelected = false
            )
            newList.add(newItem)
        }
        // Two stable sorts: the later one by unreadCount decides the order, and rawDate only
        // breaks ties among equal unread counts. For example, items with (unread, date) of (0, 9),
        // (2, 3) and (2, 5) end up as (2, 5), (2, 3), (0, 9).
        return newList
            .sortedByDescending { item -> item.rawDate }
            .sortedByDescending { item -> item.unreadCount }
            .toMutableList()
    }

    /**
     * Deletes the conversations of the selected items
     */
    private fun deleteMessages() {
        val itemsToDelete = cachedState.items.filterIsInstance<MessageListItem.MessageItem>()
            .filter { it.isSelected }
        val phoneNumbers = itemsToDelete.map { it.phoneNumber }.map { DomainPhoneNumber(it) }
        // With nothing selected, this only leaves edit mode and never calls the delete use case.
        if (phoneNumbers.isEmpty()) {
            cachedState = cachedState.copy(
                isInEditMode = false
            )
            return
        }
        // Items are cleared and Loading is shown while the delete runs. On success
        // loadConversations rebuilds the list. On failure the items stay empty and the error is
        // shown.
        cachedState = cachedState.copy(
            uiState = UiState.Loading,
            items = emptyList(),
            isInEditMode = false
        )
        viewModelScope.launch {
            withContext(ioDispatcher) {
                deleteConversationsUseCase.execute(phoneNumbers)
            }.let {
                when (it) {
                    is Try.Success -> loadConversations()
                    is Try.Failure -> cachedState = cachedState.copy(
                        uiState = UiState.Error(R.string.conversation_delete_error)
                    )
                }
            }
        }
    }

    /**
     * Retrieves all the items and triggers rendering. Uses a use case to work with the domain layer.
     */
    private fun loadConversations() {
        viewModelScope.launch {
            val conversations = withContext(ioDispatcher) {
                getAllConversationsUseCase.execute()
            }
            when (conversations) {
                is Try.Success -> processConversations(conversations.value)
                is Try.Failure -> cachedState =
                    cachedState.copy(uiState = UiState.Error(R.string.conversation_retrieve_error))
            }

        }
    }

    /**
     * Transforms the conversation into a list of [MessageListItem], then offloads the render dispatching
     */
    private fun processConversations(conversations: Map<DomainPhoneNumber, List<DomainMessage>>) {
        viewModelScope.launch {
            val newList = withContext(ioDispatcher) {
                // Contact lookups and list building run on ioDispatcher; only the final state
                // writes happen after returning from it.
                return@withContext getMessagesListFromConversation(conversations)
            }
            if (newList.isEmpty()) {
                originalItems = emptyList()
                cachedState =
                    cachedState.copy(uiState = UiState.DoneLoading, items = emptyList())
                return@launch
            }
            var hasPushedReadHeader = false
            val orderedListWithHeader = mutableListOf<MessageListItem>()
            // After the sort the first item has the highest unread count, so if it has none, no
            // item has unread messages and the unread header is skipped.
            val hasUnreadMessages = newList.first().unreadCount > 0
            if (hasUnreadMessages) {
                orderedListWithHeader.add(
                    0,
                    MessageListItem.HeaderItem.unread()
                )
            }
            newList.forEach { item ->
                if (item.unreadCount == 0 && hasPushedReadHeader.isFalse()) {
                    hasPushedReadHeader = true
                    orderedListWithHeader.add(
                        MessageListItem.HeaderItem.read()
                    )
                }
                orderedListWithHeader.add(item)
            }
            // The stored list keeps its headers, so filtering starts from the full list, headers
            // included.
            originalItems = orderedListWithHeader
            cachedState = cachedState.copy(
                uiState = UiState.DoneLoading,
                items = orderedListWithHeader
            )
        }
    }


    /**
     * Triggered when the user taps on an item, navigates to the relevant screen.
     * @param selectedItem the selected item
     */
    fun onUserSelectedItem(selectedItem: MessageListItem.MessageItem) {
        cachedState.let {
            // In edit mode a tap adds the item to the selection instead of opening the
            // conversation.
            if (it.isInEditMode) {
                cachedState = cachedState.copy(items = selectItem(selectedItem))
            } else {
                navigator.goToConversation(selectedItem.phoneNumber)
            }
        }
    }

    /**
     * Any item that is long clicked marks the item as selected
     * @param selectedItem the selected item
     */
    fun onUserLongClicked(selectedItem: MessageListItem.MessageItem) {
        // Once in edit mode, a long click does nothing; taps handle selection from then on.
        if (cachedState.isInEditMode) return
        cachedState = cachedState.copy(
            items = selectItem(selectedItem),
            isInEditMode = true
        )
    }

    /**
     * Marks an item as selected.
     * To do that, the list of [MessageListItem] is used from the viewstate and each item is copied with
     * its relevant value (may be unchanged)
     * @param selectedItem the selected item
     */
    private fun selectItem(selectedItem: MessageListItem.MessageItem): MutableList<MessageListItem> {
        return cachedState.items.toMutableList().apply {
            replaceAll { item ->
                if (item is MessageListItem.MessageItem) {
                    with(item) {
                        // Selection only accumulates here: other selected items stay selected, and
                        // tapping a selected item again leaves it selected. Selections are cleared
                        // in onUserReactedToDeletion.
                        copy(isSelected = phoneNumber == selectedItem.phoneNumber || isSelected)
                    }
                } else {
                    item
                }
            }
        }
    }


    /**
     * Triggered when the user types a search query. Filters the [originalItems]
     */
    fun onUserFilteredMessages(text: String) {
        viewModelScope.launch {
            cachedState = cachedState.copy(uiState = UiState.DoneLoading, items = originalItems
                .filter {
                    if (it is MessageListItem.MessageItem) {
                        // The match is case-sensitive and only checks the title. Header items are
                        // always kept, even when no message item matches.
                        return@filter it.title.contains(text)
                    } else {
                        return@filter true
                    }
                })
        }
    }

    fun onUserSelectedNewChat() {
        navigator.goToStartChat()
    }

    fun onUserSelectedSettings() {
        navigator.goToSettings()
    }

    /**
     * Ran on view load. Shows a loader and triggers [loadConversations]
     */
    fun onLoad() {
        // Loading is written before the load starts, so it is in place before any result arrives.
        cachedState = cachedState.copy(uiState = UiState.Loading)
        loadConversations()

    }

    /**
     * Triggered when the user deletes an item, shows the dialog to confirm deletion
     */
    fun onUserSelectedDelete() {
        // Only message items count, so header items never add to the number shown in the
        // confirmation.
        val numDeleted = cachedState.items.filterIsInstance<MessageListItem.MessageItem>()
            .count { it.isSelected }
        cachedState = cachedState.copy(
            uiState = UiState.ConfirmDeletion(
                numberOfItemsToDelete = numDeleted
            )
        )
    }

    /**
     * Triggered when the user selects several items and then cancels or confirms message deletion
     * If confirmed, it deletes them all, otherwise unmark the selected value
     */
    fun onUserReactedToDeletion(confirmed: Boolean) {
        if (confirmed) {
            deleteMessages()
        } else {
            // Cancelling clears every selection and leaves edit mode, but the items themselves are
            // kept.
            cachedState = cachedState.copy(
                uiState = UiState.DoneLoading,
                items = cachedState.items
                    .toMutableList()
                    .apply {
                        replaceAll { item ->
                            if (item is MessageListItem.MessageItem) {
                                val updatedItem = item.copy(isSelected = false)
                                updatedItem
                            } else {
                                item
                            }
                        }
                    },
                isInEditMode = false
            )
        }
    }

    /**
     * viewState is built from the same KEY_STATE that cachedState reads and writes through
     * savedStateHandle.
     */
    private companion object {
        /**
         * Key to retrieve the list from before filtering
         */
        const val KEY_LIST_FOR_SEARCH: String = "key_list_for_search"

        /**
         * Key to retrieve the [MessageListViewState]
         */
        private const val KEY_STATE: String = "state"
    }

}
