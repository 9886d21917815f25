/*
 * Drives the redeem step: a submitted code goes to the use case off the main thread; success
 * stores the phone number and asks for permissions, and the permission result leads either to the
 * success event or to an error state. View state and phone number both live in SavedStateHandle,
 * so they survive process recreation. The public state LiveData is backed by the same "state" key
 * that setCachedState writes, so every write reaches observers. Events are one-shot HandledEvents.
 * A successful redeem must come before an OK permission result, or the redirect throws.
 */
package io.zennedex.client.features.init.redeem

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.zennedex.client.domain.RedeemCode
import io.zennedex.client.domain.Try
import io.zennedex.client.domain.usecase.RegisterRedeemUserUseCase
import io.zennedex.client.util.HandledEvent
import io.zennedex.client.util.setSingleEvent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * ViewModel for [RedeemFragment].
 */
class RedeemViewModel(
    private val registerRedeemUserUseCase: RegisterRedeemUserUseCase,
    private val ioDispatcher: CoroutineDispatcher,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {
    /**
     * getLiveData starts with no value while the "state" key is absent.
     */
    val state: LiveData<RedeemViewState> = savedStateHandle.getLiveData<RedeemViewState>("state")
    private val _event =
        MutableLiveData<HandledEvent<RedeemEvent>>() // Needs to be handled when consumed
    val event: LiveData<HandledEvent<RedeemEvent>> = _event
    companion object {
        const val KEY_PHONE_NUMBER = "KEY_PHONE_NUMBER"
    }

    fun onLoad() {
        _event.setSingleEvent(RedeemEvent.ShowKeyboard)
        // Writing the cached or default state gives the LiveData a value on first load, so the
        // view renders right away.
        setCachedState(getCachedState()) // sync view state
    }

    fun onCodeEntered(code: String) {
        _event.setSingleEvent(RedeemEvent.HideKeyBoard)
        setCachedState(getCachedState().showLoading()) // define and set
        viewModelScope.launch {
            // The use case runs on ioDispatcher; the result is handled back on viewModelScope's
            // dispatcher.
            val redeemResult = withContext(ioDispatcher) {
                registerRedeemUserUseCase.execute(RedeemCode(code))
            }
            when (redeemResult) {
                is Try.Success -> {
                    // redirectToSuccessScreen later reads this stored number.
                    setPhoneNumber(redeemResult.value.phoneNumber.number) // cached phone number
                    _event.setSingleEvent(RedeemEvent.RequestPermissions) // launch permission dialog
                }
                is Try.Failure -> setCachedState(getCachedState().showRedeemError()) // show failure
            }
        }
    }

    /**
     * Retry skips the use case and only asks for permissions again, relying on a phone number
     * stored by an earlier successful redeem.
     */
    fun onRetry() {
        setCachedState(getCachedState().showLoading()) // show loading
        _event.setSingleEvent(RedeemEvent.RequestPermissions) // launch permission popup
    }

    fun onHelpSelected() {
        _event.setSingleEvent(RedeemEvent.OpenHelpScreen())
    }

    fun onPermissionsResult(resultCode: Int) {
        // Any other result code, such as RESULT_CANCELED, shows the permission error.
        if (resultCode == Activity.RESULT_OK) {
            redirectToSuccessScreen()
        } else {
            setCachedState(getCachedState().showPermissionError())
        }
    }

    private fun redirectToSuccessScreen() {
        // Throws IllegalStateException if no redeem has succeeded yet, so no phone number is
        // stored.
        val phoneNumber = getPhoneNumber() ?: error("Phone number never acquired")
        _event.setSingleEvent(RedeemEvent.GoToSuccess(phoneNumber))
    }

    private fun getCachedState(): RedeemViewState {
        val state: RedeemViewState? = savedStateHandle["state"]
        // The default state is returned only, not written back; callers persist it through
        // setCachedState.
        return state ?: RedeemViewState() // define initial state if null
    }

    private fun setCachedState(viewState: RedeemViewState) {
        savedStateHandle["state"] = viewState
    }

    private fun getPhoneNumber() = savedStateHandle.get<String>(KEY_PHONE_NUMBER)

    private fun setPhoneNumber(phoneNumber: String) {
        savedStateHandle[KEY_PHONE_NUMBER] = phoneNumber
    }
}
