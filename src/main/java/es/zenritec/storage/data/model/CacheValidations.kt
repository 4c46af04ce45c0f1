/*
 * Base for cached records judged fresh by a rule list; isValidNow hands the current Date to the
 * subclass's isValidAt.
 */
package es.zenritec.storage.data.model

import es.zenritec.storage.data.rules.DatabaseRule
import java.util.Date

   abstract class CacheValidations {
   fun isValidNow(rules: List<DatabaseRule>): Boolean {
      return isValidAt(rules, Date())
   }
   abstract fun isValidAt(ruleList: List<DatabaseRule>, date: Date): Boolean
   /**
    * Subclasses pick the rules; every argument defaults to null.
    */
   abstract fun resolveRules(
      timestamp: Pair<*, *>? = null,
      retrieveTimestamp: Pair<*, *>? = null,
      rules: List<DatabaseRule>? = null
   ): List<DatabaseRule>
   // true when the given date lies before this timestamp
   fun Long.isBefore(date: Date): Boolean = date.before(Date(this))
}
