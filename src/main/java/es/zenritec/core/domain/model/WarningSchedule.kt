package es.zenritec.core.domain.model

/**
 * Each day is a mutable list of the warning infos of that day, as the entity mappers build it
 * and the display mapper reads it; editing it changes equals and hashCode.
 */
data class WarningSchedule(
    val today: ArrayList<WarningInfo>,
    val tomorrow: ArrayList<WarningInfo>,
    val pastTomorrow: ArrayList<WarningInfo>
)
