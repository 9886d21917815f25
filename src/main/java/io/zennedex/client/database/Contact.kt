/*
 * Room entity for the contacts table, keyed by id. The numbers list needs a type converter to be
 * stored in a column.
 */
package io.zennedex.client.database

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "contacts")
data class Contact(
    @PrimaryKey val id: String,
    val firstName: String?,
    val lastName: String?,
    val photoSource: String?,
    val isPhone: Boolean,
    val notes: String?,
    val company: String?,
    val numbers: List<PhoneNumber>,
    val deleted: Boolean
)
