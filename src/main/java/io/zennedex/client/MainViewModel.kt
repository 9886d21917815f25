/*
 * Drives the main screen's startup. It checks whether the registered user is still active, reopens
 * a call that is already in progress, and gates telephony setup on the read-phone-state
 * permission. Use cases run on ioDispatcher inside viewModelScope. UI state is kept in
 * SavedStateHandle under "state", read through getCachedState and written through setCachedState,
 * so the observable state LiveData reflects every write. Exits are signalled as single
 * ExitApplicationEvent values on event, and initializeTelephony is the shared setup path reached
 * from onLoad and from a granted permission result.
 */
package io.zennedex.client

import android.annotation.SuppressLint
import android.content.pm.PackageManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.zennedex.client.domain.AndroidPermission
import io.zennedex.client.domain.AndroidPermission.ReadPhoneState
import io.zennedex.client.domain.PhoneCall
import io.zennedex.client.domain.Try
import io.zennedex.client.domain.usecase.GetRegistrationStatusUseCase
import io.zennedex.client.domain.usecase.GetSystemPermissionStateUseCase
import io.zennedex.client.domain.usecase.UnregisterUserUseCase
import io.zennedex.client.domain.usecase.availability.SyncAvailabilityUseCase
import io.zennedex.client.features.phonecalls.data.ZennedexPhoneCallManager
import io.zennedex.client.features.phonecalls.data.ZennedexTelecomManager
import io.zennedex.client.features.phonecalls.data.PhoneCallState
import io.zennedex.client.util.HandledEvent
import io.zennedex.client.util.isFalse
import io.zennedex.client.util.setSingleEvent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MainViewModel(
  private val getRegistrationStatusUseCase: GetRegistrationStatusUseCase,
  private val unregisterUserUseCase: UnregisterUserUseCase,
  private val syncAvailabilityUseCase: SyncAvailabilityUseCase,
  private val getSystemPermissionStateUseCase: GetSystemPermissionStateUseCase,
  private val zennedexTelecomManager: ZennedexTelecomManager,
  private val phoneCallManager: ZennedexPhoneCallManager,
  private val navigator: MainNavigator,
  private val ioDispatcher: CoroutineDispatcher,
  private val savedStateHandle: SavedStateHandle
) : ViewModel() {

  // this handle survives process death
  val state: LiveData<MainViewState> = savedStateHandle.getLiveData("state")
  /**
   * Falls back to a default MainViewState when nothing is stored yet, so the copy calls in the
   * permission handlers always have a base to modify.
   */
  private fun getCachedState(): MainViewState = savedStateHandle.get<MainViewState>("state") ?: MainViewState()

  val event: LiveData<HandledEvent<ExitApplicationEvent>>
    get() = _event
  private val _event: MutableLiveData<HandledEvent<ExitApplicationEvent>> = MutableLiveData()

  private val systemPermissionNames: List<String> =
    listOf(ReadPhoneState.systemPermissionName)

  /**
   * The two coroutines are independent: the call check does not wait for the registration lookup
   * to finish.
   */
  fun onCheckStatus() {
    viewModelScope.launch {
      val registrationStatusResult = withContext(ioDispatcher) {
        getRegistrationStatusUseCase.execute()
      }
      // A failed lookup is ignored; only a successful result for an inactive user leads to
      // unregistering and exiting.
      if (registrationStatusResult is Try.Success) {
        val user = registrationStatusResult.value
        if (user.isActive.isFalse()) {
          unregisterUserAndExitApp()
        }
      }
    }

    viewModelScope.launch {
      // Reads the current value once instead of collecting updates, so only a call already in
      // progress at this moment triggers navigation.
      val phoneCallState = phoneCallManager.phoneCallStateUpdates().value
      val (inCall, phoneCall) = isInCall(phoneCallState)
      val number = phoneCall?.number?.number

      if (inCall && number != null) {
        navigator.startPhoneCall(number)
      }
    }
  }

  /**
   * Each of the five listed call phases counts as being in a call and returns its PhoneCall; any
   * other state gives (false, null).
   */
  private fun isInCall(state: PhoneCallState): Pair<Boolean, PhoneCall?> {
    return if (state is PhoneCallState.Connected) {
      Pair(true, state.phoneCall)
    } else if (state is PhoneCallState.StartingPhoneCall) {
      Pair(true, state.phoneCall)
    } else if (state is PhoneCallState.Ringing) {
      Pair(true, state.phoneCall)
    } else if (state is PhoneCallState.Receiving) {
      Pair(true, state.phoneCall)
    } else if (state is PhoneCallState.AcceptingPhoneCall) {
      Pair(true, state.phoneCall)
    } else {
      Pair(false, null)
    }
  }

  private fun unregisterUserAndExitApp() {
    viewModelScope.launch {
      val unregisterResult = withContext(ioDispatcher) {
        unregisterUserUseCase.execute()
      }
      // The exit event is raised only after unregistering succeeds; if it fails, the app stays
      // open.
      if (unregisterResult is Try.Success) {
        _event.setSingleEvent(ExitApplicationEvent)
      }
    }
  }

  fun onLoad() {
    initializeTelephony()
  }

  fun onUserRejectedPermission() {
    _event.setSingleEvent(ExitApplicationEvent)
  }

  fun onReachedHomeDestinations() {
    viewModelScope.launch {
      withContext(ioDispatcher) {
        syncAvailabilityUseCase.execute()
      }
    }
  }

  fun onUserGrantedPermission(canRequestAgain: Boolean) {
    // If the user can still be asked, the state switches to RequestPermission so the UI shows the
    // system dialog; otherwise system settings is the only route left.
    if (canRequestAgain) {
      setCachedState(
        getCachedState().copy(
          state = UiState.RequestPermission(systemPermissionNames)
        )
      )
    } else {
      navigator.goToSystemSettings()
    }
  }

  fun onPermissionProcessed(grantResults: IntArray) {
    // an empty result counts as not granted
    var permissionGranted = false
    // Stops at the first denied entry, so [GRANTED, DENIED, GRANTED] leaves false; every entry
    // must be granted for the result to be true.
    for (result in grantResults) {
      permissionGranted = result == PackageManager.PERMISSION_GRANTED
      if (permissionGranted.isFalse()) {
        break
      }
    }
    if (permissionGranted) {
      initializeTelephony()
      // Resetting to Idle clears any pending permission request from the state.
      setCachedState(getCachedState().copy(state = UiState.Idle))
    } else {
      _event.setSingleEvent(ExitApplicationEvent)
    }
  }

  @SuppressLint("MissingPermission")
  private fun initializeTelephony() {
    viewModelScope.launch {
      val permissionState = withContext(ioDispatcher) {
        getSystemPermissionStateUseCase.execute(ReadPhoneState)
      }.getOrNull()
      when {
        // getOrNull turns a failed use case into null, which is only logged; no state change or
        // exit follows.
        permissionState == null -> {
          ZennedexLogger.alarm("Permission state retrieval failed")
        }

        permissionState == AndroidPermission.State.NOT_GRANTED -> {
          setCachedState(
            getCachedState().copy(
              state = UiState.ShowPermissionsRational(systemPermissionNames)
            )
          )
        }

        else -> {
          // Reached for any non-null state other than NOT_GRANTED.
          zennedexTelecomManager.registerToHandlePhoneCalls()
        }
      }
    }
  }

  private fun setCachedState(state: MainViewState) {
    savedStateHandle["state"] = state
  }
}
