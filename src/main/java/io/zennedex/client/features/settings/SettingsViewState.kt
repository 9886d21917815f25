/*
 * Holds the immutable UI state for the settings screen as six row models, each with its own
 * visibility and display values. Each show or hide method returns a new copy with one or two rows
 * replaced, so callers must keep the returned value, because the receiver never changes. When
 * parcelled, the state writes the rows in field order and rebuilds them through each row's CREATOR
 * in the same order. The sequences in writeToParcel and createFromParcel must stay aligned.
 */
package io.zennedex.client.features.settings

import android.os.Parcel
import android.os.Parcelable
import android.view.View

data class SettingsViewState(
    val userRow: UserRow = UserRow(),
    val dataUsageRow: DataUsageRow = DataUsageRow(),
    val availabilityRow: AvailabilityRow = AvailabilityRow(),
    val deactivate: DeactivateRow = DeactivateRow(),
    val buildInfoRow: BuildInfoRow = BuildInfoRow(),
    val deviceIdRow: DeviceIdRow = DeviceIdRow()
): Parcelable {


    /**
     * Only summary and visibility change, so the row keeps the title it already held.
     */
    fun showUser(summary: String) = this.copy(userRow = userRow.copy(summary = summary, visibility = View.VISIBLE))

    /**
     * GONE removes the row from layout entirely, and the summary already stored stays in the copy.
     */
    fun showNoUser() = this.copy(userRow = userRow.copy(visibility = View.GONE))

    fun showNoDataUsage() = this.copy(dataUsageRow = dataUsageRow.copy(visibility = View.GONE))

    fun showDataUsage(usage: String) = this.copy(dataUsageRow = dataUsageRow.copy(usage = usage, visibility = View.VISIBLE))

    /**
     * Only visibility changes, so the stored from time, to time and restricted days survive a
     * hide.
     */
    fun hideAvailability() = this.copy(availabilityRow = availabilityRow.copy(visibility = View.GONE))

    // Starts from a fresh row; the remaining fields keep their defaults
    fun showLoadingAvailability() = this.copy(
            availabilityRow = AvailabilityRow(
                visibility = View.VISIBLE,
                loadingVisibility = View.VISIBLE,
                customClickable = false,
                alwaysVisibility = View.INVISIBLE,
                customVisibility = View.INVISIBLE
            )
    )

    /**
     * The row is built from positional arguments, so their order must follow AvailabilityRow's
     * constructor. It differs from showCustomAvailability only in the fourth, fifth and sixth
     * arguments.
     */
    fun showAlwaysAvailable(fromTime: String, toTime: String, restrictedDays: List<Boolean>): SettingsViewState = this.copy(
            availabilityRow = AvailabilityRow(
                View.VISIBLE,
                View.INVISIBLE,
                true,
                false,
                View.VISIBLE,
                View.INVISIBLE,
                fromTime,
                toTime,
                restrictedDays
            )
    )

    /**
     * Switches to the always-available layout without new input by passing in the current row's
     * stored from time, to time and restricted days.
     */
    fun updateAlwaysAvailable(): SettingsViewState = showAlwaysAvailable(availabilityRow.fromTime, availabilityRow.toTime, availabilityRow.restrictedDays)

    fun showCustomAvailability(fromTime: String, toTime: String, restrictedDays: List<Boolean>) = this.copy(
            availabilityRow = AvailabilityRow(
                View.VISIBLE,
                View.INVISIBLE,
                true,
                true,
                View.INVISIBLE,
                View.VISIBLE,
                fromTime,
                toTime,
                restrictedDays
            )
    )

    /**
     * Build info and device id are hidden together, and GONE takes both out of layout.
     */
    fun hideBuildInfoAndDeviceId() = this.copy(
        buildInfoRow = buildInfoRow.copy(visibility = View.GONE),
        deviceIdRow = deviceIdRow.copy(visibility = View.GONE)
    )

    fun showBuildAndDeviceInfo(buildNumber: String, deviceId: String) = this.copy(
        buildInfoRow = buildInfoRow.copy(visibility = View.VISIBLE, buildNumber = buildNumber),
        deviceIdRow = deviceIdRow.copy(visibility = View.VISIBLE, deviceId = deviceId)
    )

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each row appends its fields to the same flat parcel, one after another, and receives 0
     * rather than the incoming flags.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        userRow.writeToParcel(parcel, 0)
        dataUsageRow.writeToParcel(parcel, 0)
        availabilityRow.writeToParcel(parcel, 0)
        deactivate.writeToParcel(parcel, 0)
        buildInfoRow.writeToParcel(parcel, 0)
        deviceIdRow.writeToParcel(parcel, 0)
    }

    companion object CREATOR : Parcelable.Creator<SettingsViewState> {
        /**
         * Rows are read back in exactly the order writeToParcel wrote them. Swapping any two would
         * make one row consume another row's values.
         */
        override fun createFromParcel(parcel: Parcel): SettingsViewState = SettingsViewState(
            UserRow.CREATOR.createFromParcel(parcel),
            DataUsageRow.CREATOR.createFromParcel(parcel),
            AvailabilityRow.CREATOR.createFromParcel(parcel),
            DeactivateRow.CREATOR.createFromParcel(parcel),
            BuildInfoRow.CREATOR.createFromParcel(parcel),
            DeviceIdRow.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int): Array<SettingsViewState?> {
            return arrayOfNulls(size)
        }
    }
}
