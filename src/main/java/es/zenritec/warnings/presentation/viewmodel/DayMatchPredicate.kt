/*
 * Tests whether its argument, cast to ScheduleDay, equals day; every mode compares the same way,
 * and a non-ScheduleDay argument throws.
 */
package es.zenritec.warnings.presentation.viewmodel

import es.zenritec.core.domain.model.ScheduleDay

class DayMatchPredicate(val day: ScheduleDay, val mode: Int) : (Any?) -> Boolean {
    override fun invoke(it: Any?): Boolean {
        return when (mode) {
            0 -> it as ScheduleDay == day
            else -> it as ScheduleDay == day
        }
    }
}
