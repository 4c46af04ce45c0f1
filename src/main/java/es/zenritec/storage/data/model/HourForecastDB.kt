/*
 * Holds one hour's forecast as a Room row under a HeightsDB row, with the same cascading foreign
 * key on height_info as the day forecast. Its cache checks mirror the day forecast's, except that
 * only ValidTime is tested; WidgetDayRule and any other rule type always pass here.
 */
package es.zenritec.storage.data.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import es.zenritec.core.presentation.extensions.nullOrEmpty
import es.zenritec.storage.data.rules.DatabaseRule
import java.time.ZonedDateTime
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
/**
 * cloudiness is non-null here, unlike in DayForecastDB, and feelsLike is stored in the column
 * named feelingTemperature.
 */
data class HourForecastDB(
    @ColumnInfo("id") @PrimaryKey(autoGenerate = true) val id: Long,
    @ColumnInfo("date") val date: ZonedDateTime,
    @ColumnInfo("icons_list") val iconList: List<Int>,
    @ColumnInfo("temperature") val temperature: Int,
    @ColumnInfo("feelingTemperature") val feelsLike: Int,
    @ColumnInfo("cloudiness") val cloudiness: Int,
    @ColumnInfo("wind_direction") val windDirection: String?,
    @ColumnInfo("wind_speed") val windSpeed: String?,
    @ColumnInfo("wind_gust") val windGust: String?,
    @ColumnInfo("rain") val rain: Float,
    @ColumnInfo("snow") val snow: Float,
    @ColumnInfo("precipitation_probability") val precipitationProb: Int,
    @ColumnInfo("thunder_probability") val thunderProb: Int,
    @ColumnInfo("precipitation_type") val precipitationType: String,
    @ColumnInfo("precipitation_intensity") val precipitationIntensity: String,
    @ColumnInfo("precipitation_text") val precipitationText: String,
    @ColumnInfo("air_pressure") val airPressure: Int?,
    @ColumnInfo("humidity") val humidity: Int?,
    @ColumnInfo("uv") val uv: Int?,
    @ColumnInfo("height_info") val heightId: Long,
    @ColumnInfo("valid_time") val validTime: Long
) : CacheValidations() {
    /**
     * Ignores the widget-day and clean-up pairs and returns the given rules, or a new empty list
     * when there are none, which isValidAt treats as valid.
     */
    override fun resolveRules(
        widgetDayRule: Pair<String, Boolean>?,
        daysCleanUpRule: Pair<String, Int>?,
        databaseRules: List<DatabaseRule>?
    ): List<DatabaseRule> = if (databaseRules.nullOrEmpty()) ArrayList() else databaseRules!!

    // Rules are only checked up to the first failing one; any failing rule makes the result false.
    override fun isValidAt(ruleList: List<DatabaseRule>, date: Date): Boolean {
        ruleList.forEach { rule ->
            @Suppress("UnnecessaryVariable")
            val condition = when (rule) {
                is DatabaseRule.ValidTime -> {
                    // This is the only rule that can fail: the inherited isValidTime decides
                    // whether the stored validTime still holds at the checked date.
                    isValidTime(validTime, date)
                }

                else -> true
            }
            if (condition.not()) return false
        }
        // Reached for an empty list or when every ValidTime rule passes.
        return true
    }
}
