/*
 * Room entity for warnings, each tied to a RegionDB row through parent_region_id. tableId is the
 * generated primary key, while id is a separate string with no unique constraint.
 */
package es.zenritec.storage.data.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import es.zenritec.core.domain.model.IconData
import java.util.Date

/**
 * Cascades follow RegionDB's region_id: removing a region deletes its warnings, and changing
 * region_id rewrites parent_region_id here.
 */
@Entity(
    foreignKeys = [ForeignKey(
        entity = RegionDB::class,
        parentColumns = ["region_id"],
        childColumns = ["parent_region_id"],
        onDelete = ForeignKey.CASCADE,
        onUpdate = ForeignKey.CASCADE,
        )]
)
/**
 * Room stores icon, startAt and endAt only through TypeConverters, since IconData and Date are not
 * column types it supports natively.
 */
data class WarningDB(
    @PrimaryKey(autoGenerate = true) val tableId: Long,
    val id: String,
    val type: String,
    val area: String,
    val icon: IconData,
    val severity: Int,
    val probability: String,
    val details: String,
    val startAt: Date,
    val endAt: Date,
    @ColumnInfo(name = "parent_region_id") val regionId: String,
)
