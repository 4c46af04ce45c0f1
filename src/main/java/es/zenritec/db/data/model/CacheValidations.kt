/*
 * Base for cached rows judged against rules; isValidNow passes the current time to the subclass's
 * isValidAt.
 */
package es.zenritec.db.data.model

import es.zenritec.db.data.rules.DatabaseRule
import java.util.Date

abstract class CacheValidations {

    fun isValidNow(
        rules: List<DatabaseRule>
    ): Boolean = isValidAt(rules, Date())

    abstract fun isValidAt(
        rules: List<DatabaseRule>,
        date: Date
    ): Boolean

    /**
     * True only while date is strictly earlier than millis.
     */
    protected fun isBefore(millis: Long, date: Date): Boolean {
        return date.before(Date(millis))
    }
}
