/*
 * Drives the outgoing call ringing screen by keeping one view state in SavedStateHandle, which is
 * exposed as LiveData and updated from the call manager's state stream. onLoad must run first. It
 * stores the number, shows a loading state, starts collecting call updates and, only if the
 * manager is Idle, checks preconditions and places the call. Missing phone state or audio
 * permissions turn into a rationale state. The view then reports the user's choices through the
 * permission callbacks. A missing number or registration, or any other failure, exits through the
 * navigator.
 */
package io.zennedex.client.features.phonecalls.ringing

import android.annotation.SuppressLint
import android.content.pm.PackageManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.zennedex.client.ZennedexException
import io.zennedex.client.ZennedexLogger
import io.zennedex.client.domain.AndroidPermission
import io.zennedex.client.domain.DomainPhoneNumber
import io.zennedex.client.domain.PhoneCall
import io.zennedex.client.domain.Try
import io.zennedex.client.domain.usecase.GetCurrentRegistrationUseCase
import io.zennedex.client.domain.usecase.GetSystemPermissionStateUseCase
import io.zennedex.client.domain.usecase.phonecalls.CanStartPhoneCallUseCase
import io.zennedex.client.domain.usecase.phonecalls.PhoneCallFailure
import io.zennedex.client.features.phonecalls.data.ZennedexPhoneCallManager
import io.zennedex.client.features.phonecalls.data.PhoneCallState
import io.zennedex.client.util.isFalse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PhoneCallRingingViewModel(
    private val canStartPhoneCallUseCase: CanStartPhoneCallUseCase,
    private val getCurrentRegistrationUseCase: GetCurrentRegistrationUseCase,
    private val getSystemPermissionStateUseCase: GetSystemPermissionStateUseCase,
    private val navigator: RingingNavigator,
    private val phoneCallManager: ZennedexPhoneCallManager,
    private val ioDispatcher: CoroutineDispatcher,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Set only by onLoad. When it is null, placePhoneCall leaves the call screen without trying to
     * dial.
     */
    private var callingPhoneNumber: String? = null;

    /**
     * Backed by the same key that setCachedState writes, so every cached state update reaches
     * observers of this LiveData.
     */
    val state: LiveData<PhoneCallRingingViewState> = savedStateHandle.getLiveData(KEY_STATE)

    private fun getCachedState(): PhoneCallRingingViewState {
        // Before anything is stored, for example before onLoad runs, callers get a default state
        // to copy from.
        return savedStateHandle.get<PhoneCallRingingViewState>(KEY_STATE) ?: PhoneCallRingingViewState()
    }

    private fun handleUnableToPlaceCallError(failure: PhoneCallFailure) {

        // Only these two failures lead to the permission rationale flow. Every other failure is
        // logged and ends the call screen.
        if (failure == PhoneCallFailure.MissingRecordAudioPermission || failure == PhoneCallFailure.MissingPhoneStatePermission) {
            processMissingPermissionsFailure()
        } else {
            ZennedexLogger.alarm("Unable to start a phone call due to $failure")

            navigator.exitPhoneCall()
        }
    }

    private fun isNotGranted(state: AndroidPermission.State): Boolean {
        return state == AndroidPermission.State.NOT_GRANTED;
    }

    @SuppressLint("MissingPermission")
    private fun placePhoneCall() {
        // A local copy lets the null check smart cast, which the mutable property does not allow.
        val phoneNumber = callingPhoneNumber
        if(phoneNumber == null) {
            navigator.exitPhoneCall()
            return;
        }

        viewModelScope.launch {
            // Both use cases run one after the other on ioDispatcher. The registration is checked
            // before the permission result, so a missing registration exits even when the failure
            // was about permissions.
            val canStartPhoneCallResult = withContext(ioDispatcher) { canStartPhoneCallUseCase.execute() }
            val registrationResult = withContext(ioDispatcher) { getCurrentRegistrationUseCase.execute() }.getOrNull()
            if(registrationResult == null) {
                navigator.exitPhoneCall()
                return@launch
            }

            // A failure's cause is cast to PhoneCallFailure to choose between the permission flow
            // and exiting.
            when(canStartPhoneCallResult) {
                is Try.Success -> {
                    // A ZennedexException here is only logged. The screen stays, and any later state
                    // comes from the manager's updates.
                    try {
                        phoneCallManager.placePhoneCall(DomainPhoneNumber(phoneNumber), registrationResult)
                    } catch(ex: ZennedexException) {
                        ZennedexLogger.alarm(ex)
                    }
                }
                is Try.Failure -> handleUnableToPlaceCallError(canStartPhoneCallResult.cause as PhoneCallFailure)
            }
        }
    }

    /**
     * Used for AcceptingPhoneCall and shows UiState.Connecting with the contact details.
     */
    private fun processConnectingState(phoneCall: PhoneCall) {
        // A contact without a display name falls back to the raw number string. If both are null,
        // the text is null.
        val contactNameFallback = phoneCall.contact?.displayName ?: phoneCall.number?.number;

        val currentState = getCachedState();
        val updatedState = currentState.copy(
                state = UiState.Connecting,
                text = contactNameFallback,
                contactPhotoSource = phoneCall.contact?.photoSource,
                contactName = phoneCall.contact?.displayName
        )

        setCachedState(updatedState)
    }

    /**
     * Used for both Ringing and StartingPhoneCall, and shows UiState.Calling.
     */
    private fun processDialingState(phoneCall: PhoneCall) {
        val contactNameFallback = phoneCall.contact?.displayName ?: phoneCall.number?.number;
        val currentState = getCachedState();
        val updatedState = currentState.copy(
                state = UiState.Calling,
                text = contactNameFallback,
                contactPhotoSource = phoneCall.contact?.photoSource,
                contactName = phoneCall.contact?.displayName
        )

        setCachedState(updatedState)
    }

    private fun processMissingPermissionsFailure() {
        // permissionState throws when a state cannot be read. The handler only logs it, and the
        // cached state then stays unchanged.
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable -> ZennedexLogger.alarm("Unable to read permission states due to $throwable") }) {
            // Collects the system names of permissions still NOT_GRANTED, phone state first and
            // then audio. If both are granted, the rationale gets an empty list.
            val permissionsStringsList = mutableListOf<String>()

            val readPhoneStatePermission = withContext(ioDispatcher) { permissionState(AndroidPermission.ReadPhoneState) }
            if(isNotGranted(readPhoneStatePermission)) {
                permissionsStringsList.add(AndroidPermission.ReadPhoneState.systemPermissionName)
            }

            val recordAudioPermission = withContext(ioDispatcher) { permissionState(AndroidPermission.RecordAudio) }
            if(isNotGranted(recordAudioPermission)) {
                permissionsStringsList.add(AndroidPermission.RecordAudio.systemPermissionName)
            }
            
            val cachedState = getCachedState();
            val updatedState = cachedState.copy(state = UiState.ShowPermissionsRational(permissionsStringsList))
            setCachedState(updatedState)
        }
    }

    private fun setCachedState(state: PhoneCallRingingViewState) {
        savedStateHandle[KEY_STATE] = state
    }

    suspend fun permissionState(permission: AndroidPermission): AndroidPermission.State {
        // A failed lookup becomes an exception, so callers never act on an unknown permission
        // state.
        return getSystemPermissionStateUseCase.execute(permission).getOrNull() ?: throw IllegalStateException("Permission state retrieval failed");
    }

    /**
     * Ends the call in the manager before leaving the screen.
     */
    fun onHangout() {
        phoneCallManager.finishPhoneCall()
        navigator.exitPhoneCall()
    }

    /**
     * Makes onLoad run its setup only once for each view model instance.
     */
    private var loaded = false

    /**
     * The number is stored before collection starts, because placePhoneCall reads it later and
     * exits the call screen when it is null. Runs once per view model, so a recreated view adds no
     * second collector.
     */
    fun onLoad(callingPhoneNumber: String?) {
        if (loaded) return
        loaded = true
        this.callingPhoneNumber = callingPhoneNumber
        // The loading state replaces whatever state was restored earlier.
        setCachedState(PhoneCallRingingViewState.createLoading(callingPhoneNumber));
        viewModelScope.launch {
            // This collector lives as long as viewModelScope, and it maps each manager state to a
            // screen state or to navigation.
            phoneCallManager.phoneCallStateUpdates().collect { phoneCallState ->
                when(phoneCallState) {
                    is PhoneCallState.Ringing -> processDialingState(phoneCallState.phoneCall)
                    is PhoneCallState.StartingPhoneCall -> processDialingState(phoneCallState.phoneCall)
                    is PhoneCallState.AcceptingPhoneCall -> processConnectingState(phoneCallState.phoneCall)

                    is PhoneCallState.FailedToConnect,
                    is PhoneCallState.FailedToStartPhoneCall -> {
                        // Both failure states keep the contact fields and change only the UI state
                        // to Error.
                        val currentState = getCachedState()
                        val newState = currentState.copy(state = UiState.Error)
                        setCachedState(newState)
                    }

                    is PhoneCallState.Connected -> navigator.goToOngoingCall()
                    else -> { }
                }
            }
        }

        viewModelScope.launch {
            // The current value is read once. Only Idle triggers dialing. Any other state means a
            // call already exists, and it is shown through the collector.
            when(phoneCallManager.phoneCallStateUpdates().value) {
                PhoneCallState.Idle -> placePhoneCall()
                else -> { }
            }
        }
    }

    fun onPermissionProcessed(grantResults: IntArray) {
        // Starts as false, so an empty grantResults array counts as denied and exits. The loop
        // stops at the first denial. For example, [GRANTED, DENIED] exits and [GRANTED, GRANTED]
        // places the call.
        var allPermissionsGranted = false
        for(result in grantResults) {
            allPermissionsGranted = result == PackageManager.PERMISSION_GRANTED
            if(allPermissionsGranted.isFalse()) {
                break;
            }
        }

        if(allPermissionsGranted) {
            placePhoneCall()
        } else {
            navigator.exitPhoneCall()
        }
    }

    /**
     * When true, the state switches to RequestPermission with the same names so the view can ask
     * the system. When false, the user is sent to system settings instead.
     */
    fun onUserGrantedPermission(granted: Boolean, permissionNames: List<String>) {
        if(granted) {
            val currentState = getCachedState();
            setCachedState(currentState.copy(state = UiState.RequestPermission(permissionNames)))
        } else {
            navigator.goToSystemSettings()
        }
    }

    fun onUserRejectedPermission() {
        navigator.exitPhoneCall()
    }

    companion object {
        /**
         * The one key shared by the LiveData, getCachedState and setCachedState.
         */
        private const val KEY_STATE = "state"
    }
}
