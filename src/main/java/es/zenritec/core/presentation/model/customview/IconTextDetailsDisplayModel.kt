/*
 * Weather detail item where only the item type is required and every other field defaults to null.
 */
package es.zenritec.core.presentation.model.customview

data class IconTextDetailsDisplayModel(
    val windDirection: WindDirection? = null,
    val title: String? = null,
    val subtitle: String? = null,
    @JvmField val type: WeatherItemType,
    val value: String? = null,
    val booleanValue: Boolean? = null
)
