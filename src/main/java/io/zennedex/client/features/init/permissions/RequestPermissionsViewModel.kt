/*
 * Runs a one-screen-per-permission request flow. onLoad refreshes stored permission state on the
 * IO dispatcher, then queues RecordAudio and ReadPhoneState if they are not granted. Each queued
 * permission gets a view state kept in SavedStateHandle. onContinueSelected asks the UI to request
 * the permission at the head of the queue. onPermissionProcessed drops that head and either shows
 * the next step or finishes the flow. The flow finishes with RESULT_OK only when both permissions
 * are granted, so onLoad must run before the other two callbacks.
 */
package io.zennedex.client.features.init.permissions

import android.app.Activity.RESULT_CANCELED
import android.app.Activity.RESULT_OK
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.zennedex.client.ZennedexException
import io.zennedex.client.domain.AndroidPermission
import io.zennedex.client.domain.usecase.GetSystemPermissionStateUseCase
import io.zennedex.client.domain.usecase.UpdatePermissionsStateUseCase
import io.zennedex.client.util.HandledEvent
import io.zennedex.client.util.setSingleEvent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class RequestPermissionsViewModel(
    private val getSystemPermissionStateUseCase: GetSystemPermissionStateUseCase,
    private val updatePermissionsStateUseCase: UpdatePermissionsStateUseCase,
    private val ioDispatcher: CoroutineDispatcher,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    companion object {
        private const val KEY_STATE = "state"
    }

    /**
     * Backed directly by SavedStateHandle under KEY_STATE, so every cachedState write reaches
     * observers and survives process recreation.
     */
    val state: LiveData<RequestPermissionsViewState> =
        savedStateHandle.getLiveData(KEY_STATE)

    private val _event: MutableLiveData<HandledEvent<RequestPermissionEvent>> = MutableLiveData()
    val event: LiveData<HandledEvent<RequestPermissionEvent>> = _event

    /**
     * FIFO queue of permissions still to ask for; its head is the permission currently shown and
     * requested.
     */
    private val permissionsToProcess = mutableListOf<AndroidPermission>()

    /**
     * Reads fall back to the default state (step 1, record text) when nothing is stored yet.
     */
    private var cachedState: RequestPermissionsViewState
        get() = savedStateHandle.get<RequestPermissionsViewState>(KEY_STATE)
            ?: RequestPermissionsViewState()
        set(value) = savedStateHandle.set(KEY_STATE, value)

    /**
     * The ReadContact branch keeps the when exhaustive even though onLoad only queues RecordAudio
     * and ReadPhoneState.
     */
    private fun getViewStateFromPermission(permission: AndroidPermission): RequestPermissionsViewState {
        val cachedState = cachedState

        return when (permission) {
            AndroidPermission.RecordAudio -> cachedState.requestRecordPermission()
            AndroidPermission.ReadContact -> cachedState.requestContactsPermission()
            AndroidPermission.ReadPhoneState -> cachedState.requestPhonePermission()
        }
    }

    /**
     * Throws IllegalStateException through error when getOrNull yields null, and that exception
     * propagates to the calling coroutine.
     */
    suspend fun permissionState(permission: AndroidPermission): AndroidPermission.State {
        return getSystemPermissionStateUseCase.execute(permission).getOrNull()
            ?: error("Permission state retrieval failed")
    }

    private fun isGranted(state: AndroidPermission.State) =
        state == AndroidPermission.State.GRANTED

    /**
     * Only an exact NOT_GRANTED match queues a permission, so any other non-GRANTED state is
     * skipped.
     */
    private fun isNotGranted(state: AndroidPermission.State) =
        state == AndroidPermission.State.NOT_GRANTED

    private fun continueAfterPermissionsProcessed() {
        viewModelScope.launch {
            val recordAllowed =
                permissionState(AndroidPermission.RecordAudio)
                    .run(this@RequestPermissionsViewModel::isGranted)
            // The phone permission is only queried when recording is allowed
            val bothGranted = recordAllowed &&
                permissionState(AndroidPermission.ReadPhoneState)
                    .run(this@RequestPermissionsViewModel::isGranted)

            // For example, record GRANTED and phone NOT_GRANTED gives RESULT_CANCELED; only two
            // grants give RESULT_OK.
            _event.setSingleEvent(
                RequestPermissionEvent.FinishPermissionsFlow(if (bothGranted) RESULT_OK else RESULT_CANCELED)
            )
        }
    }

    fun onLoad() {
        viewModelScope.launch {
            // The refresh finishes before the checks below read permission state.
            withContext(ioDispatcher) {
                updatePermissionsStateUseCase.execute()
            }

            addPermissionIfNotGranted(AndroidPermission.RecordAudio, permissionsToProcess)
            addPermissionIfNotGranted(AndroidPermission.ReadPhoneState, permissionsToProcess)

            // If both permissions are already granted, the flow finishes at once without showing
            // any step.
            if (permissionsToProcess.isNotEmpty()) {
                requestNextPermission()
            } else {
                continueAfterPermissionsProcessed()
            }
        }
    }

    /**
     * Requires a non-empty queue. The head is not removed here; it stays queued until
     * onPermissionProcessed.
     */
    fun onContinueSelected() {
        if (permissionsToProcess.isEmpty()) {
            throw IllegalStateException(ZennedexException("All permissions processed"))
        } else {
            _event.setSingleEvent(
                RequestPermissionEvent.RequestPermission(permissionsToProcess.first().systemPermissionName)
            )
        }
    }

    fun onPermissionProcessed() {
        Timber.tag("Permissions").d("permissions processed")
        // removeAt(0) throws on an empty queue, so this must be called once per requested
        // permission.
        permissionsToProcess.removeAt(0)

        if (permissionsToProcess.isEmpty()) {
            continueAfterPermissionsProcessed()
        } else {
            requestNextPermission()
        }
    }

    suspend fun addPermissionIfNotGranted(
        permission: AndroidPermission,
        list: MutableList<AndroidPermission>
    ) {
        if (permissionState(permission).run(this::isNotGranted)) {
            list.add(permission)
        }
    }

    private fun requestNextPermission() {
        if (permissionsToProcess.isEmpty()) {
            throw IllegalStateException(ZennedexException("All permissions processed"))
        }

        // Writing cachedState updates state so the UI shows the head's step. For example, a queue
        // of [ReadPhoneState] shows step 2 with the phone text.
        cachedState = getViewStateFromPermission(permissionsToProcess.first())
    }


}
