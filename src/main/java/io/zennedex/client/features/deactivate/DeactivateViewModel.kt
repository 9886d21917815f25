/*
 * Runs user unregistration for the deactivate dialog and reports the outcome. View state lives in
 * the SavedStateHandle under KEY_STATE, so each setCachedState call both updates the observed
 * LiveData and survives process recreation. One-off outcomes go out through event instead.
 * onDeactivate switches to the loading state, runs the use case on ioDispatcher, and then picks
 * success or failure handling.
 */
package io.zennedex.client.features.deactivate

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.zennedex.client.R
import io.zennedex.client.domain.Try
import io.zennedex.client.domain.usecase.UnregisterUserUseCase
import io.zennedex.client.util.HandledEvent
import io.zennedex.client.util.setSingleEvent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DeactivateViewModel(
    private val unregisterUserUseCase: UnregisterUserUseCase,
    private val ioDispatcher: CoroutineDispatcher,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {
    /**
     * Has no value until the first setCachedState call, so the layout's own defaults show until
     * then.
     */
    private val _state = savedStateHandle.getLiveData<DeactivateViewState>(KEY_STATE)
    val state: LiveData<DeactivateViewState> = _state

    private val _event = MutableLiveData<HandledEvent<DeactivateEvent>>()
    val event: LiveData<HandledEvent<DeactivateEvent>> = _event

    private fun getCachedState(): DeactivateViewState {
        // Falls back to the default state, with both buttons enabled and progress gone, when
        // nothing is stored yet.
        return savedStateHandle.get<DeactivateViewState>(KEY_STATE) ?: DeactivateViewState()
    }

    @VisibleForTesting
    internal fun handleFailure() {
        // Show a message
        // The user can now try to deactivate the app again
        _event.setSingleEvent(DeactivateEvent.ShowMessage(R.string.deactivate_error))
        setCachedState(DeactivateViewState())
    }

    @VisibleForTesting
    internal fun handleSuccess() {
        // Show a message, then redirect user to Init
        _event.setSingleEvent(DeactivateEvent.ShowMessage(R.string.deactivate_thanks))
        _event.setSingleEvent(DeactivateEvent.RedirectToInit)
    }

    private fun setCachedState(state: DeactivateViewState) {
        savedStateHandle.set(KEY_STATE, state)
    }

    fun onDeactivate() {
        // Show progress
        setCachedState(getCachedState().showLoading())

        viewModelScope.launch {
            // Only the use case runs on ioDispatcher; the result is handled back on
            // viewModelScope's main dispatcher, where the LiveData is updated.
            val result = withContext(ioDispatcher) {
                unregisterUserUseCase.execute()
            }

            when(result) {
                is Try.Success -> handleSuccess()
                is Try.Failure -> handleFailure()
            }
        }
    }

    companion object {
        const val KEY_STATE = "state"
    }
}
