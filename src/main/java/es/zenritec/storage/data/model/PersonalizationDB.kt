package es.zenritec.storage.data.model

import androidx.room.Entity

/**
 * Stores a sort order per personalization type.
 */
@Entity
data class PersonalizationDB(
    val type: String,
    val order: Int,
)
