/*
 * Day markers for today, tomorrow and the day after, where only pastTomorrow may be null.
 */
package es.zenritec.warnings.domain.model

data class WarningSchedule(
    val today: List<ScheduleDay>,
    val tomorrow: List<ScheduleDay>,
    val pastTomorrow: List<ScheduleDay>?
)
