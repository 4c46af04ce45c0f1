package es.zenritec.core.data.model

/**
 * The parts of the day/hour data a caller asks for.
 */
enum class DiadDataType {
    DAYS,
    HOURS,
    HEALTH,
    UV,
    MOON,
    BEACH,
    POI_INFO,
    POI_TYPE_INFO
}
