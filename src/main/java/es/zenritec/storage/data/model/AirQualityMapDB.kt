/*
 * Room entity that caches air-quality readings keyed by the latitude/longitude pair and decides
 * whether a cached row is still fresh by checking it against a list of rules.
 */
package es.zenritec.storage.data.model

import androidx.room.Entity
import es.zenritec.db.data.model.CacheValidations
import es.zenritec.db.data.rules.DatabaseRule
import java.util.Date

@Entity(primaryKeys = ["latitude", "longitude"])
data class AirQualityMapDB(
    val latitude: String,
    val longitude: String,
    val euValue: Int?,
    val euState: String?,
    val epaValue: Int?,
    val epaStatus: String?,
    val validTime: Long
) : CacheValidations() {

    /**
     * Rules passed in by the caller win; without them only the ValidTime check applies, and
     * defaultRules is ignored.
     */
    override fun withDefaultRules(
        defaultRules: Pair<*, *>?,
        fetchRules: List<DatabaseRule>?,
    ): List<DatabaseRule> = fetchRules ?: listOf(DatabaseRule.ValidTime)

    override fun isValidAt(ruleList: List<DatabaseRule>, date: Date): Boolean {
        // Stops at the first rule that fails; any rule other than ValidTime passes, so an empty
        // list counts as valid.
        ruleList.forEach { rule ->
            val isValid = when (rule) {
                is DatabaseRule.ValidTime -> {
                    isValidTime(validTime, date)
                }

                else -> true
            }
            if (isValid.not())
                return false
        }
        return true
    }

}
