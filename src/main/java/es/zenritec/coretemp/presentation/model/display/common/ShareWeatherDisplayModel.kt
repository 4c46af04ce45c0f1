/*
 * Bundles the text for sharing a weather snapshot. The date and the three temperatures are
 * required strings, while the point name, region, description, icon and background may be null.
 */
package es.zenritec.coretemp.presentation.model.display.common

import es.zenritec.core.presentation.model.BackgroundDisplayModel

data class ShareWeatherDisplayModel(
    val poiName: String?,
    val poiRegion: String?,
    val date: String,
    val currentTemperature: String,
    val maxTemperature: String,
    val minTemperature: String,
    val description: String?,
    val weatherIcon: String?,
    val background: BackgroundDisplayModel?,
)
