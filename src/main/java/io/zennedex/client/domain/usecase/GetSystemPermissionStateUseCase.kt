/*
 * Reads the state of one Android permission from the repository and always returns it as Success;
 * FailureCause appears only in the type, never as a result.
 */
package io.zennedex.client.domain.usecase

import io.zennedex.client.domain.AndroidPermission
import io.zennedex.client.domain.FailureCause
import io.zennedex.client.domain.Try
import io.zennedex.client.domain.repository.PermissionsRepository

class GetSystemPermissionStateUseCase(
    private val permissionsRepository: PermissionsRepository,
) {
    suspend fun execute(permission: AndroidPermission): Try<AndroidPermission.State, FailureCause> {
        val permissionState = permissionsRepository.getPermissionState(permission)
        return Try.Success(permissionState)
    }
}
