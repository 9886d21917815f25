/*
 * Converts between the domain availability model and the do-not-disturb API payloads, and keeps
 * unsynchronized changes in the local db. Saving sends a request built only from the available
 * days, and reading rebuilds a full weekly schedule from the response. The not-sync methods only
 * touch the db, so callers decide when a stored change is sent and then removed.
 */
package io.zennedex.client.data.repository.availability

import android.annotation.SuppressLint
import io.zennedex.client.data.api.DoNotDisturbResponse
import io.zennedex.client.data.api.SetDoNotDisturbRequest
import io.zennedex.client.domain.AvailabilityDay
import io.zennedex.client.domain.AvailabilityType
import io.zennedex.client.domain.DeviceIdentity
import io.zennedex.client.domain.UserAvailability
import io.zennedex.client.domain.repository.UserAvailabilityRepository
import java.time.DayOfWeek
import java.util.Locale

class UserAvailabilityRepositoryImpl(
    private val api: UserAvailabilityApi,
    private val db: UserAvailabilityDb
) : UserAvailabilityRepository {

    companion object {
        const val AVAILABLE_ALWAYS = "AlwaysAllow"
        const val AVAILABLE_SCHEDULE = "UseSchedule"
    }

    /**
     * Lowercases the whole string before capitalizing it, so "MONDAY" becomes "Monday".
     * Locale.ROOT keeps the result the same whatever the device locale is.
     */
    private fun String.lowerCaseAndCapitalize() = lowercase(Locale.ROOT).replaceFirstChar {
        if (it.isLowerCase()) it.titlecase(Locale.ROOT) else it.toString()
    }

    /**
     * Each available day becomes one same-day entry that shares the single start and end time,
     * with seconds appended, e.g. "08:30" becomes "08:30:00".
     */
    private fun UserAvailability.toDoNotDisturb(identity: DeviceIdentity) = SetDoNotDisturbRequest(
        doNotDisturbSettings = SetDoNotDisturbRequest.DoNotDisturbSettings(
            doNotDisturbOption = when (type) {
                AvailabilityType.CUSTOM -> AVAILABLE_SCHEDULE
                AvailabilityType.ALWAYS -> AVAILABLE_ALWAYS
            },
            allowedTimes = schedule
                .filter { day -> day.available }
                .map { day ->
                    SetDoNotDisturbRequest.AllowedTime(
                        startDay = day.dayOfWeek.lowerCaseAndCapitalize(),
                        endDay = day.dayOfWeek.lowerCaseAndCapitalize(),
                        startTime = "$startTime:00",
                        endTime = "$endTime:00"
                    )
                },
        ),
        deviceIdentity = identity.identity
    )

    /**
     * Times come from the first allowed entry only, or "00:00" when there is none. The schedule
     * always lists all seven DayOfWeek values, and a day counts as available when any entry's
     * startDay matches its name, ignoring case.
     */
    @SuppressLint("DefaultLocale")
    private fun DoNotDisturbResponse.toUserAvailability() = UserAvailability(
        type = when (doNotDisturbOption) {
            // Any other option, including unknown ones, reads as ALWAYS.
            AVAILABLE_SCHEDULE -> AvailabilityType.CUSTOM
            else -> AvailabilityType.ALWAYS
        },
        startTime = allowedTimes.firstOrNull()?.startTime ?: "00:00",
        endTime = allowedTimes.firstOrNull()?.endTime ?: "00:00",
        schedule = DayOfWeek.values().map { day ->
            AvailabilityDay(
                dayOfWeek = day.name.lowerCaseAndCapitalize(),
                available = allowedTimes.any { time ->
                    time.startDay.equals(day.name, ignoreCase = true)
                }
            )
        }
    )

    /**
     * A null API response gives null.
     */
    override suspend fun get(identity: DeviceIdentity): UserAvailability? = api.getDoNotDisturb(identity)?.toUserAvailability()

    override suspend fun sync(doNotDisturb: UserAvailability, identity: DeviceIdentity) = api.setDoNotDisturb(doNotDisturb.toDoNotDisturb(identity))

    override suspend fun getNotSync(): UserAvailability? = db.getNotSynchronized()

    override suspend fun setNotSync(doNotDisturb: UserAvailability) = db.storeNotSynchronized(doNotDisturb)

    override suspend fun removeNotSync() = db.remove()

}
