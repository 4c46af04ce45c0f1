/*
 * Room entity giving each type string one order value, keyed by type.
 */
package es.zenritec.storage.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class PersonalizationDB(
    @PrimaryKey
    val type: String,
    val order: Int,
)
