package es.zenritec.weather.presentation.composable

import es.zenritec.coretemp.presentation.model.customview.PrecipitationType
import es.zenritec.weather.R

/** The icon ItemPrecipitationWind draws beside the precipitation of a day or an hour. */
val PrecipitationType.iconRes: Int
    get() = when (this) {
        PrecipitationType.NONE -> R.drawable.ic_sin_precip
        PrecipitationType.RAIN -> R.drawable.ic_detail_daily_rain
        PrecipitationType.MIXED -> R.drawable.ic_detail_daily_rain_snow
        PrecipitationType.SNOW -> R.drawable.ic_detail_daily_snow
    }
