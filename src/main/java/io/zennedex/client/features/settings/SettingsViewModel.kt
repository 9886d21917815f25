/*
 * Backs a settings screen that shows the user's phone number, data usage, availability and build
 * and device info, and lets the user edit availability. All view state is kept in SavedStateHandle
 * under one key: each change reads cachedState, builds a new copy and writes it back, which also
 * emits it through state. Each fetch runs in its own viewModelScope coroutine and reads
 * cachedState only after its IO work returns, so it builds on what the other fetches have already
 * written. Availability edits are written to state first and then sent to
 * updateAvailabilityUseCase.
 */
package io.zennedex.client.features.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.zennedex.client.domain.AvailabilityDay
import io.zennedex.client.domain.AvailabilityType
import io.zennedex.client.domain.Try
import io.zennedex.client.domain.UserAvailability
import io.zennedex.client.domain.usecase.GetDataUsageUseCase
import io.zennedex.client.domain.usecase.GetUserUseCase
import io.zennedex.client.domain.usecase.availability.GetUserAvailabilityUseCase
import io.zennedex.client.domain.usecase.availability.UpdateAvailabilityUseCase
import io.zennedex.client.domain.usecase.buildinfo.GetBuildInfoUseCase
import io.zennedex.client.util.HandledEvent
import io.zennedex.client.util.setSingleEvent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.time.DayOfWeek

class SettingsViewModel(
    private val getUserUseCase: GetUserUseCase,
    private val getDataUsageUseCase: GetDataUsageUseCase,
    private val getAvailabilityUseCase: GetUserAvailabilityUseCase,
    private val updateAvailabilityUseCase: UpdateAvailabilityUseCase,
    private val getBuildInfoUseCase: GetBuildInfoUseCase,
    private val ioDispatcher: CoroutineDispatcher,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Falls back to a default SettingsViewState when nothing has been stored yet, so callers
     * always get a state to copy from.
     */
    private val cachedState: SettingsViewState
        get() = savedStateHandle[KEY_SAVED_STATE] ?: SettingsViewState()

    /**
     * Writing through the handle is the only path that updates the state LiveData, because both
     * use the same key.
     */
    private fun setCachedState(value: SettingsViewState) {
        savedStateHandle[KEY_SAVED_STATE] = value
    }

    val state: LiveData<SettingsViewState> = savedStateHandle.getLiveData(KEY_SAVED_STATE)

    private val _event = MutableLiveData<HandledEvent<SettingsEvent>>()
    val event: LiveData<HandledEvent<SettingsEvent>>
        get() = _event

    /**
     * The four fetches are launched in this order, but their results can arrive in any order.
     */
    fun onLoad() {
        fetchAndShowUser()
        fetchAndShowDataUsage()
        fetchAndShowUserAvailability()
        fetchAndShowDeviceInfo()
    }

    /**
     * A failed Try becomes null through getOrNull, so the build and device row is hidden rather
     * than left stale.
     */
    private fun fetchAndShowDeviceInfo() {
        viewModelScope.launch {
            val buildInfo = withContext(ioDispatcher) {
                getBuildInfoUseCase.execute()
            }.getOrNull()

            setCachedState(
                if (buildInfo != null) {
                    cachedState.showBuildAndDeviceInfo(buildInfo.buildNumber, buildInfo.deviceId)
                } else {
                    cachedState.hideBuildInfoAndDeviceId()
                }
            )
        }
    }

    private fun fetchAndShowUser() {
        viewModelScope.launch {
            val result = withContext(ioDispatcher) {
                getUserUseCase.execute()
            }

            // Both a failed Try and a missing phone number lead to showNoUser.
            val phoneNumber = if (result is Try.Success) result.value.phoneNumber else null

            setCachedState(
                if (phoneNumber != null) {
                    cachedState.showUser(summary = phoneNumber.number)
                } else {
                    cachedState.showNoUser()
                }
            )
        }
    }

    private fun fetchAndShowDataUsage() {
        viewModelScope.launch {
            val dataUsage = withContext(ioDispatcher) {
                getDataUsageUseCase.execute()
            }.getOrNull()

            setCachedState(
                if (dataUsage != null) {
                    // The usage value is passed as plain toString output, with no unit or
                    // formatting added here.
                    cachedState.showDataUsage(usage = dataUsage.usage.toString())
                } else {
                    cachedState.showNoDataUsage()
                }
            )
        }
    }

    private fun fetchAndShowUserAvailability() {
        // The loading row is set synchronously before launch, so observers see it before the
        // request completes.
        setCachedState(cachedState.showLoadingAvailability())

        viewModelScope.launch {

            val availability = withContext(ioDispatcher) {
                getAvailabilityUseCase.execute()
            }.getOrNull()

            setCachedState(
                if (availability != null) {
                    // take(5) keeps the first five characters, so "09:30:00" becomes "09:30", the
                    // same shape the time pickers produce.
                    val startTime = availability.startTime.take(5)
                    val endTime = availability.endTime.take(5)
                    // The flags keep the schedule's order, and toUserAvailability later reads them
                    // by DayOfWeek index.
                    val restrictedDays = availability.schedule.map { it.available }

                    if (isAlwaysAvailable(availability))
                        cachedState.showAlwaysAvailable(startTime, endTime, restrictedDays)
                    else
                        cachedState.showCustomAvailability(startTime, endTime, restrictedDays)
                } else {
                    cachedState.hideAvailability()
                }
            )
        }
    }

    private fun isAlwaysAvailable(availability: UserAvailability): Boolean =
        availability.type == AvailabilityType.ALWAYS

    /**
     * On success nothing is reloaded, so the edited state written before this call stays on
     * screen.
     */
    private fun updateAvailability(newState: SettingsViewState) {
        viewModelScope.launch {
            val result = withContext(ioDispatcher) {
                updateAvailabilityUseCase.execute(newState.toUserAvailability())
            }
            // Reload the stored availability when the update did not go through.
            if (result !is Try.Success) fetchAndShowUserAvailability()
        }
    }

    fun onStartDateSet(hour: Int, minute: Int) {
        // Zero-padding makes hour 7 and minute 5 become "07:05".
        val fromTimeUpdate = "%02d:%02d".format(hour, minute)
        setCachedState(
            cachedState.showCustomAvailability(
                fromTime = fromTimeUpdate,
                toTime = cachedState.availabilityRow.toTime,
                restrictedDays = cachedState.availabilityRow.restrictedDays
            )
        )
        // cachedState is read again after the write, so the request carries the new start time.
        updateAvailability(cachedState)
    }

    fun onStartEndSet(hour: Int, minute: Int) {
        val toTimeUpdate = "%02d:%02d".format(hour, minute)
        setCachedState(
            cachedState.showCustomAvailability(
                fromTime = cachedState.availabilityRow.fromTime,
                toTime = toTimeUpdate,
                restrictedDays = cachedState.availabilityRow.restrictedDays
            )
        )
        // Re-reading after the write means the request includes the new end time together with the
        // stored start time and days.
        updateAvailability(cachedState)
    }

    /**
     * The given list replaces all day flags at once, and it needs one entry per DayOfWeek for
     * toUserAvailability.
     */
    fun onRestrictedDaysSelected(daysUpdate: List<Boolean>) {
        setCachedState(
            cachedState.showCustomAvailability(
                fromTime = cachedState.availabilityRow.fromTime,
                toTime = cachedState.availabilityRow.toTime,
                restrictedDays = daysUpdate
            )
        )
        updateAvailability(cachedState)
    }

    /**
     * If custom availability is on, the row switches to always available. Otherwise the current
     * times and days are applied again as custom availability. The new state is sent in both
     * cases.
     */
    fun onCustomAvailabilityToggled() {
        setCachedState(
            if (cachedState.availabilityRow.customOn)
                cachedState.updateAlwaysAvailable()
            else
                cachedState.showCustomAvailability(
                    fromTime = cachedState.availabilityRow.fromTime,
                    toTime = cachedState.availabilityRow.toTime,
                    restrictedDays = cachedState.availabilityRow.restrictedDays
                )
        )
        updateAvailability(cachedState)
    }

    /**
     * The event goes through the event LiveData rather than state, so it is never stored in
     * SavedStateHandle.
     */
    fun onDeactivatePressed() {
        _event.setSingleEvent(SettingsEvent.ShowDeactivate)
    }

    /**
     * Pairs each DayOfWeek name, from MONDAY to SUNDAY, with the flag at the same index. A
     * restrictedDays list with fewer than seven entries throws IndexOutOfBoundsException. The type
     * is CUSTOM only when customOn is set.
     */
    private fun SettingsViewState.toUserAvailability(): UserAvailability {
        val type = if (availabilityRow.customOn) AvailabilityType.CUSTOM
        else AvailabilityType.ALWAYS
        // Restricted days are indexed in DayOfWeek order
        val restrictedDays = DayOfWeek.values().mapIndexed { index, day ->
            AvailabilityDay(day.name, availabilityRow.restrictedDays[index])
        }
        val fromTime = availabilityRow.fromTime
        val toTime = availabilityRow.toTime

        return UserAvailability(type, fromTime, toTime, restrictedDays)
    }

    companion object {
        /**
         * The same key is used by cachedState, setCachedState and state. Changing it means state
         * saved under the old key is no longer found on restore.
         */
        private const val KEY_SAVED_STATE = "state"
    }
}
