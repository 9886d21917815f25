/*
 * Room entity for the history table, keyed by id. The startTime and voicemail columns need type
 * converters.
 */
package io.zennedex.client.database

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.time.Instant

@Entity(tableName = "history")
data class History(
    @PrimaryKey val id: String,
    val number: String?,
    val answered: Boolean,
    val startTime: Instant?,
    val outbound: Boolean,
    val voicemail: Voicemail?
)
