/*
 * Room entity for the messages table, keyed by id. The Instant time column needs a type converter.
 */
package io.zennedex.client.database

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.time.Instant

@Entity(tableName = "messages")
data class Message(
    @PrimaryKey val id: String,
    val number: String,
    val text: String?,
    val time: Instant?,
    val outbound: Boolean,
    val status: String?
)
