/*
 * Room entity holding string payloads under a key, each optionally attached to a PoiDB row through
 * the poi_info column.
 */
package es.zenritec.storage.data.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import es.zenritec.db.data.model.PoiDB

/**
 * Deleting a PoiDB row deletes its structures, and changing its id rewrites poi_info. The unique
 * index allows one key per POI, though SQLite treats NULL poi_info values as distinct.
 */
@Entity(
    foreignKeys = [ForeignKey(
        entity = PoiDB::class,
        parentColumns = ["id"],
        childColumns = ["poi_info"],
        onDelete = ForeignKey.CASCADE,
        onUpdate = ForeignKey.CASCADE,
    )],
    indices = [Index(unique = true, value = ["poi_info", "key"])]
)
data class StructureDB(
    @PrimaryKey(autoGenerate = true) val id: Long,
    val key: String,
    val payload: String,
    @ColumnInfo(name = "poi_info") val poiId: String?,
)
