/*
 * Stores one altitude choice of a PoiDB row, with its station and a selected flag, and forecast
 * rows reference its id. Deletes and key changes on the PoiDB row cascade here, and the unique
 * index rejects a second row with the same poi_info and altitude.
 */
package es.zenritec.storage.data.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import es.zenritec.db.data.model.PoiDB

@Entity(
    foreignKeys = [
        ForeignKey(
            entity = PoiDB::class,
            parentColumns = ["id"],
            childColumns = ["poi_info"],
            onUpdate = ForeignKey.CASCADE,
            onDelete = ForeignKey.CASCADE
        )
    ],
    indices = [
        Index(
            value = ["poi_info", "altitude"],
            unique = true
        )
    ]
)
data class HeightsDB(
    @ColumnInfo("id") @PrimaryKey(autoGenerate = true) val id: Long,
    @ColumnInfo("poi_info") val poiId: String,
    @ColumnInfo("altitude") val altitude: String,
    @ColumnInfo("station_id") val stationId: String,
    @ColumnInfo("selected") val selected: Boolean
) {
    companion object {
        /**
         * Returns a new row equal to the given one except for selected; keeping id means it still
         * names the same database row.
         */
        fun withSelected(heightsDB: HeightsDB, selected: Boolean): HeightsDB {
            return HeightsDB(
                id = heightsDB.id,
                poiId = heightsDB.poiId,
                altitude = heightsDB.altitude,
                stationId = heightsDB.stationId,
                selected = selected
            )
        }
    }
}
