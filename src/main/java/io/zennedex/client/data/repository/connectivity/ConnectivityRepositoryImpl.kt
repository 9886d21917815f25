/*
 * Reports Connected only when a ConnectivityManager is available and its active network says it is
 * connected. A missing service, no active network or a network still connecting all give
 * Disconnected.
 */
package io.zennedex.client.data.repository.connectivity

import android.content.Context
import android.net.ConnectivityManager
import io.zennedex.client.domain.Connectivity
import io.zennedex.client.domain.repository.ConnectivityRepository

class ConnectivityRepositoryImpl(private val context: Context) : ConnectivityRepository {
    override suspend fun getCurrentConnectivity(): Connectivity =
        if (context.getSystemService(ConnectivityManager::class.java)?.activeNetworkInfo?.isConnected == true) {
            Connectivity.Connected
        } else {
            Connectivity.Disconnected
        }
}
