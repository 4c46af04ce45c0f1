package es.zenritec.db.data.model

import es.zenritec.db.data.rules.DatabaseRule
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

/**
 * Entity for store when we show a warning to user.
 */
@Entity
data class WarningShowedDB(
    @PrimaryKey(autoGenerate = true)
    val tableId: Long,
    val id: String,
    val validTime: Long
) : CacheValidations() {
    /**
     * Starts as valid and becomes invalid only if a TimeRule is in the list and
     * isBefore(validTime, referenceDate) returns false. Other rules are ignored, so an empty list
     * returns true.
     */
    override fun isValidAt(ruleList: List<DatabaseRule>, referenceDate: Date): Boolean {
        var validStorage = true
        ruleList.forEach { rule ->
            when (rule) {
                is DatabaseRule.TimeRule -> {
                    val isValidTime = isBefore(validTime, referenceDate)
                    if (!isValidTime) {
                        validStorage = false
                    }
                }
                else -> {}
            }
        }
        return validStorage
    }
}
