/*
 * Stores a cached snapshot of current weather conditions for one point of interest as a Room
 * entity, and decides whether that snapshot is still fresh. Its CacheValidations hooks supply a
 * default rule list and check each rule against a reference date. Only the time rule has an effect
 * here, and it is measured from updateTime plus cacheTime seconds.
 */
package es.zenritec.db.data.model

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import es.zenritec.db.data.rules.DatabaseRule
import java.time.ZonedDateTime
import java.util.Date

/**
 * Deleting the parent PoiDB row also removes its conditions rows, because of the cascade. poiId
 * must match an existing PoiDB id.
 */
@Entity(
    foreignKeys = [
        ForeignKey(
            entity = PoiDB::class,
            parentColumns = arrayOf("id"),
            childColumns = arrayOf("poiId"),
            onDelete = ForeignKey.CASCADE
        )
    ]
)
data class CurrentConditionsDB(
    @PrimaryKey val id: Long,
    val poiId: String,
    val date: ZonedDateTime,
    val iconList: List<Int>,
    val temperature: Int?,
    val minTemperature: Int?,
    val maxTemperature: Int?,
    val feelsLike: Int?,
    val cloudiness: Int?,
    val humidity: Int?,
    val pressure: Float?,
    val dewPoint: Int?,
    val windDirection: String?,
    val windSpeed: String?,
    val windGust: String?,
    val rain: Float?,
    val snow: Float?,
    val probability: Int?,
    val probThunderstorm: Int?,
    val precipitationType: String?,
    val precipitationIntensity: String?,
    val precipitationText: String?,
    val uv: Int?,
    val timeZone: String,
    val sunriseStartTime: String?,
    val sunriseEndTime: String?,
    val sunsetStartTime: String?,
    val sunsetEndTime: String?,
    val isPermanentDay: Boolean?,
    val isPermanentNight: Boolean?,
    val beachLevel: String?,
    val beachText: String?,
    val beachTextShort: String?,
    val beachWaterTemperature: Int?,
    val marineSwellHeight: String?,
    val marineSwellPeriod: String?,
    val marineSwellHeightUnits: String?,
    val ambient: String?,
    val adTargeting: String?,
    val skiIsOpen: Boolean?,
    val skiSnowType: String?,
    val skiMinThickness: Float?,
    val skiMaxThickness: Float?,
    val skiPistesNumOpen: Float?,
    val skiPistesTotalOpen: Float?,
    val skiLiftsNumOpen: Float?,
    val skiLiftsTotalOpen: Float?,
    val skiKmNumOpen: Float?,
    val skiKmTotalOpen: Float?,
    val skiSource: String?,
    val skiStationType: String?,
    val skiStationTypeId: String?,
    val skiLastUpdated: ZonedDateTime?,
    val skiAvalancheLevel: Int?,
    val skiAvalancheText: String?,
    val tides: String?,
    val pollenMaxLevel: Int?,
    val aqi: String?,
    val isEuropeanAqi: Boolean,
    val cacheTime: Long,
    val updateTime: ZonedDateTime
) : CacheValidations() {
    // Uses the caller's rules when given, otherwise only the time rule; the related-models pair is
    // not consulted.
    override fun withDefaultRules(
        relatedModelsValidations: Pair<CacheValidations, List<DatabaseRule>>?,
        defaultRules: List<DatabaseRule>?
    ) = defaultRules ?: listOf(DatabaseRule.TimeRule)

    // Returns false as soon as one time rule fails; an empty list, or rules other than TimeRule,
    // yield true.
    override fun isValid(ruleList: List<DatabaseRule>, date: Date): Boolean {
        ruleList.forEach { rule ->
            when (rule) {
                is DatabaseRule.TimeRule -> {
                    // Example: with updateTime 10:00:00 and cacheTime 600, a date of 10:09:59 is
                    // valid but 10:10:00 is not, since reaching the expiry instant counts as
                    // expired.
                    if (!date.toInstant().isBefore(updateTime.plusSeconds(cacheTime).toInstant())) {
                        return false
                    }
                }
                else -> {}
            }

        }
        return true
    }
}
