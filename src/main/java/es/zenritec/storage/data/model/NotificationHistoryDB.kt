/*
 * Room entity for a notification history entry with read and seen flags, whose cache validity runs
 * out 48 hours after updateTime.
 */
package es.zenritec.storage.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import es.zenritec.db.data.model.CacheValidations
import es.zenritec.db.data.rules.DatabaseRule
import java.time.ZonedDateTime
import java.util.Date

@Entity
data class NotificationHistoryDB(
    @PrimaryKey(autoGenerate = true)
    val id: Long,
    val type: String,
    val isRead: Boolean,
    val seenIt: Boolean,
    val title: String,
    val level: String?,
    val uri: String?,
    val payload: String?,
    val updateTime: ZonedDateTime,
) : CacheValidations() {

    /**
     * Any rule other than TimeRule ends the check with false, so only a list of TimeRules, or an
     * empty list, can yield true.
     */
    override fun isValidAt(ruleList: List<DatabaseRule>, date: Date): Boolean {
        ruleList.forEach { rule ->
            when (rule) {
                is DatabaseRule.TimeRule -> {
                    // Compares against the current clock, not the date argument. For example, an
                    // entry with updateTime at 10:00 stays valid until 10:00 two days later, when
                    // now is no longer before the deadline.
                    if (!ZonedDateTime.now().isBefore(updateTime.plusHours(TIME_TO_DIE))) return false
                }

                // Any rule other than a time rule makes the entry invalid
                else -> return false
            }
        }
        return true
    }

    private companion object {
        /**
         * Hours after updateTime that an entry stays valid.
         */
        const val TIME_TO_DIE = 48L
    }
}
