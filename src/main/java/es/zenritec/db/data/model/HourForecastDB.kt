/*
 * Stores one hour's forecast as a Room row linked to a HeightsDB row, and checks whether the
 * cached row still holds. withDefaultRules supplies ValidTime when no rules are given.
 * areRulesSatisfied accepts only ValidTime, which it checks against the cache date through the
 * inherited isValidAt.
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
 * Deleting a HeightsDB row, or changing its id, cascades to its hourly rows through the indexed
 * height_info column.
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
data class HourForecastDB(
    @PrimaryKey val id: Long,
    @ColumnInfo(name = "date") val date: ZonedDateTime,
    @ColumnInfo(name = "icon_list") val iconList: List<IconData>,
    @ColumnInfo(name = "temperature") val temperature: Int?,
    @ColumnInfo(name = "feels_like") val feelsLike: Int?,
    @ColumnInfo(name = "cloudiness") val cloudiness: Int?,
    @ColumnInfo(name = "wind_direction") val windDirection: String?,
    @ColumnInfo(name = "wind_speed") val windSpeed: String?,
    @ColumnInfo(name = "wind_gust") val windGust: String?,
    @ColumnInfo(name = "rain") val rain: Float?,
    @ColumnInfo(name = "snow") val snow: Float?,
    @ColumnInfo(name = "precipitation_prob") val precipitationProb: Int?,
    @ColumnInfo(name = "thunder_prob") val thunderProb: Int?,
    @ColumnInfo(name = "precipitation_type") val precipitationType: String?,
    @ColumnInfo(name = "precipitation_intensity") val precipitationIntensity: String?,
    @ColumnInfo(name = "precipitation_text") val precipitationText: String?,
    @ColumnInfo(name = "air_pressure") val airPressure: Int?,
    @ColumnInfo(name = "humidity") val humidity: Int?,
    @ColumnInfo(name = "uv") val uv: Int?,
    @ColumnInfo(name = "height_info", index = true) val heightId: Long,
    @ColumnInfo(name = "valid_time") val validTime: Long
) : CacheValidations() {

    // cacheState is ignored; an empty, non-null list is kept, and it then satisfies
    // areRulesSatisfied because its loop never runs.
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
        // Starts true so that an empty rule list passes; the loop can only flip it to false, and
        // it stops at the first rule that fails.
        var result = true

        for (rule in rules) {
            when (rule) {
                is DatabaseRule.ValidTime -> {
                    if (!isValidAt(validTime, cacheDate)) {
                        result = false
                        break
                    }
                }

                else -> {
                    // Any rule other than ValidTime, such as WidgetDayRule, rejects the row,
                    // unlike in DayForecastDB.
                    result = false
                    break
                }
            }
        }

        return result
    }

}
