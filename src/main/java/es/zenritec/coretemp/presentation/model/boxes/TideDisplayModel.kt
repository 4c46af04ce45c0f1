/*
 * Pairs an hour label with a weather item type and a same-day flag.
 */
package es.zenritec.coretemp.presentation.model.boxes

import es.zenritec.coretemp.presentation.model.customview.WeatherItemType

data class TideDisplayModel(val hour: String, val item: WeatherItemType, val isSameDay: Boolean)
