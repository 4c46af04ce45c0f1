/*
 * Maps each air-quality level to the label colour, background colour, text and icon resources
 * shown for it. Every level is a data object, so a when over the sealed class can cover all seven
 * cases without an else branch. textRes is nullable, and only NoInfo leaves it null, so code that
 * resolves the text has to handle its absence.
 */
package es.zenritec.airquality.presentation.model

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import es.zenritec.airquality.R

/**
 * Bundles the resources for one level. colorRes has only two values: Primary01 for Good, Moderate
 * and NoInfo, and Primary02 for the rest.
 */
sealed class AirQualityHealthType(
    @param:ColorRes val labelColorRes: Int,
    @param:ColorRes val colorRes: Int,
    @param:StringRes val textRes: Int?,
    @param:DrawableRes val iconRes: Int
) {
    /**
     * Levels run from Good to VeryBad, then NoInfo. Each level has its own label colour, Text01
     * through Text07 in that order.
     */
    data object Good : AirQualityHealthType(
        labelColorRes = R.color.airQualityText01,
        colorRes = R.color.airQualityPrimary01,
        textRes = R.string.airQualityGood,
        iconRes = R.drawable.good_icon_png
    )

    data object Moderate : AirQualityHealthType(
        labelColorRes = R.color.airQualityText02,
        colorRes = R.color.airQualityPrimary01,
        textRes = R.string.airQualityModerate,
        iconRes = R.drawable.moderate_icon_png
    )

    data object Low : AirQualityHealthType(
        labelColorRes = R.color.airQualityText03,
        colorRes = R.color.airQualityPrimary02,
        textRes = R.string.airQualityLow,
        iconRes = R.drawable.low_icon_png
    )

    data object Bad : AirQualityHealthType(
        labelColorRes = R.color.airQualityText04,
        colorRes = R.color.airQualityPrimary02,
        textRes = R.string.airQualityBad,
        iconRes = R.drawable.bad_icon_png
    )

    data object Risky : AirQualityHealthType(
        labelColorRes = R.color.airQualityText05,
        colorRes = R.color.airQualityPrimary02,
        textRes = R.string.airQualityRisky,
        iconRes = R.drawable.risky_icon_png
    )

    data object VeryBad : AirQualityHealthType(
        labelColorRes = R.color.airQualityText06,
        colorRes = R.color.airQualityPrimary02,
        textRes = R.string.airQualityVeryBad,
        iconRes = R.drawable.very_bad_icon_png
    )

    /**
     * With textRes null, any lookup of this level's text must check for null before resolving a
     * string.
     */
    data object NoInfo : AirQualityHealthType(
        labelColorRes = R.color.airQualityText07,
        colorRes = R.color.airQualityPrimary01,
        textRes = null,
        iconRes = R.drawable.no_info_icon_png
    )
}
