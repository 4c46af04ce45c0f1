/*
 * Room entity caching an editorial item with its category and optional sponsor styling, and
 * judging its cache validity from validTime against the rules passed in.
 */
package es.zenritec.storage.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import es.zenritec.db.data.model.CacheValidations
import es.zenritec.db.data.rules.DatabaseRule
import java.time.ZonedDateTime
import java.util.Date

@Entity
data class EditorialContentDB(
    @PrimaryKey
    val id: String,
    val title: String,
    val description: String,
    val date: ZonedDateTime,
    val thumbnail: String,
    val categoryId: String,
    val categoryName: String,
    val categoryColor: String?,
    val url: String,
    val sponsorText: String?,
    val sponsorLogo: String?,
    val sponsorColor: String?,
    val sponsorAlpha: Int?,
    val validTime: Long,
) : CacheValidations() {

    /**
     * The first ValidTime rule in the list decides the result through isBefore(validTime, date).
     * Other rules are skipped, and a list without a ValidTime rule yields true.
     */
    override fun isValidAt(ruleList: List<DatabaseRule>, date: Date): Boolean {
        ruleList.forEach {
            when (it) {
                is DatabaseRule.ValidTime -> return isBefore(validTime, date)
                else -> {}
            }
        }
        return true
    }
}
