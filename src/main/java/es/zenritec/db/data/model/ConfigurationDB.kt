package es.zenritec.db.data.model

import androidx.room.Entity

/**
 * One row per configuration key, with the payload kept as plain text.
 */
@Entity
data class ConfigurationDB(
    val key: String,
    val payload: String
)
