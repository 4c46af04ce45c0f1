/*
 * Room entity holding one forecast segment for a POI; it is deleted together with its parent PoiDB
 * row through the cascading foreign key on poi_info. As a CacheValidations subclass it decides
 * whether cached data can be reused: resolveRules chooses which rules to check, and
 * areRulesSatisfied checks them against the stored fields.
 */
package es.zenritec.db.data.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import es.zenritec.db.data.rules.DatabaseRule
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import java.util.Date

@Entity(
    foreignKeys = [ForeignKey(
        entity = PoiDB::class,
        parentColumns = ["id"],
        childColumns = ["poi_info"],
        onDelete = ForeignKey.CASCADE
    )],
)
data class WeatherSegmentDB(
    @PrimaryKey val id: Long,
    @ColumnInfo(name = "poi_info") val poiId: String,
    val date: ZonedDateTime,
    val iconList: List<Int>,
    val temperature: Int?,
    val windDirection: String?,
    val windSpeed: String?,
    val windGust: String?,
    val rain: Float?,
    val snow: Float?,
    val precipitationProb: Int?,
    val thunderProb: Int?,
    val precipitationType: String?,
    val precipitationIntensity: String?,
    val precipitationText: String?,
    val cloudiness: Int?,
    val pressure: Int?,
    val humidity: Int?,
    val validTime: Long
) : CacheValidations() {

    /**
     * The rules pair is ignored: customRules is used whenever it is non-null, otherwise only
     * ValidTime is checked.
     */
    override fun resolveRules(
        rules: Pair<CacheSecurity, CacheSecurity>?,
        customRules: List<DatabaseRule>?
    ): List<DatabaseRule> = customRules ?: listOf(DatabaseRule.ValidTime)

    /**
     * Returns false on the first rule that fails or is of an unhandled type, so an empty list
     * returns true.
     */
    override fun areRulesSatisfied(ruleList: List<DatabaseRule>, date: Date): Boolean {
        ruleList.forEach { rule ->
            when (rule) {
                is DatabaseRule.ValidTime -> if (!isWithinValidTime(validTime, date)) return false
                is DatabaseRule.WidgetDayRule -> {
                    // Only segments from the start of today onwards are accepted
                    val actualDate =
                        ZonedDateTime.now().truncatedTo(ChronoUnit.DAYS).minusSeconds(1)
                    // Truncation uses the system default zone, while isBefore compares instants.
                    // Example: if now is 10:00, actualDate is 23:59:59 yesterday, so a segment at
                    // 00:00 today passes and one at 23:59:59 yesterday fails.
                    if (!actualDate.isBefore(this.date)) {
                        return false
                    }
                }

                else -> return false
            }
        }
        return true
    }
}
