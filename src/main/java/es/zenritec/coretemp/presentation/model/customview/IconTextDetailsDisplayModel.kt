package es.zenritec.coretemp.presentation.model.customview

/**
 * Only `type` is required; every other field defaults to null.
 */
data class IconTextDetailsDisplayModel(
    val windDirection: WindDirection? = null,
    val title: String? = null,
    val subtitle: String? = null,
    val type : WeatherItemType,
    val value: String? = null,
    val booleanValue: Boolean? = null
)
