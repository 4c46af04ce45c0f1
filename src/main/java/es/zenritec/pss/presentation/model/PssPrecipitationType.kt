package es.zenritec.pss.presentation.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import es.zenritec.pss.R

/**
 * Precipitation type shown in the info row; a null label is rendered as "-".
 */
enum class PssPrecipitationType(@DrawableRes val icon: Int, @StringRes val labelRes: Int?) {
    NONE(R.drawable.ic_sin_precip, R.string.rain_precipitation_empty_label),
    RAIN(R.drawable.ic_weather_rain, R.string.precipitation),
    SNOW(R.drawable.ic_detail_daily_snow, R.string.gp_text_snow),
    MIXED(R.drawable.ic_detail_daily_rain_snow, R.string.precipitation),
    NODATA(R.drawable.ic_sin_precip, null)
}
