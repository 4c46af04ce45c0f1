package es.zenritec.db.data.model

import androidx.room.Entity
import androidx.room.ForeignKey

/**
 * Regions reference their parent region, so deleting a region removes its child regions and,
 * through PoiDB's key, their POIs.
 */
@Entity(
    foreignKeys = [
        ForeignKey(
            entity = RegionDB::class,
            parentColumns = ["region_id"],
            childColumns = ["parent_region_id"],
            onDelete = ForeignKey.CASCADE,
            onUpdate = ForeignKey.CASCADE
        )
    ]
)
data class RegionDB(
    val regionId: String,
    val name: String,
    val urlizedName: String,
    val parentRegion: String?,
    val type: Int,
    val isCoastal: Boolean?
)
