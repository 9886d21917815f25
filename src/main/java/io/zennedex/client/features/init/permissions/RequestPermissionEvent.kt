/*
 * Events the dialog acts on: request one system permission, or finish with a result.
 */
package io.zennedex.client.features.init.permissions

sealed class RequestPermissionEvent {
    data class RequestPermission(val systemPermission: String): RequestPermissionEvent()
    data class FinishPermissionsFlow(val result: Int): RequestPermissionEvent()
}
