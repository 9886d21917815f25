/*
 * Each permission object carries the manifest permission name the system is asked for, and State
 * records whether it was granted.
 */
package io.zennedex.client.domain

sealed class AndroidPermission(val systemPermissionName: String) {

    object RecordAudio : AndroidPermission("android.permission.RECORD_AUDIO")

    object ReadPhoneState : AndroidPermission("android.permission.READ_PHONE_STATE")

    object ReadContact : AndroidPermission("android.permission.READ_CONTACTS")

    enum class State {
        GRANTED,
        NOT_GRANTED
    }
}
