/*
 * Drives a call history screen by keeping a single CallHistoryViewState in the SavedStateHandle
 * under one key, and the exposed LiveData is bound to that same key, so each setCachedState call
 * is what the view observes. Use cases run on ioDispatcher inside viewModelScope, and their
 * results come back to the main context to be folded into the state, mostly through the reducer.
 * Selection is gated by edit mode: a long click enters it and later taps add items to the
 * selection. Deletion takes two steps: onUserSelectedDelete asks for confirmation with a count,
 * then onUserReactedToDeletion either deletes and reloads or clears the selection.
 */
package io.zennedex.client.features.callhistory

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.zennedex.client.ZennedexLogger
import io.zennedex.client.R
import io.zennedex.client.domain.Try
import io.zennedex.client.domain.usecase.GetUserUseCase
import io.zennedex.client.domain.usecase.phonecalls.DeletePhoneCallsUseCase
import io.zennedex.client.domain.usecase.phonecalls.FilterPhoneCallsUseCase
import io.zennedex.client.domain.usecase.phonecalls.GetPhoneCallHistoryUseCase
import io.zennedex.client.domain.usecase.phonecalls.GetPhoneCallUseCase
import io.zennedex.client.domain.usecase.user.RefreshAppDataUseCase
import io.zennedex.client.domain.usecase.user.UpdateCallHistorySeenUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CallHistoryViewModel(
    private val refreshAppDataUseCase: RefreshAppDataUseCase,
    private val getPhoneCallHistoryUseCase: GetPhoneCallHistoryUseCase,
    private val getUserUseCase: GetUserUseCase,
    private val updateCallHistorySeenUseCase: UpdateCallHistorySeenUseCase,
    private val filterPhoneCallsUseCase: FilterPhoneCallsUseCase,
    private val deletePhoneCallsUseCase: DeletePhoneCallsUseCase,
    private val getPhoneCallUseCase: GetPhoneCallUseCase,
    private val historyStateReducer: PhoneCallHistoryStateReducer,
    private val navigator: CallHistoryNavigator,
    private val ioDispatcher: CoroutineDispatcher,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    // ------------------------------------------------------------------------
    // LifeCycle
    // ------------------------------------------------------------------------

    fun onLoad() {
        viewModelScope.launch {
            val refreshResult = withContext(ioDispatcher) {
                refreshAppDataUseCase.execute()
            }
            // A failed refresh is only logged and the history still loads, so the screen never
            // stays stuck on a failed refresh.
            if (refreshResult.getOrNull() == null) {
                ZennedexLogger.alarm("Failed to clear all app data")
            }

            // Called only after the refresh has returned, so the history is read from the
            // refreshed data; loadHistory starts its own coroutine.
            loadHistory()
        }
    }

    // ------------------------------------------------------------------------
    // User Intents Handlers
    // ------------------------------------------------------------------------

    fun onUserCheckedOnBoardingMessage() {
        // The flag is hidden in the state at once, without waiting for the seen update, whose
        // result is not checked.
        setCachedState(getCachedState().copy(showOnBoardingMessage = false))
        viewModelScope.launch {
            withContext(ioDispatcher) {
                updateCallHistorySeenUseCase.execute(true)
            }
        }
    }

    fun onUserFilteredCallHistory(text: String) {
        viewModelScope.launch {
            val filtered = withContext(ioDispatcher) {
                filterPhoneCallsUseCase.execute(text)
            }
            // The reducer merges into whatever state is cached when the filter returns, not the
            // state at the moment of the call.
            val result = historyStateReducer.reduce(getCachedState(), filtered)
            setCachedState(result)
        }
    }

    fun onUserLongClicked(selectedItem: CallHistoryItem.PhoneCallItem) {
        val state = getCachedState()
        // A long click while already in edit mode is ignored; taps handle selection from then on.
        if (state.isInEditMode) {
            return
        }

        // Earlier selections are kept and the long-clicked item is added to them.
        val selectedItems = selectItem(selectedItem)

        val newState = getCachedState().copy(
            isInEditMode = true,
            items = selectedItems)

        setCachedState(newState)
    }

    fun onUserReactedToDeletion(confirmed: Boolean) {
        if (confirmed) {
            deletePhoneCallsFromHistory()
        } else {
            // Cancelling unselects every phone call item and leaves other item types as they are;
            // setting DoneLoading replaces the ConfirmDeletion state that prompted the question.
            getCachedState().items.map {
                when (it) {
                    is CallHistoryItem.PhoneCallItem -> {
                        it.copy(isSelected = false)
                    }
                    else -> {
                        it
                    }
                }
            }.run {
                setCachedState(getCachedState().copy(
                    state = UiState.DoneLoading,
                    isInEditMode = false,
                    items = this))
            }
        }
    }

    fun onUserRefreshed() {
        loadHistory()
    }

    fun onUserSelectedDelete() {
        // The count is shown in the confirmation, e.g. three selected items give
        // numberOfItemsToDelete = 3; zero can reach here and is handled when deleting.
        val selectedItems = getCachedState().items.filterIsInstance(
            CallHistoryItem.PhoneCallItem::class.java
        ).filter { it.isSelected }

        val newState = getCachedState().copy(
            state = UiState.ConfirmDeletion(
                numberOfItemsToDelete = selectedItems.size)
        )

        setCachedState(newState)
    }

    fun onUserSelectedItem(selectedItem: CallHistoryItem.PhoneCallItem) {
        val state = getCachedState()
        if (state.isInEditMode) {
            // In edit mode a tap only adds to the selection: tapping an already selected item
            // leaves it selected.
            val selectedItems = selectItem(selectedItem)
            setCachedState(getCachedState().copy(items = selectedItems))
        } else {
            navigator.goToCallDetails(selectedItem.phoneCallId)
        }
    }

    fun onUserSelectedNewPhoneCall() {
        navigator.goToStartCall()
    }

    fun onUserSelectedSettings() {
        navigator.goToSettings()
    }

    fun onUserSelectedStartChat(selectedItem: CallHistoryItem.PhoneCallItem) {
        viewModelScope.launch {
            val getPhoneCallResult = withContext(ioDispatcher) {
                getPhoneCallUseCase.execute(selectedItem.phoneCallId)
            }

            // If the lookup fails or the call has no number, nothing happens and no error is
            // shown.
            val phoneNumber = getPhoneCallResult.getOrNull()?.number?.number
            phoneNumber?.let { navigator.goToMessage(it) }
        }
    }

    fun onUserSelectedStartPhoneCall(selectedItem: CallHistoryItem.PhoneCallItem) {
        viewModelScope.launch {
            val getPhoneCallResult = withContext(ioDispatcher) {
                getPhoneCallUseCase.execute(selectedItem.phoneCallId)
            }
            val phoneNumber = getPhoneCallResult.getOrNull()?.number?.number
            phoneNumber?.let { navigator.startPhoneCall(it) }
        }
    }

    // ------------------------------------------------------------------------
    // Private Functions
    // ------------------------------------------------------------------------

    private fun deletePhoneCallsFromHistory() {
        val callsToDelete = getCachedState().items.filterIsInstance(
            CallHistoryItem.PhoneCallItem::class.java
        ).filter { it.isSelected }
            .map { it.phoneCallId }

        // With nothing selected, no use case runs; only edit mode is left, and the state field is
        // not changed here.
        if (callsToDelete.isEmpty()) {
            setCachedState(getCachedState().copy(isInEditMode = false))
            return
        }

        // The list is emptied and Loading shown before the delete runs, so the old rows cannot be
        // acted on while it is in flight.
        setCachedState(getCachedState().copy(state = UiState.Loading, isInEditMode = false, items = emptyList()))

        viewModelScope.launch {
            val deleteResult = withContext(ioDispatcher) {
                deletePhoneCallsUseCase.execute(callsToDelete)
            }
            // On success the whole history is fetched again rather than patching the list locally.
            if (deleteResult is Try.Success) {
                loadHistory()
            } else if (deleteResult is Try.Failure) {
                // On failure the items stay empty and only the error state is set.
                setCachedState(
                    getCachedState().copy(
                        state = UiState.Error(R.string.history_delete_error)))
            }
        }
    }

    private fun loadHistory() {
        viewModelScope.launch {
            // Loading is set inside the coroutine. The history and user are then fetched one after
            // the other, each on ioDispatcher, and the reducer receives both results together.
            setCachedState(getCachedState().copy(state = UiState.Loading))
            val getHistoryResult = withContext(ioDispatcher) {
                getPhoneCallHistoryUseCase.execute()
            }
            val getUserResult = withContext(ioDispatcher) {
                getUserUseCase.execute()
            }
            val result = historyStateReducer.reduce(getCachedState(), getHistoryResult, getUserResult)
            setCachedState(result)
        }
    }

    /**
     * Returns a copy of the items in which the given call and every already selected call are
     * marked. For example, with A selected and B and C not, selecting C gives A and C selected,
     * with B unchanged.
     */
    private fun selectItem(selectedItem: CallHistoryItem.PhoneCallItem): MutableList<CallHistoryItem> {
        return getCachedState().items.map {
            when (it) {
                is CallHistoryItem.PhoneCallItem -> {
                    // Matching is by phoneCallId, so an item copied with other field changes is
                    // still recognised.
                    if (it.phoneCallId == selectedItem.phoneCallId || it.isSelected) {
                        it.copy(isSelected = true)
                    } else {
                        it
                    }
                }
                else -> it
            }
        }.toMutableList()
    }

    // ------------------------------------------------------------------------
    // SavedState Adapters
    // ------------------------------------------------------------------------

    private fun getCachedState(): CallHistoryViewState {
        // Falls back to a default state when nothing has been stored yet, e.g. on first creation.
        return savedStateHandle.get(KEY_STATE) ?: CallHistoryViewState()
    }

    private fun setCachedState(state: CallHistoryViewState) {
        // Writing to this key also updates viewState, because getLiveData is bound to the same
        // key; the stored value must be a type SavedStateHandle can save.
        savedStateHandle[KEY_STATE] = state
    }

    // ------------------------------------------------------------------------
    // LiveData
    // ------------------------------------------------------------------------

    val viewState: LiveData<CallHistoryViewState> = savedStateHandle.getLiveData(
        KEY_STATE
    )

    companion object {
        // The single key shared by getCachedState, setCachedState and viewState.
        private const val KEY_STATE = "state"
    }

}
