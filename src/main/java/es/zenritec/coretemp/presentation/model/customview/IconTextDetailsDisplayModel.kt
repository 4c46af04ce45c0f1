/*
 * Holds the fields for an icon-with-text detail row, where only type is required and every other
 * field defaults to null.
 */
package es.zenritec.coretemp.presentation.model.customview

import es.zenritec.core.presentation.model.customview.WindDirection

data class IconTextDetailsDisplayModel(
    val windDirection: WindDirection? = null,
    val title: String? = null,
    val subtitle: String? = null,
    val type : WeatherItemType,
    val value: String? = null,
    val booleanValue: Boolean? = null,
    val prefix: String? = null
)
