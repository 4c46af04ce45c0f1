/*
 * Room table of altitudes per POI, where each row points at a PoiDB id through poi_info, so
 * deleting or re-keying that POI cascades to its heights.
 */
package es.zenritec.db.data.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * The unique index on poi_info plus altitude lets a POI hold each altitude string only once, so
 * inserting the same pair again conflicts.
 */
@Entity(
    foreignKeys = [
        ForeignKey(
            entity = PoiDB::class,
            parentColumns = ["id"],
            childColumns = ["poi_info"],
            onDelete = ForeignKey.CASCADE,
            onUpdate = ForeignKey.CASCADE
        )
    ],
    indices = [
        Index("poi_info", "altitude", unique = true)
    ]
)
data class HeightsDB(
    @PrimaryKey(autoGenerate = true)
    val id: Long,
    @ColumnInfo(name = "poi_info")
    val poiId: String,
    val altitude: String,
    val stationId: String,
    val selected: Boolean,
    val latitude: String,
    val longitude: String
)
