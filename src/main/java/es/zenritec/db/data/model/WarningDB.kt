/*
 * Stores one weather warning as a Room row owned by a RegionDB row, and checks whether the cached
 * warning is still usable. Without explicit rules only TimeRule applies, and areRulesSatisfied
 * lets every other rule pass.
 */
package es.zenritec.db.data.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import es.zenritec.core.domain.model.IconData
import es.zenritec.db.data.rules.DatabaseRule
import java.time.ZonedDateTime
import java.util.Date
import kotlin.Pair

/**
 * Here the parent key is region_id rather than id, so removing a region or changing its region_id
 * cascades to its warnings.
 */
@Entity(
    foreignKeys = [
        ForeignKey(
            entity = RegionDB::class,
            parentColumns = ["region_id"],
            childColumns = ["parent_region_id"],
            onDelete = ForeignKey.CASCADE, onUpdate = ForeignKey.CASCADE
        )
    ]
)
/**
 * Room generates tableId when a row is inserted with 0, so warning_id is kept as an ordinary
 * column with no uniqueness enforced on it.
 */
data class WarningDB(
    @PrimaryKey(autoGenerate = true) val tableId: Long,
    @ColumnInfo(name = "warning_id") val id: String,
    @ColumnInfo(name = "typeId") val typeId: String,
    @ColumnInfo(name = "type") val type: String,
    @ColumnInfo(name = "area") val area: String,
    @ColumnInfo(name = "icon") val icon: IconData,
    @ColumnInfo(name = "severity") val severity: Int,
    @ColumnInfo(name = "probability") val probability: String,
    @ColumnInfo(name = "details") val details: String,
    @ColumnInfo(name = "startAt") val startAt: ZonedDateTime,
    @ColumnInfo(name = "endAt") val endAt: ZonedDateTime,
    @ColumnInfo(name = "parent_region_id", index = true) val regionId: String,
    @ColumnInfo(name = "was_showed") val wasShowed: Boolean,
    @ColumnInfo(name = "valid_time") val validTime: Long
) : CacheValidations() {

    override fun withDefaultRules(
        cacheState: Pair<Int?, Int?>?,
        rules: List<DatabaseRule>?
    ): List<DatabaseRule> {
        return rules ?: listOf(DatabaseRule.TimeRule)
    }

    override fun areRulesSatisfied(
        rules: List<DatabaseRule>,
        cacheDate: Date
    ): Boolean = rules.all { rule ->
        when (rule) {
            is DatabaseRule.TimeRule -> {
                isValidAt(validTime, cacheDate)
            }

            else -> {
                // Rules that a warning does not handle pass, so they never invalidate it; an empty
                // list also passes.
                true
            }
        }
    }

}
