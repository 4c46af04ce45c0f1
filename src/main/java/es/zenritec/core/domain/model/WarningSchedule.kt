package es.zenritec.core.domain.model

/**
 * Each day is a mutable list; editing it changes equals and hashCode.
 */
data class WarningSchedule(
    val today: ArrayList<ScheduleDay>,
    val tomorrow: ArrayList<ScheduleDay>,
    val pastTomorrow: ArrayList<ScheduleDay>
)
