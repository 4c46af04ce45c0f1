/*
 * Closed set of day markers; because the class is sealed, when-expressions over it can be
 * exhaustive.
 */
package es.zenritec.warnings.domain.model

sealed class ScheduleDay {
    object Today: ScheduleDay()
    object Tomorrow: ScheduleDay()
    object PastTomorrow: ScheduleDay()
    object DefaultWithInfo: ScheduleDay()
}
