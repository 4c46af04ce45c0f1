/*
 * Room row for a cached point of interest, tied to a RegionDB through parent_region_id with
 * cascading delete and update. Its validity check walks a rule list: a PoiAvailableRule treats
 * validTime as a start with a fifteen-minute window, a TimeRule treats it as an expiry, and a
 * DistanceRule compares two positions. buildRules assembles that list for isValidAt, putting a
 * distance check built from this row's stored coordinates first.
 */
package es.zenritec.db.data.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import es.zenritec.core.domain.extensions.isNotNull
import es.zenritec.core.domain.extensions.isWithinDistance
import es.zenritec.core.domain.extensions.toCheckedArrayList
import es.zenritec.db.data.rules.DatabaseRule
import java.util.Calendar
import java.util.Date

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
data class PoiDB(
    @PrimaryKey
    val id: String,
    val name: String,
    val urlizedName: String,
    val type: String,
    val latitude: String,
    val longitude: String,
    val timezone: String,
    @ColumnInfo(name = "parent_region_id")
    val regionId: String,
    val isFromGps: Boolean,
    val validTime: Long
) : CacheValidations() {

    // The cached POI is valid only while every rule holds; unknown rules count as valid.
    override fun isValidAt(
        rules: List<DatabaseRule>,
        date: Date
    ): Boolean {
        // all returns true for an empty list, so a POI checked with no rules counts as valid.
        return rules.all { rule ->
            val isValid = when {
                rule is DatabaseRule.PoiAvailableRule -> {
                    // The window is inclusive. For example, a validTime at 10:00 stays available
                    // through exactly 10:15, and 10:15:01 fails.
                    val cal = Calendar.getInstance().apply {
                        timeInMillis = validTime
                        add(Calendar.MINUTE, POI_AVAILABLE_MINUTES)
                    }
                    !date.after(cal.time)
                }

                // Here validTime acts as an expiry, so the rule passes only while date is strictly
                // before it.
                rule is DatabaseRule.TimeRule -> isBefore(validTime, date)

                rule is DatabaseRule.DistanceRule -> {
                    // When the checked list comes back null, the rule fails. Otherwise its two
                    // entries are destructured and compared with isWithinDistance.
                    arrayOf(
                        rule.actualLatLng,
                        rule.cachedLatLng
                    ).toCheckedArrayList()?.let { (actual, cached) ->
                        actual.isWithinDistance(cached)
                    } ?: false
                }

                else -> true
            }
            isValid
        }
    }

    /**
     * Starts with a DistanceRule when a current position is given. That rule pairs the position
     * with this row's latitude and longitude parsed as doubles, and isGeo takes isFromGps. The
     * caller's rules are then appended after it, and a null rules list adds nothing.
     */
    fun buildRules(actualPoi: Pair<Double, Double>?, rules: List<DatabaseRule>?): List<DatabaseRule> {
        return mutableListOf<DatabaseRule>().apply {
            if (actualPoi.isNotNull()) {
                add(
                    DatabaseRule.DistanceRule(
                        isGeo = isFromGps,
                        actualLatLng = actualPoi,
                        cachedLatLng = arrayOf(latitude.toDoubleOrNull(), longitude.toDoubleOrNull())
                            .toCheckedArrayList()?.let { (lat, lon) -> lat to lon }
                    )
                )
            }
            rules?.run { addAll(this) }
        }
    }

    companion object {
        /**
         * Length of the PoiAvailableRule window after validTime.
         */
        private const val POI_AVAILABLE_MINUTES = 15

        /**
         * Returns the same row with only isFromGps replaced, matching copy(isFromGps = fromGps) on
         * this data class.
         */
        fun copyWithGps(poi: PoiDB, fromGps: Boolean): PoiDB {
            return poi.run {
                PoiDB(
                    id = id,
                    name = name,
                    urlizedName = urlizedName,
                    type = type,
                    latitude = latitude,
                    longitude = longitude,
                    timezone = timezone,
                    regionId = regionId,
                    isFromGps = fromGps,
                    validTime = validTime
                )
            }
        }
    }
}
