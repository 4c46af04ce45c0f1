/*
 * Room table of string payloads, one row per unique key.
 */
package es.zenritec.db.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class ConfigurationDB(
    @PrimaryKey val key: String,
    val payload: String
)
