/*
 * Keeps the voicemail screen's state in a SavedStateHandle under the key "state" and exposes it as
 * LiveData. Each change reads the cached state, copies it with new fields and writes it back
 * through setCachedState. Loading, filtering and deleting run the use cases on ioDispatcher and
 * pass their results through the state reducer. Playback is driven by VoiceMailPlayer and a timer:
 * onControlClicked asks the player to play, pause or resume, and the collectors started in onLoad
 * move the item through Preparing, Playing, Paused and Idle and add one to its progress per tick.
 * Deletion goes through edit mode: a long click selects items, then a confirmation state must be
 * answered.
 */
package io.zennedex.client.features.voicemail

import androidx.lifecycle.LiveData

import kotlinx.coroutines.CoroutineDispatcher

import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ViewModel
import androidx.lifecycle.SavedStateHandle

import io.zennedex.client.ZennedexLogger
import io.zennedex.client.R
import io.zennedex.client.domain.Try
import io.zennedex.client.domain.usecase.phonecalls.DeleteVoiceMailsUseCase
import io.zennedex.client.domain.usecase.phonecalls.FilterPhoneCallsUseCase
import io.zennedex.client.domain.usecase.phonecalls.GetPhoneCallHistoryUseCase
import io.zennedex.client.features.voicemail.VoiceMailListItem.HeaderItem
import io.zennedex.client.features.voicemail.VoiceMailListItem.VoiceMailItem
import io.zennedex.client.util.isFalse

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VoiceMailViewModel(
    private val getPhoneCallHistoryUseCase: GetPhoneCallHistoryUseCase,
    private val deleteVoiceMailsUseCase: DeleteVoiceMailsUseCase,
    private val filterPhoneCallsUseCase: FilterPhoneCallsUseCase,
    private val stateReducer: VoiceMailStateReducer,
    private val voiceMailPlayer: VoiceMailPlayer,
    timerFactory: VoiceMailTimerFactory,
    private val navigator: VoiceMailNavigator,
    private val ioDispatcher: CoroutineDispatcher,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Backed by the same saved-state key that setCachedState writes, so every write reaches
     * observers of viewState.
     */
    private val viewStateLiveData = savedStateHandle.getLiveData<VoiceMailViewState>("state")

    val viewState: LiveData<VoiceMailViewState> get() = viewStateLiveData

    /**
     * The timer starts at TIMER_INITIAL_VALUE; the tick collector in onLoad skips that value, so
     * it never counts as progress.
     */
    private val timer = timerFactory.getTimerInstance(TIMER_INITIAL_VALUE, viewModelScope)

    /**
     * The player and the timer are collected once for the view model's life; onLoad runs again each time the
     * fragment's view is re-created.
     */
    private var isCollecting = false

    /**
     * With nothing stored yet, for example on first start, a default VoiceMailViewState is used.
     */
    internal fun getCachedState() =
        savedStateHandle.get<VoiceMailViewState>("state")
            ?: VoiceMailViewState()

    /**
     * Collects the callSsId of each selected voicemail, empties the list behind a loading state
     * and deletes on ioDispatcher; success reloads the list, failure shows an error that reloads
     * after a second.
     */
    private fun deleteVoiceMails() {
        val idsToDelete = getCachedState().items.filter {
            it is VoiceMailListItem.VoiceMailItem && it.isSelected
        }.map { (it as VoiceMailListItem.VoiceMailItem).callSsId }

        // With nothing selected, only edit mode is left; no loading state is shown and no use case
        // runs.
        if (idsToDelete.isEmpty()) {
            setCachedState(
                getCachedState().copy(
                    isInEditMode = false
                )
            )
            return
        }

        setCachedState(
            getCachedState().copy(
                state = UiState.Loading,
                items = listOf(),
                isInEditMode = false
            )
        )

        viewModelScope.launch {
            val result = withContext(ioDispatcher) {
                deleteVoiceMailsUseCase.execute(idsToDelete)
            }

            if (result is Try.Success) {
                loadVoiceMails()
            } else if (result is Try.Failure) {
                renderError(R.string.voicemail_delete_error)
            }
        }
    }

    /**
     * Finds the first Playing item and adds one to its progress, e.g. 4 becomes 5. Without a
     * Playing item it logs an alarm and sets an error state, which, unlike renderError, does not
     * reload.
     */
    internal fun incrementProgress() {
        val item = getCachedState()
            .items
            .firstOrNull { it is VoiceMailItem && it.state == VoiceMailItem.UiState.Playing } as? VoiceMailItem

        if (item == null) {
            ZennedexLogger.alarm("Unable to find item with state ItemState.Playing")
            setCachedState(getCachedState().copy(state = UiState.Error(R.string.voicemail_error)))
            return
        }

        val item2 = item.copy(progress = item.progress + 1)

        val newList = replace(
            list = getCachedState().items,
            item = item2
        )

        setCachedState(getCachedState().copy(items = newList))
    }

    /**
     * Stops the player when the view model is cleared, so audio does not outlive the screen.
     */
    public override fun onCleared() {
        voiceMailPlayer.stop()
        super.onCleared()
    }

    /**
     * Taps are ignored while the player prepares or while in edit mode. A different item that is
     * playing or paused is first reset and the player and timer stopped; the branch below then
     * uses the tapped item's state as passed in.
     */
    fun onControlClicked(item: VoiceMailItem) {
        if (getCachedState().state == UiState.PreparingToPlay || getCachedState().isInEditMode) {
            return
        }

        val otherItems = getCachedState()
            .items
            .firstOrNull { isPlayingOrPaused(it) } as? VoiceMailItem

        // The comparison uses equals, so a copy of the tapped item with changed progress or state
        // also counts as a different item.
        if (otherItems != null && otherItems != item) {
            stopPlayingAndResetAllItems()
        }

        when (item.state) {
            VoiceMailItem.UiState.Preparing -> {
                // Ignore
            }
            // Only the player is paused here; the item turns Paused when the player reports PAUSED
            // and renderItemPaused runs.
            VoiceMailItem.UiState.Playing -> {
                voiceMailPlayer.pause()
            }
            VoiceMailItem.UiState.Paused -> {
                // The item is set to Preparing first because renderPlayingItem looks for a
                // Preparing item when the player reports PLAYING.
                val newItem = item.copy(state = VoiceMailItem.UiState.Preparing)
                val newList = replace(list = getCachedState().items, item = newItem)
                setCachedState(getCachedState().copy(items = newList))
                voiceMailPlayer.resume()
            }
            VoiceMailItem.UiState.Idle -> {
                // Every voicemail's progress goes back to 0 and the tapped item becomes Preparing,
                // so the PLAYING report can find it.
                val newItem = item.copy(state = VoiceMailItem.UiState.Preparing, progress = 0)

                // Reset progress
                val newList = replace(list = getCachedState().items, item = newItem).map {
                    when (it) {
                        is VoiceMailItem -> it.copy(progress = 0)
                        is HeaderItem -> it.copy()
                    }
                }
                setCachedState(getCachedState().copy(items = newList))
                voiceMailPlayer.play(item.url)
            }
        }
    }

    /**
     * Reloads on every call, but starts the two collectors only once; both run in viewModelScope
     * and end when the view model is cleared.
     */
    fun onLoad() {
        loadVoiceMails()
        if (isCollecting) return
        isCollecting = true

        // Collect player state
        viewModelScope.launch {
            voiceMailPlayer.state.collect { state ->
                when (state) {
                    VoiceMailPlayer.State.DONE -> {
                        renderDoneWithItem()
                    }
                    VoiceMailPlayer.State.PAUSED -> {
                        renderItemPaused()
                    }
                    VoiceMailPlayer.State.PLAYING -> {
                        renderPlayingItem()
                    }
                    // PreparingToPlay makes onControlClicked ignore taps until renderPlayingItem
                    // sets the screen state to Playing.
                    VoiceMailPlayer.State.PREPARING -> {
                        setCachedState(getCachedState().copy(state = UiState.PreparingToPlay))
                    }
                    VoiceMailPlayer.State.FAILED -> {
                        // The timer is stopped so no further ticks add progress; renderError then
                        // reloads after a second.
                        timer.stop()
                        renderError(R.string.voicemail_error)
                    }
                    VoiceMailPlayer.State.IDLE -> {
                        // Ignore
                    }
                }
            }
        }

        // Collect timer values
        viewModelScope.launch {
            timer.ticks.collect {
                if (it != TIMER_INITIAL_VALUE) {
                    incrementProgress()
                }
            }
        }
    }

    /**
     * The filtered result goes through the same reducer as a full load.
     */
    fun onUserFilteredVoiceMails(text: String) {
        viewModelScope.launch {
            val result = withContext(ioDispatcher) {
                filterPhoneCallsUseCase.execute(text)
            }
            setCachedState(stateReducer.reduce(getCachedState(), result))
        }
    }

    /**
     * Enters edit mode with the long-clicked item toggled; a long click while already in edit mode
     * does nothing.
     */
    fun onUserLongClicked(selectedItem: VoiceMailItem) {
        if (getCachedState().isInEditMode) {
            // Ignore
            return
        }

        val newList = selectItem(selectedItem)
        setCachedState(getCachedState().copy(items = newList, isInEditMode = true))
    }

    /**
     * True deletes the selected items; false clears every selection, leaves edit mode and sets
     * DoneLoading, which replaces the confirmation state.
     */
    fun onUserReactedToDeletion(deleteMessages: Boolean) {
        if (deleteMessages) {
            deleteVoiceMails()
        } else {
            val newList = unSelectAll(getCachedState().items)
            setCachedState(
                getCachedState().copy(
                    state = UiState.DoneLoading,
                    items = newList,
                    isInEditMode = false
                )
            )
        }
    }

    /**
     * Only asks for confirmation, e.g. three selected items give numberOfItemsToDelete 3; nothing
     * is deleted until onUserReactedToDeletion(true).
     */
    fun onUserSelectedDelete() {
        val selectedItems = getCachedState().items.filter {
            it is VoiceMailItem && it.isSelected
        }

        setCachedState(getCachedState().copy(state = UiState.ConfirmDeletion(numberOfItemsToDelete = selectedItems.size)))
    }

    /**
     * Toggles the tapped item in edit mode; unselecting the last selected item gives a count of 0
     * and leaves edit mode.
     */
    fun onUserSelectedItem(selectedItem: VoiceMailItem) {
        if (getCachedState().isInEditMode.isFalse()) {
            // Ignore
            return
        }

        val newListOfItems = selectItem(selectedItem)
        val numberOfSelectedItems =
            newListOfItems.filterIsInstance<VoiceMailItem>().count { it.isSelected }

        // Remain in edit mode?
        val isInEditModes = numberOfSelectedItems > 0

        setCachedState(getCachedState().copy(items = selectItem(selectedItem), isInEditMode = isInEditModes))
    }

    fun onUserSelectedSettings() {
        navigator.goToSettings()
    }

    private fun isPlayingOrPaused(item: VoiceMailListItem) =
        item is VoiceMailItem
            && (item.state == VoiceMailItem.UiState.Playing
            || item.state == VoiceMailItem.UiState.Paused)

    /**
     * Loading is set before the fetch, and the reducer gets the state as it is after the fetch, so
     * changes made meanwhile are kept.
     */
    internal fun loadVoiceMails() {
        viewModelScope.launch {
            // Show loading screen
            setCachedState(getCachedState().copy(state = UiState.Loading))

            // Get voice mails
            val result = withContext(ioDispatcher) {
                getPhoneCallHistoryUseCase.execute()
            }

            setCachedState(stateReducer.reduce(getCachedState(), result))
        }
    }

    /**
     * Progress gets its final step before the state change, because incrementProgress only finds
     * the item while it is still Playing; the item then returns to Idle with the screen at
     * DoneLoading.
     */
    internal fun renderDoneWithItem() {
        incrementProgress()

        timer.stop()

        // Mark item as done
        updateItemState(
            state = UiState.DoneLoading,
            current = VoiceMailItem.UiState.Playing,
            update = VoiceMailItem.UiState.Idle
        )
    }

    /**
     * Shows the given string resource, leaves edit mode, and after 1000 ms reloads the list, which
     * replaces the error with Loading.
     */
    internal fun renderError(text: Int) {
        setCachedState(
            getCachedState().copy(
                state = UiState.Error(text),
                isInEditMode = false
            )
        )
        viewModelScope.launch {
            // Show error for a while
            delay(1000)
            loadVoiceMails()
        }
    }

    /**
     * The timer is paused so progress stops; the screen state stays Playing while the item becomes
     * Paused.
     */
    internal fun renderItemPaused() {
        timer.pause()
        updateItemState(
            state = UiState.Playing,
            current = VoiceMailItem.UiState.Playing,
            update = VoiceMailItem.UiState.Paused
        )
    }

    /**
     * Starts counting progress and moves the Preparing item to Playing.
     */
    internal fun renderPlayingItem() {
        timer.start()
        // Mark item as playing
        updateItemState(
            state = UiState.Playing,
            current = VoiceMailItem.UiState.Preparing,
            update = VoiceMailItem.UiState.Playing
        )
    }

    /**
     * Matches by url, not by callSsId, and replaces only the first match in a new list; with no
     * match the copy is unchanged.
     */
    private fun replace(list: List<VoiceMailListItem>, item: VoiceMailItem): List<VoiceMailListItem> {
        return list.toMutableList().also { listOfItems ->
            for (index in listOfItems.indices) {
                val listItem = listOfItems[index]
                if (listItem is VoiceMailItem && listItem.url == item.url) {
                    listOfItems[index] = item
                    break
                }
            }
        }
    }

    /**
     * Toggles only the item with the same callSsId; every other item keeps its selection and
     * headers stay as they are.
     */
    private fun selectItem(selectedItem: VoiceMailItem): List<VoiceMailListItem> {
        return getCachedState().items.toMutableList().apply {
            replaceAll { listItem ->
                when (listItem) {
                    is VoiceMailItem -> {
                        val isSelected = if (listItem.callSsId == selectedItem.callSsId) {
                            !listItem.isSelected
                        } else {
                            listItem.isSelected
                        }

                        listItem.copy(isSelected = isSelected)
                    }
                    is HeaderItem -> listItem
                }
            }
        }
    }

    /**
     * Writing the key updates viewStateLiveData as well as the value getCachedState reads.
     */
    internal fun setCachedState(state: VoiceMailViewState) {
        savedStateHandle.set("state", state)
    }

    /**
     * Every voicemail is set to Idle with progress 0 before the timer and the player are stopped.
     */
    private fun stopPlayingAndResetAllItems() {
        val currentState = getCachedState()

        // Reset all to idle
        val itemList = currentState.items.map {
            when (it) {
                is VoiceMailItem -> it.copy(
                    state = VoiceMailItem.UiState.Idle,
                    progress = 0
                )
                is HeaderItem -> it.copy()
            }
        }
        setCachedState(getCachedState().copy(items = itemList))
        timer.stop()
        voiceMailPlayer.stop()
    }

    /**
     * Clears the selection of every voicemail in a new list; headers are kept as they are.
     */
    private fun unSelectAll(list: List<VoiceMailListItem>): List<VoiceMailListItem> {
        return list.toMutableList().apply {
            replaceAll { listItem ->
                when (listItem) {
                    is VoiceMailItem -> {
                        listItem.copy(
                            isSelected = false
                        )
                    }
                    is HeaderItem -> {
                        listItem
                    }
                }
            }
        }.toMutableList()
    }

    /**
     * Moves the first item in state current to update and sets the screen state in the same write.
     * Without such an item it logs an alarm and sets an error state without reloading.
     */
    private fun updateItemState(
        state: UiState,
        current: VoiceMailItem.UiState,
        update: VoiceMailItem.UiState
    ) {
        val item = getCachedState()
            .items
            .firstOrNull { it is VoiceMailItem && it.state == current } as? VoiceMailItem

        if (item == null) {
            ZennedexLogger.alarm("Unable to find item with state $current")
            setCachedState(getCachedState().copy(state = UiState.Error(R.string.voicemail_error)))
            return
        }

        val newList = replace(
            list = getCachedState().items,
            item = item.copy(state = update)
        )
        setCachedState(getCachedState().copy(state = state, items = newList))
    }

    private companion object {
        /**
         * Value the timer starts from; a tick equal to it is not counted as progress.
         */
        const val TIMER_INITIAL_VALUE = -1L
    }

}
