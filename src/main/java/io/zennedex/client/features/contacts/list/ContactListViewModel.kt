/*
 * Drives a contact list screen whose whole view state lives in one SavedStateHandle entry: each
 * step reads it with getCachedState, writes a changed copy with setCachedState, and the screen
 * observes the same entry as LiveData. Public on-methods take UI events, skip some of them while
 * loading, and launch coroutines in viewModelScope that run use cases on the IO dispatcher, then
 * fold the results into the state, often through the reducer. Loading first stores the phonebook
 * setting, then refreshes directly or checks the contacts permission first. In call or chat mode a
 * selected contact may first pass a data-usage disclaimer, then its first number is looked up and
 * either navigated to or turned into an error that a timer clears.
 */
package io.zennedex.client.features.contacts.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.zennedex.client.ZennedexLogger
import io.zennedex.client.domain.AndroidPermission
import io.zennedex.client.domain.usecase.GetSystemPermissionStateUseCase
import io.zennedex.client.domain.usecase.GetUserUseCase
import io.zennedex.client.domain.usecase.contacts.FilterContactsUseCase
import io.zennedex.client.domain.usecase.contacts.GetAllContactsUseCase
import io.zennedex.client.domain.usecase.contacts.GetContactByIdUseCase
import io.zennedex.client.domain.usecase.user.UpdateLoadPhonebookUserSetting
import io.zennedex.client.domain.usecase.user.UpdateShowContactDataDisclaimerUseCase
import io.zennedex.client.util.isFalse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ContactListViewModel(
    private val getAllContactsUseCase: GetAllContactsUseCase,
    private val filterContactsUseCase: FilterContactsUseCase,
    private val getContactByIdUseCase: GetContactByIdUseCase,
    private val getSystemPermissionStateUseCase: GetSystemPermissionStateUseCase,
    private val getUserUseCase: GetUserUseCase,
    private val updatePhonebookUseCase: UpdateLoadPhonebookUserSetting,
    private val updateShowContactDataDisclaimerUseCase: UpdateShowContactDataDisclaimerUseCase,
    private val stateReducer: ContactListStateReducer,
    private val navigator: ContactListNavigator,
    private val ioDispatcher: CoroutineDispatcher,
    private val savedStateHandle: SavedStateHandle,
) : ViewModel() {

    companion object {
        /**
         * Shared by getLiveData and set, so every setCachedState write reaches the observed state.
         */
        private const val KEY_VIEW_STATE = "state"
    }

    /**
     * Emits each value passed to setCachedState, because both use the same SavedStateHandle key.
     */
    val state: LiveData<ContactListViewState> = savedStateHandle.getLiveData(KEY_VIEW_STATE)

    /**
     * Falls back to a default ContactListViewState before the first write, so callers never handle
     * null.
     */
    private fun getCachedState() = savedStateHandle.get<ContactListViewState>(KEY_VIEW_STATE)
        ?: ContactListViewState()

    /**
     * Carried into the rationale and request-permission states so the screen knows which
     * permission to ask for.
     */
    private val contactsPermissionSystemName: String = AndroidPermission.ReadContact.systemPermissionName

    /**
     * A failed lookup (getOrNull gives null) is logged and counts as not granted, the same as any
     * state other than GRANTED.
     */
    suspend fun contactsPermissionsGranted() = withContext(ioDispatcher) {
        getSystemPermissionStateUseCase.execute(AndroidPermission.ReadContact)
    }.getOrNull()?.let { result ->
        result == AndroidPermission.State.GRANTED
    } ?: run {
        ZennedexLogger.alarm("Unable to fetch permission status")
        false
    }

    /**
     * A failed user lookup or missing settings yields false, so the disclaimer is skipped rather
     * than blocking the flow.
     */
    suspend fun shouldShowDisclaimer() =
        withContext(ioDispatcher) { getUserUseCase.execute() }
            .getOrNull()
            ?.settings
            ?.showContactUsageDisclaimer
            ?: false

    /**
     * Only the use case runs on the IO dispatcher; the state is re-read after it returns, so the
     * reducer folds the result into the latest state, not a snapshot from before the query.
     */
    private suspend fun onFilterContactsCoroutine(text: String) =
        withContext(ioDispatcher) { filterContactsUseCase.execute(text, getCachedState().showPhonebook) }
            .let { result -> stateReducer.reduce(getCachedState(), result) }
            .also { viewState -> setCachedState(viewState) }

    /**
     * The setting is saved first, then the list is cleared into Loading before showPhonebook
     * changes, so the old list is not shown under the new flag. Turning phonebook on needs a
     * permission check; turning it off refreshes at once.
     */
    private suspend fun onPersonalContactsToggledCoroutine(toggleValue: Boolean) {
        withContext(ioDispatcher) { updatePhonebookUseCase.execute(toggleValue) }
        setCachedState(getCachedState().copy(state = UiState.Loading, contactList = emptyList()))
        if (toggleValue) {
            setCachedState(getCachedState().copy(showPhonebook = true))
            verifyContactPermissionAndRefreshList()
        } else {
            setCachedState(getCachedState().copy(showPhonebook = false))
            refreshContactList()
        }
    }

    /**
     * A failed contact lookup sets ErrorNoPhoneNumber and schedules its removal. A contact with
     * two numbers gets the chooser state seeded with the first one, and a contact with one number
     * is called at once.
     */
    private suspend fun handleStartPhoneCallItemSelectedCoroutine(item: ContactListItem) {
        getContactByIdUseCase.execute(item.contactId ?: throw IllegalArgumentException())
            .getOrNull()
            ?.let { contact ->
                // Several numbers open the chooser, which lists the contact's numbers found from
                // the first one; a single number is called directly.
                val number = contact.numbers.getOrNull(0)?.number
                if (number.isNullOrEmpty()) {
                    setCachedState(getCachedState().copy(state = UiState.ErrorNoPhoneNumber))
                } else if (contact.numbers.size > 1) {
                    setCachedState(getCachedState().copy(state = UiState.ChoosePhoneNumber(number)))
                } else navigator.startPhoneCall(number)
            }
            ?: run {
                setCachedState(getCachedState().copy(state = UiState.ErrorNoPhoneNumber))
                scheduleErrorRemovalIfNeeded()
            }
    }

    /**
     * Only a null first number counts as missing here; any non-null value, even an empty one, is
     * passed to the message screen.
     */
    private suspend fun handleStartChatItemSelectedCoroutine(item: ContactListItem) {
        getContactByIdUseCase.execute(item.contactId ?: throw IllegalArgumentException())
            .getOrNull()
            ?.let { contact ->
                contact.numbers.getOrNull(0)?.number
                    ?.run { navigator.goToMessage(this) }
                    ?: setCachedState(getCachedState()
                        .copy(state = UiState.ErrorNoPhoneNumber))
            } ?: run {
                setCachedState(getCachedState().copy(state = UiState.ErrorNoPhoneNumber))
                scheduleErrorRemovalIfNeeded()
            }
    }

    // Only zennedex badged contacts are assumed to not be phonebook contacts
    private fun isPhoneBookContact(item: ContactListItem) = !item.showBadge

    /**
     * DoneLoading replaces the disclaimer state before dispatching. The handlers are called
     * directly, not through showContactDataUsageDisclaimer, so the disclaimer is not asked again
     * for this item.
     */
    private suspend fun onUserAcceptedToContactDataDisclaimerCoroutine(
        persistChoice: Boolean,
        item: ContactListItem
    ) {
        // Persisting stores false for the show-disclaimer setting, so later selections skip the
        // dialog through shouldShowDisclaimer.
        if (persistChoice) {
            updateShowContactDataDisclaimerUseCase.execute(false)
        }
        setCachedState(getCachedState().copy(state = UiState.DoneLoading))
        // Normal mode never shows the disclaimer, so it has nothing to continue.
        when(getCachedState().viewMode) {
            ViewMode.StartChat ->
                handleStartChatItemSelected(item)
            ViewMode.StartPhoneCall ->
                handleStartPhoneCallItemSelected(item)
            else -> return
        }
    }

    /**
     * Reads showPhonebook from the state so the query matches the current toggle. Only
     * ErrorContactsNotFound from the reducer schedules automatic removal.
     */
    private suspend fun refreshContactListCoroutine() =
        withContext(ioDispatcher) { getAllContactsUseCase.execute(getCachedState().showPhonebook) }
            .let { stateReducer.reduce(getCachedState(), it) }
            .also { viewState -> setCachedState(viewState) }
            .also { viewState -> if (viewState.state == UiState.ErrorContactsNotFound)

                scheduleErrorRemovalIfNeeded() }

    /**
     * The refresh result is a non-null state, so the elvis branch runs only when permission is not
     * granted. For example, false makes takeIf give null and the rationale state is set.
     */
    private suspend fun verifyContactPermissionCoroutine() {
        contactsPermissionsGranted().takeIf { it }?.run {
            refreshContactListCoroutine()
        } ?: setCachedState(getCachedState()
            .copy(state = UiState.ShowPermissionsRational(contactsPermissionSystemName)))
    }

    private fun refreshContactList() {
        viewModelScope.launch { refreshContactListCoroutine()
        }
    }

    /**
     * The user-setting read runs on the IO dispatcher; a failed read treats phonebook loading as
     * off.
     */
    private suspend fun onLoadCoroutine() {
        // Phonebook contacts stay hidden unless the user setting says otherwise; the flag is
        // stored before the refresh because the list query reads showPhonebook from the state.
        val loadPhonebook = withContext(ioDispatcher) { getUserUseCase.execute() }
            .getOrNull()?.settings?.loadPhoneBook ?: false
        setCachedState(getCachedState().copy(showPhonebook = loadPhonebook))
        verifyContactPermissionAndRefreshList()
    }

    /**
     * Does nothing unless the current state is an error. After 3000 ms it checks again, because a
     * refresh or other event may have replaced the error meanwhile. Only a state that is still an
     * error is reset to DoneLoading.
     */
    private fun scheduleErrorRemovalIfNeeded() {
        if (!getCachedState().state.isErrorState) return
        viewModelScope.launch {
            delay(3000)
            if (getCachedState().state.isErrorState) {
                setCachedState(getCachedState().copy(state = UiState.DoneLoading))
            }
        }
    }

    /**
     * The single write path for view state; it updates both the saved entry and the observed
     * LiveData.
     */
    private fun setCachedState(state: ContactListViewState) {
        savedStateHandle.set(KEY_VIEW_STATE, state)
    }

    /**
     * The dialog is shown only when the user setting asks for it and the item is treated as a
     * phonebook contact; otherwise fallBack runs the action straight away.
     */
    private fun showContactDataUsageDisclaimer(item: ContactListItem, fallBack: () -> Unit) {
        viewModelScope.launch {
            if (shouldShowDisclaimer() && isPhoneBookContact(item)) {
                setCachedState(getCachedState().copy(
                    state = UiState.ShowContactDisclaimer(item = item)))
            } else fallBack.invoke()
        }
    }

    /**
     * With phonebook contacts off, no contacts permission is needed, so the list refreshes without
     * a check.
     */
    private fun verifyContactPermissionAndRefreshList() {
        if (getCachedState().showPhonebook.isFalse()) {
            refreshContactList()
            return
        }
        viewModelScope.launch { verifyContactPermissionCoroutine() }
    }

    /**
     * New-contact entries bypass the lookup. A null id sets the error without scheduling its
     * removal, which also keeps the coroutine's throw from being reached.
     */
    private fun handleStartChatItemSelected(item: ContactListItem) {
        if (item.type == ContactListItem.Type.NEW_CONTACT) {
            navigator.goToNewContact()
        } else if (item.contactId == null) {
            setCachedState(getCachedState()
                .copy(state = UiState.ErrorNoPhoneNumber))
        } else {
            viewModelScope.launch {
                handleStartChatItemSelectedCoroutine(item)
            }
        }
    }

    /**
     * The null check here keeps handleStartPhoneCallItemSelectedCoroutine from throwing on a
     * missing id.
     */
    private fun handleStartPhoneCallItemSelected(item: ContactListItem) {
        if (item.contactId == null) {
            setCachedState(getCachedState()
                .copy(state = UiState.ErrorNoPhoneNumber))
        } else {
            viewModelScope.launch {
                handleStartPhoneCallItemSelectedCoroutine(item)
            }
        }
    }

    /**
     * Stores the mode before loading, because item selection, the call-to-action and number
     * selection all branch on it.
     */
    fun onLoad(viewMode: ViewMode) {
        setCachedState(getCachedState().copy(state = UiState.Loading,
            viewMode = viewMode))
        viewModelScope.launch { onLoadCoroutine() }
    }

    /**
     * Skipped while a load is running, which keeps two refreshes from overlapping.
     */
    fun onRefreshContacts() {
        if (getCachedState().state == UiState.Loading) return
        setCachedState(getCachedState().copy(
            state = UiState.Loading, contactList = emptyList()))
        verifyContactPermissionAndRefreshList()
    }

    /**
     * Any mode other than Normal and StartPhoneCall shows the custom-number chat state.
     */
    fun onCallToActionClicked() {
        when(getCachedState().viewMode) {
            ViewMode.Normal -> navigator.goToNewContact()
            ViewMode.StartPhoneCall -> navigator.goToStartPhoneCall()
            else -> setCachedState(getCachedState().copy(state = UiState.ShowCustomNumberChat))
        }
    }

    /**
     * In Normal mode a null contactId throws; the other two modes pass through the disclaimer gate
     * and then their handler.
     */
    fun onItemSelected(item: ContactListItem) {
        when (getCachedState().viewMode) {
            ViewMode.Normal -> navigator.goToContactDetails(
                    item.contactId ?: throw IllegalArgumentException(
                        "contactId should never be null at this point"))
            ViewMode.StartPhoneCall -> showContactDataUsageDisclaimer(item){
                handleStartPhoneCallItemSelected(item) }
            ViewMode.StartChat -> showContactDataUsageDisclaimer(item) {
                handleStartChatItemSelected(item) }
        }
    }

    /**
     * Filtering is skipped during a load, so a reduced filter result cannot overwrite the list
     * being loaded.
     */
    fun onFilterContacts(filter: String) {
        if (getCachedState().state == UiState.Loading) return
        viewModelScope.launch {
            onFilterContactsCoroutine(filter)
        }
    }

    /**
     * Receives the chooser's pick. Normal mode throws, because only call and chat modes set up the
     * chooser.
     */
    fun onPhoneNumberSelected(phoneNumber: String) {
        when (getCachedState().viewMode) {
            ViewMode.StartPhoneCall -> navigator.startPhoneCall(phoneNumber)
            ViewMode.StartChat -> navigator.goToMessage(
                phoneNumber
            )
            else -> throw IllegalArgumentException(
                "Unable to start action with this mode ${getCachedState().viewMode}")
        }
    }

    /**
     * Re-runs the permission-aware refresh. If permission is still missing with phonebook on, the
     * rationale state is shown again.
     */
    fun onPermissionProcessed() {
        setCachedState(getCachedState().copy(state = UiState.Loading))
        verifyContactPermissionAndRefreshList()
    }

    /**
     * Skipped while loading or when the value matches the current flag. For example, with
     * showPhonebook true, passing false persists the setting and reloads.
     */
    fun onPersonalContactsToggled(togglerValue: Boolean) {
        if (getCachedState().state != UiState.Loading &&
            togglerValue != getCachedState().showPhonebook) {
            viewModelScope.launch { onPersonalContactsToggledCoroutine(togglerValue) }
        }
    }

    fun onSettingsSelected() = navigator.goToSettings()

    fun onUserAcceptedToContactDataDisclaimer(item: ContactListItem, persistChoice: Boolean) {
        viewModelScope.launch {
            onUserAcceptedToContactDataDisclaimerCoroutine(persistChoice, item) }
    }

    fun onUserRejectedToContactDataDisclaimer() {
        setCachedState(getCachedState().copy(state = UiState.DoneLoading))
    }

    fun onUserCancelledCustomNumber() {
        setCachedState(getCachedState().copy(state = UiState.DoneLoading))
    }

    /**
     * The shortcut path clears the dialog and leaves for system settings. Otherwise the
     * RequestPermission state asks the screen to request the permission itself.
     */
    fun onUserGrantedPermission(shortcut: Boolean) {
        if (shortcut) {
            setCachedState(getCachedState().copy(state = UiState.DoneLoading))
            navigator.goToSystemSettings()
        } else setCachedState(getCachedState().copy(
            state = UiState.RequestPermission(contactsPermissionSystemName)))
    }

    /**
     * Turns phonebook loading off. From the rationale state (not Loading, showPhonebook true) this
     * saves false and refreshes without phonebook contacts.
     */
    fun onUserRejectedPermission() = onPersonalContactsToggled(false)
}
