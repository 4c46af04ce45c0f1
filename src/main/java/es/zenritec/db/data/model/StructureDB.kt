/*
 * Room table of keyed payloads, optionally tied to a PoiDB through poi_info with cascading delete
 * and update.
 */
package es.zenritec.db.data.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import es.zenritec.db.data.rules.DatabaseRule
import java.util.Date

/**
 * The unique index on poi_info plus key keeps one payload per key for each POI. SQLite treats null
 * values as distinct, so rows with no poi_info may repeat a key.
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
        Index("poi_info", "key", unique = true)
    ]
)
data class StructureDB(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    val key: String,
    val payload: String,
    @ColumnInfo(name = "poi_info") val poiId: String? = null,
    val validTime: Long = 0
) : CacheValidations() {

    /**
     * Only TimeRule is checked, treating validTime as an expiry. The default validTime of 0 makes
     * any date from the epoch onward fail, and an empty rule list passes.
     */
    override fun isValidAt(rules: List<DatabaseRule>, date: Date): Boolean {
        return rules.all { rule ->
            when {
                rule is DatabaseRule.TimeRule -> isBefore(validTime, date)
                else -> true
            }
        }
    }
}
