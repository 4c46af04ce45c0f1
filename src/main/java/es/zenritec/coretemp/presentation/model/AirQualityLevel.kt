/*
 * Holds the display data shared by both air quality scales: resource ids, colours, ordering index
 * and value range.
 */
package es.zenritec.coretemp.presentation.model

import androidx.annotation.StringRes

sealed class AirQualityLevel(
    val name: String,
    @StringRes val titleRes: Int,
    val backgroundColor: Long,
    val textColor: Long,
    @StringRes val descriptionRes: Int?,
    @StringRes val iconRes: Int,
    val index: Int,
    open val minRange: Int,
    open val maxRange: Int
)
