package es.zenritec.storage.data.model

import androidx.room.Entity
import androidx.room.ForeignKey
import es.zenritec.db.data.model.PoiDB
import java.util.Date

/**
 * Recent entries cascade with their PoiDB row: deleted with it, and poiId follows id changes.
 */
@Entity(
    foreignKeys = [
        ForeignKey(
            onUpdate = ForeignKey.CASCADE,
            onDelete = ForeignKey.CASCADE,
            entity = PoiDB::class,
            childColumns = ["poi_id"],
            parentColumns = ["id"],
        ),
    ],
)
data class RecentDB(
    val id: Long,
    val createdAt: Date,
    val poiId: String,
)
