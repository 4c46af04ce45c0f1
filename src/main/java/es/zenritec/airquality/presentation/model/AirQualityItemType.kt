package es.zenritec.airquality.presentation.model

/**
 * Row kinds of the air-quality details list: the city header, the main station (shown expanded)
 * and the other station rows. AirQualityDetailsAdapter uses the ordinal as view type, so
 * EXPANDED stays right after HEADER.
 */
enum class AirQualityItemType {
    HEADER,
    EXPANDED,
    DATA
}
