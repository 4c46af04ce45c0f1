/*
 * Room entity holding one tab bar item, keyed by its string id.
 */
package es.zenritec.db.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class TabBarDB(
    @PrimaryKey val id: String,
    val title: String,
    val iconUrl: String,
    val uri: String
)
