/*
 * Holds one day's forecast as a Room row that belongs to a HeightsDB row through height_info, so
 * deleting or re-keying that height row deletes or updates its day forecasts too. Cache checks
 * come from CacheValidations: resolveRules chooses the rule list, and isValidAt then tests this
 * row against that list for a given date.
 */
package es.zenritec.storage.data.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import es.zenritec.core.presentation.extensions.nullOrEmpty
import es.zenritec.storage.data.rules.DatabaseRule
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import java.util.Date

@Entity(
    foreignKeys = [
        ForeignKey(
            entity = HeightsDB::class,
            parentColumns = ["id"],
            childColumns = ["height_info"],
            onDelete = ForeignKey.CASCADE,
            onUpdate = ForeignKey.CASCADE
        )
    ]
)
data class DayForecastDB(
    @ColumnInfo("id") @PrimaryKey(autoGenerate = true) val id: Long,
    @ColumnInfo("date") val date: ZonedDateTime,
    @ColumnInfo("icon_list") val iconList: List<Int>,
    @ColumnInfo("maximum_temperature") val maxTemperature: Int,
    @ColumnInfo("minimum_temperature") val minTemperature: Int,
    @ColumnInfo("cloudiness") val cloudiness: Int?,
    @ColumnInfo("wind_direction") val windDirection: String?,
    @ColumnInfo("wind_speed") val windSpeed: String?,
    @ColumnInfo("rain") val rain: Float,
    @ColumnInfo("snow") val snow: Float,
    @ColumnInfo("precipitation_probability") val precipitationProb: Int,
    @ColumnInfo("thunder_probability") val thunderProb: Int,
    @ColumnInfo("precipitation_type") val precipitationType: String,
    @ColumnInfo("precipitation_intensity") val precipitationIntensity: String,
    @ColumnInfo("precipitation_text") val precipitationText: String,
    @ColumnInfo("air_pressure") val airPressure: Int?,
    @ColumnInfo("max_uv") val maxUv: Int?,
    @ColumnInfo("time_zone") val timeZone: String,
    @ColumnInfo("sunrise_start_time") val sunriseStartTime: String?,
    @ColumnInfo("sunrise_end_time") val sunriseEndTime: String?,
    @ColumnInfo("sunset_start_time") val sunsetStartTime: String?,
    @ColumnInfo("sunset_end_time") val sunsetEndTime: String?,
    @ColumnInfo("polar_day") val isPermanentDay: Boolean,
    @ColumnInfo("polar_night") val isPermanentNight: Boolean,
    @ColumnInfo("moon_title") val moonTitle: String?,
    @ColumnInfo("moon_icon") val moonIcon: String?,
    @ColumnInfo("height_info") val heightId: Long,
    @ColumnInfo("valid_time") val validTime: Long
) : CacheValidations() {
    // Ignores the widget-day and clean-up pairs and returns the given rules, or a new empty list
    // when there are none; isValidAt then accepts the row.
    override fun resolveRules(
        widgetDayRule: Pair<String, Boolean>?,
        daysCleanUpRule: Pair<String, Int>?,
        databaseRules: List<DatabaseRule>?
    ): List<DatabaseRule> = if (databaseRules.nullOrEmpty()) ArrayList() else databaseRules!!

    // Rules are only checked up to the first failing one; the result is true only if all pass.
    override fun isValidAt(ruleList: List<DatabaseRule>, date: Date): Boolean {
        ruleList.forEach { rule ->
            @Suppress("UnnecessaryVariable")
            val condition = when (rule) {
                is DatabaseRule.ValidTime -> {
                    // Delegates to the inherited isValidTime with the stored validTime and the
                    // date being checked.
                    isValidTime(validTime, date)
                }

                is DatabaseRule.WidgetDayRule -> {
                    // Uses the current time, not the date argument. Midnight today in the system
                    // zone minus one second is 23:59:59 yesterday, so a row dated today at 00:00
                    // or later passes and a row dated yesterday fails.
                    ZonedDateTime.now().truncatedTo(ChronoUnit.DAYS).minusSeconds(1).isBefore(this.date)
                }

                else -> true
            }
            if (condition.not()) return false
        }
        // An empty rule list reaches here directly, so it counts as valid.
        return true
    }
}
