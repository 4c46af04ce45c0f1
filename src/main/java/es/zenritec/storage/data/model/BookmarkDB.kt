/*
 * Room entity for a bookmark whose primary key is also a foreign key to PoiDB's id, so each PoiDB
 * row has at most one bookmark.
 */
package es.zenritec.storage.data.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import es.zenritec.db.data.model.PoiDB

/**
 * Changing a PoiDB id rewrites poi_info here, and deleting the PoiDB row deletes its bookmark.
 */
@Entity(
    foreignKeys = [
        ForeignKey(
            onUpdate = ForeignKey.CASCADE,
            onDelete = ForeignKey.CASCADE,
            entity = PoiDB::class,
            childColumns = ["poi_info"],
            parentColumns = ["id"],
        ),
    ],
)
data class BookmarkDB(
    @PrimaryKey
    @ColumnInfo(name = "poi_info")
    val id: String,
    val name: String,
    val order: Int,
    val isHasNotifications: Boolean,
)
