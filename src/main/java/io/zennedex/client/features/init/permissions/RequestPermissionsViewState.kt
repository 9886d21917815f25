/*
 * Parcelable UI state holding the title and body string resource ids for one permission step. Each
 * request method returns a copy set to its step's pair, and the defaults equal the record-audio
 * step.
 */
package io.zennedex.client.features.init.permissions

import android.os.Parcelable
import androidx.annotation.StringRes
import io.zennedex.client.R
import kotlinx.android.parcel.Parcelize

@Parcelize
data class RequestPermissionsViewState(
    @StringRes val titleText: Int = R.string.permission_step_1,
    @StringRes val bodyText: Int = R.string.permission_record
) : Parcelable {
    fun requestRecordPermission(): RequestPermissionsViewState {
        return copy(titleText = R.string.permission_step_1, bodyText = R.string.permission_record)
    }

    fun requestPhonePermission(): RequestPermissionsViewState {
        return copy(titleText = R.string.permission_step_2, bodyText = R.string.permission_phone)
    }

    fun requestContactsPermission(): RequestPermissionsViewState {
        return copy(titleText = R.string.permission_step_3, bodyText = R.string.permission_contacts)
    }
}
