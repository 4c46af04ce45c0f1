/*
 * Room entity caching one current weather snapshot per point of interest, from temperature, wind
 * and rain to sun times, warnings, beach, marine, PSS, ski and tide details. Through
 * CacheValidations, resolveRules defaults to the time rule and isValidAt marks a row stale once
 * its cache window after updateTime ends.
 */
package es.zenritec.storage.data.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import es.zenritec.core.presentation.extensions.isNotNull
import es.zenritec.storage.data.rules.DatabaseRule
import java.time.ZonedDateTime
import java.util.Date

/**
 * Ties each row to a PoiDB row through poi_info; deleting that POI deletes its conditions too.
 */
@Entity(foreignKeys = [(ForeignKey(
   entity = PoiDB::class, parentColumns = arrayOf("id"),
   childColumns = arrayOf("poi_info"), onDelete = ForeignKey.CASCADE
))])
/**
 * The id is not generated by Room, so every insert must supply it.
 */
data class CurrentConditionsDB(
   @PrimaryKey(autoGenerate = false) val id: Long,
   @ColumnInfo(name = "poi_info")
   val poiId: String,

   val date: ZonedDateTime,
   val iconList: List<CurrentConditionsIconsPOLO?>,

   //Temp
   val temperature: Int,
   val minTemperature: Int,
   val maxTemperature: Int,
   val feelsLike: Int,

   //Viento
   val cloudiness: Int,
   val windDirection: String?,
   val windSpeed: String?,
   val windGust: String?,

   //Lluvia
   val rain: Float,
   val snow: Float,
   val probability: Int,
   val probThunderstorm: Int,

   val precipitationType: String,
   val precipitationIntensity: String,
   val precipitationText: String,

   val uv: Int?,

   //SUNSET
   val timeZone: String,
   val sunriseStartTime: String?,
   val sunriseEndTime: String?,
   val sunsetStartTime: String?,
   val sunsetEndTime: String?,
   val isPermanentDay: Boolean,
   val isPermanentNight: Boolean,
   val warningCount: Int?,
   val warningSeverity: Int?,

   //BEACH
   val beachLevel: String?,
   val beachText: String?,
   val beachTextShort: String?,
   val beachWaterTemperature: Int?,

   //MARINE
   val marineSwellHeight: String?,
   val marineSwellPeriod: String?,
   val marineSwellHeightUnits: String?,

   //PSS
   val pssDescription: String?,
   val pssStartPeriod: Int?,
   val ambient: String?,
   val adTargeting: String?,

   //SKI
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

   val cacheTime: Long,
   val updateTime: ZonedDateTime,
   val tides: String?
) : CacheValidations() {

   // A list reported present by isNotNull is returned as is; otherwise a new list holding only
   // TimeRule is used, and the timestamp arguments are never read.
   override fun resolveRules(
      timestamp: Pair<*, *>?,
      retrieveTimestamp: Pair<*, *>?,
      rules: List<DatabaseRule>?
   ): List<DatabaseRule> = if (rules.isNotNull()) rules!! else mutableListOf(
            DatabaseRule.TimeRule)


   // Example: with updateTime 10:00 and cacheTime 600, the row stays valid until just before
   // 10:10; at 10:10 now is no longer before the deadline, so false is returned.
   override fun isValidAt(ruleList: List<DatabaseRule>, date: Date): Boolean {
      // Rule types with no branch are skipped; the first failing rule returns false at once.
      ruleList.forEach { rule ->
         when (rule) {
            is DatabaseRule.TimeRule ->
               // expired once cacheTime seconds have passed since updateTime
               if (!ZonedDateTime.now().isBefore(updateTime.plusSeconds(cacheTime))) return false
         }
      }
      // Reached when no rule failed, including for an empty list.
      return true
   }
}
