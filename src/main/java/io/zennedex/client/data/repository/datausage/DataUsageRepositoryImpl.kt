package io.zennedex.client.data.repository.datausage

import android.content.Context
import android.net.TrafficStats
import io.zennedex.client.domain.DataUsage
import io.zennedex.client.domain.repository.DataUsageRepository

/**
 * Bytes this app has received and sent since the device booted.
 */
class DataUsageRepositoryImpl(private val context: Context) : DataUsageRepository {
    override fun get(): DataUsage {
        val uid = context.applicationInfo.uid
        return DataUsage(TrafficStats.getUidRxBytes(uid) + TrafficStats.getUidTxBytes(uid))
    }
}
