/*
 * Room table of regions forming a tree: parent_region_id refers to another row's region_id in the
 * same table, so deleting or re-keying a parent cascades down to its children. A null parent is
 * not checked by the foreign key.
 */
package es.zenritec.db.data.model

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
            onDelete = ForeignKey.CASCADE,
            onUpdate = ForeignKey.CASCADE
        )
    ]
)
data class RegionDB(
    @PrimaryKey
    @ColumnInfo(name = "region_id")
    val regionId: String,
    val name: String,
    val urlizedName: String,
    @ColumnInfo(name = "parent_region_id")
    val parentRegion: String?,
    val type: Int,
    val isCoastal: Boolean?
)
