package es.zenritec.storage.data.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import es.zenritec.db.data.model.PoiDB
import java.util.Date

/**
 * Changing or deleting the PoiDB row cascades to these rows.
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
    @PrimaryKey(autoGenerate = true)
    val id: Long,
    val createdAt: Date,
    @ColumnInfo(name = "poi_id")
    val poiId: String,
)
