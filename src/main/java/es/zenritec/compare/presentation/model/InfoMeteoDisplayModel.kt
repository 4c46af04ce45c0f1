/*
 * Holds up to three places' comparison rows; a missing place is null.
 */
package es.zenritec.compare.presentation.model

data class InfoMeteoDisplayModel constructor(
    val poiFirst: PoiAndDayOrHourDisplayModel?,
    val poiSecond: PoiAndDayOrHourDisplayModel?,
    val poiThird: PoiAndDayOrHourDisplayModel?
)
