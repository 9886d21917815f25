/*
 * Looks up the ReadContact permission state on the IO dispatcher, then either refreshes the
 * contact list or shows a permission rationale. A failed lookup is logged as an alarm and the list
 * is refreshed anyway, so an unknown permission state does not block the list.
 */
package io.zennedex.client.features.contacts.list

import io.zennedex.client.ZennedexLogger
import io.zennedex.client.domain.AndroidPermission
import io.zennedex.client.domain.FailureCause
import io.zennedex.client.domain.Try
import io.zennedex.client.domain.usecase.GetSystemPermissionStateUseCase
import kotlinx.coroutines.withContext

private suspend fun fetchContactPermissionState(
    getSystemPermissionStateUseCase: GetSystemPermissionStateUseCase,
): Try<AndroidPermission.State, FailureCause> {
    return getSystemPermissionStateUseCase.execute(AndroidPermission.ReadContact)
}

internal suspend fun ContactListViewModel.verifyContactPermissionAndRefreshList() {
    val permissionResult = withContext(ioDispatcher) {
        fetchContactPermissionState(getSystemPermissionStateUseCase)
    }

    val permissionStatus = permissionResult.getOrNull()

    // Any result for which getOrNull yields null takes this logging branch and still refreshes.
    if (permissionStatus == null) {
        ZennedexLogger.alarm("Unable to fetch permission status")
        refreshContactList()
        return
    }

    when (permissionStatus) {
        AndroidPermission.State.GRANTED -> refreshContactList()
        else -> {
            cachedState = cachedState.copy(
                state = UiState.ShowPermissionsRational(
                    contactsPermissionSystemName
                )
            )
        }
    }
}
