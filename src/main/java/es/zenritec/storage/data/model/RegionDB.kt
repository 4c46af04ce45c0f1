/*
 * Stores regions as a tree in one Room table: parent_region_id refers to another row's region_id,
 * so deleting or re-keying a region cascades through all its descendants, and a null parent means
 * the row has no parent region.
 */
package es.zenritec.storage.data.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey

@Entity(
    foreignKeys = [
        ForeignKey(
            entity = RegionDB::class,
            parentColumns = ["region_id"],
            childColumns = ["parent_region_id"],
            onUpdate = ForeignKey.CASCADE,
            onDelete = ForeignKey.CASCADE
        )
    ]
)
data class RegionDB(
    @PrimaryKey @ColumnInfo("region_id") val regionId: String,
    @ColumnInfo("name") val name: String,
    @ColumnInfo("urlized_name") val urlizedName: String,
    @ColumnInfo("parent_region_id") val parentRegion: String?,
    @ColumnInfo("type") val type: Int
)
