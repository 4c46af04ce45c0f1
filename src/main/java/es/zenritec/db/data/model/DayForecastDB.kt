/*
 * Stores one day's forecast as a Room row linked to a HeightsDB row through height_info, and
 * decides whether the cached row can still be used. A caller gets the rule list from
 * withDefaultRules, which falls back to ValidTime alone. It then passes that list and the cache
 * date to areRulesSatisfied, where every rule must pass.
 */
package es.zenritec.db.data.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import es.zenritec.core.domain.model.IconData
import es.zenritec.db.data.rules.DatabaseRule
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import java.util.Date
import kotlin.Pair

/**
 * Cascading on the parent key means that deleting a HeightsDB row, or changing its id, deletes or
 * rewrites its day forecasts; height_info is indexed for these parent lookups.
 */
@Entity(
    foreignKeys = [
        ForeignKey(
            entity = HeightsDB::class,
            parentColumns = arrayOf("id"),
            childColumns = arrayOf("height_info"),
            onDelete = ForeignKey.CASCADE,
            onUpdate = ForeignKey.CASCADE
        )
    ]
)
data class DayForecastDB(
    @PrimaryKey val id: Long,
    @ColumnInfo(name = "date") val date: ZonedDateTime,
    @ColumnInfo(name = "icon_list") val iconList: List<IconData>,
    @ColumnInfo(name = "max_temperature") val maxTemperature: Int?,
    @ColumnInfo(name = "min_temperature") val minTemperature: Int?,
    @ColumnInfo(name = "cloudiness") val cloudiness: Int?,
    @ColumnInfo(name = "wind_direction") val windDirection: String?,
    @ColumnInfo(name = "wind_speed") val windSpeed: String?,
    @ColumnInfo(name = "rain") val rain: Float?,
    @ColumnInfo(name = "snow") val snow: Float?,
    @ColumnInfo(name = "precipitation_prob") val precipitationProb: Int?,
    @ColumnInfo(name = "thunder_prob") val thunderProb: Int?,
    @ColumnInfo(name = "precipitation_type") val precipitationType: String?,
    @ColumnInfo(name = "precipitation_intensity") val precipitationIntensity: String?,
    @ColumnInfo(name = "precipitation_text") val precipitationText: String?,
    @ColumnInfo(name = "air_pressure") val airPressure: Int?,
    @ColumnInfo(name = "max_uv") val maxUv: Int?,
    @ColumnInfo(name = "sunrise") val sunrise: String?,
    @ColumnInfo(name = "sunset") val sunset: String?,
    @ColumnInfo(name = "moon_title") val moonTitle: String?,
    @ColumnInfo(name = "moon_icon") val moonIcon: String?,
    @ColumnInfo(name = "height_info", index = true) val heightId: Long,
    @ColumnInfo(name = "wave_level") val waveLevel: String?,
    @ColumnInfo(name = "water_temperature") val waterTemperature: Int?,
    @ColumnInfo(name = "valid_time") val validTime: Long
) : CacheValidations() {

    // cacheState is not read here; a null list yields just ValidTime, while an empty list is
    // returned as it is and so later passes every check.
    override fun withDefaultRules(
        cacheState: Pair<Int?, Int?>?,
        rules: List<DatabaseRule>?
    ): List<DatabaseRule> {
        return rules ?: listOf(DatabaseRule.ValidTime)
    }

    override fun areRulesSatisfied(
        rules: List<DatabaseRule>,
        cacheDate: Date
    ): Boolean {
        // Only ValidTime and WidgetDayRule can pass; any other rule makes the whole result false,
        // and all stops at the first rule that fails.
        return rules.all { rule ->
            when (rule) {
                is DatabaseRule.ValidTime -> {
                    isValidAt(validTime, cacheDate)
                }
                is DatabaseRule.WidgetDayRule -> {
                    // Valid while the forecast day is today or later
                    val forecastDate: ZonedDateTime = date
                    // This is midnight of today in the system zone minus one second, so a forecast
                    // whose instant is at today's midnight or later passes: at 15:30, a forecast
                    // dated 00:00 today is after 23:59:59 yesterday and passes, while one dated
                    // 00:00 yesterday fails.
                    val dateAmount: ZonedDateTime = ZonedDateTime
                        .now()
                        .truncatedTo(ChronoUnit.DAYS)
                        .minusSeconds(1)

                    dateAmount.isBefore(forecastDate)
                }
                else -> {
                    false
                }
            }
        }
    }

}
