/*
 * Room entity storing one text payload under each unique string key.
 */
package es.zenritec.storage.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
   data class ConfigurationDB(
   @PrimaryKey val key: String,
   val payload: String

)
