package es.zenritec.pss.presentation.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import es.zenritec.pss.R

/**
 * Precipitation intensity shown in the info row; a null label is rendered as "-".
 */
enum class PssPrecipitationIntensity(@DrawableRes val icon: Int, @StringRes val labelRes: Int?) {
    LIGHTSNOW(R.drawable.ic_detail_daily_snow, R.string.legend_rain_quantity_low),
    MODERATESNOW(R.drawable.ic_detail_daily_snow, R.string.legend_rain_quantity_moderate),
    HEAVYSNOW(R.drawable.ic_detail_daily_snow, R.string.legend_rain_quantity_high),
    LIGHTRAIN(R.drawable.ic_weather_rain, R.string.legend_rain_quantity_low),
    MODERATERAIN(R.drawable.ic_weather_rain, R.string.legend_rain_quantity_moderate),
    HEAVYRAIN(R.drawable.ic_weather_rain, R.string.legend_rain_quantity_high),
    VERYHEAVYRAIN(R.drawable.ic_weather_rain, R.string.legend_rain_quantity_intense),
    TORRENTIALRAIN(R.drawable.ic_weather_rain, R.string.legend_rain_quantity_intense),
    NONE(R.drawable.ic_sin_precip, R.string.rain_precipitation_empty_label),
    NODATA(R.drawable.ic_sin_precip, null)
}
