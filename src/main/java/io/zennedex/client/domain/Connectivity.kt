/*
 * Two singleton states: the device is connected or it is not.
 */
package io.zennedex.client.domain

sealed class Connectivity {

    object Connected : Connectivity()

    object Disconnected : Connectivity()
}
