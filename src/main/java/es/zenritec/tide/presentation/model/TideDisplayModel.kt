/*
 * One tide point for display: its hour label, item type, time stamp and height.
 */
package es.zenritec.tide.presentation.model

import es.zenritec.coretemp.presentation.model.customview.WeatherItemType

data class TideDisplayModel (
        val hour: String,
        val item: WeatherItemType,
        val timeStamp: Long,
        val height: Float
)
