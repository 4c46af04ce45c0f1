/*
 * Room table row holding a beach's coordinates as strings, its blue-flag status and update time.
 */
package es.zenritec.storage.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.time.ZonedDateTime

@Entity
data class BeachMapDB(
    @PrimaryKey
    val id: String,
    val latitude: String,
    val longitude: String,
    val hasBlueFlag: Boolean,
    val updateTime: ZonedDateTime,
)
