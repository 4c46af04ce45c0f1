/*
 * Defines the six steps of the European air quality scale. They share the name strings, indexes
 * and icon resources of the American levels but have their own titles, descriptions and colours.
 * Unlike the American singletons, each step is a data class whose value range is supplied by the
 * caller and defaults to 0–500, so the band limits are not fixed here. The range passed in is
 * stored as the overriding property and also handed to AirQualityLevel's constructor.
 */
package es.zenritec.coretemp.presentation.model

import androidx.annotation.StringRes
import es.zenritec.core.presentation.theme.BLACK
import es.zenritec.core.presentation.theme.BRIGHT_BRIGHT_YELLOW
import es.zenritec.core.presentation.theme.BRIGHT_CYAN
import es.zenritec.core.presentation.theme.BRIGHT_DARK_ORANGE
import es.zenritec.core.presentation.theme.BRIGHT_DEEP_RED
import es.zenritec.core.presentation.theme.BRIGHT_STRONG_RED
import es.zenritec.core.presentation.theme.GREENISH_CYAN
import es.zenritec.core.presentation.theme.WHITE
import es.zenritec.coretemp.R

sealed class AirQualityEuropeanLevel(
    name: String,
    @StringRes titleRes: Int,
    backgroundColor: Long,
    textColor: Long,
    @StringRes descriptionRes: Int?,
    @StringRes iconRes: Int,
    index: Int,
    minRange: Int,
    maxRange: Int
) : AirQualityLevel(
    name = name,
    titleRes = titleRes,
    backgroundColor = backgroundColor,
    textColor = textColor,
    descriptionRes = descriptionRes,
    iconRes = iconRes,
    index = index,
    minRange = minRange,
    maxRange = maxRange
) {
    /**
     * minRange and maxRange are this data class's constructor properties, so equality, hashCode
     * and copy depend only on them. Two Good instances with the same range are equal, while
     * Good(0, 20) differs from Good(0, 40).
     */
    data class Good(override val minRange: Int = 0, override val maxRange: Int = 500): AirQualityEuropeanLevel(
        name = "GOOD",
        titleRes = R.string.aq_eu_good_title,
        backgroundColor = BRIGHT_CYAN,
        textColor = BLACK,
        descriptionRes = R.string.aq_eu_good_desc,
        iconRes = R.string.ic_aqi_facemask_good,
        index = 0,
        minRange = minRange,
        maxRange = maxRange
    )
    /**
     * Reasonably carries the name MODERATE and index 1, which pairs it with the American Moderate
     * level.
     */
    data class Reasonably(override val minRange: Int = 0, override val maxRange: Int = 500): AirQualityEuropeanLevel(
        name = "MODERATE",
        titleRes = R.string.aq_eu_moderate_title,
        backgroundColor = GREENISH_CYAN,
        textColor = BLACK,
        descriptionRes = R.string.aq_eu_moderate_desc,
        iconRes = R.string.ic_aqi_facemask_moderate,
        index = 1,
        minRange = minRange,
        maxRange = maxRange
    )
    data class Regular(override val minRange: Int = 0, override val maxRange: Int = 500): AirQualityEuropeanLevel(
        name = "UNHEALTHY_FOR_SENSITIVE_GROUPS",
        titleRes = R.string.aq_eu_low_title,
        backgroundColor = BRIGHT_BRIGHT_YELLOW,
        textColor = BLACK,
        descriptionRes = R.string.aq_eu_low_desc,
        iconRes = R.string.ic_aqi_facemask_low,
        index = 2,
        minRange = minRange,
        maxRange = maxRange
    )
    /**
     * As on the American scale, the steps from index 3 upward use white text.
     */
    data class Unfavorable(override val minRange: Int = 0, override val maxRange: Int = 500): AirQualityEuropeanLevel(
        name = "UNHEALTHY",
        titleRes = R.string.aq_eu_bad_title,
        backgroundColor = BRIGHT_DARK_ORANGE,
        textColor = WHITE,
        descriptionRes = R.string.aq_eu_bad_desc,
        iconRes = R.string.ic_aqi_facemask_bad,
        index = 3,
        minRange = minRange,
        maxRange = maxRange
    )
    data class VeryUnfavorable(override val minRange: Int = 0, override val maxRange: Int = 500): AirQualityEuropeanLevel(
        name = "VERY_UNHEALTHY",
        titleRes = R.string.aq_eu_very_bad_title,
        backgroundColor = BRIGHT_STRONG_RED,
        textColor = WHITE,
        descriptionRes = R.string.aq_eu_very_bad_desc,
        iconRes = R.string.ic_aqi_facemask_very_bad,
        index = 4,
        minRange = minRange,
        maxRange = maxRange
    )
    /**
     * With the defaults every step covers 0–500, so the ranges only separate the steps when the
     * caller passes distinct limits.
     */
    data class ExtremelyUnfavorable(override val minRange: Int = 0, override val maxRange: Int = 500): AirQualityEuropeanLevel(
        name = "HAZARDOUS",
        titleRes = R.string.aq_eu_risky_title,
        backgroundColor = BRIGHT_DEEP_RED,
        textColor = WHITE,
        descriptionRes = R.string.aq_eu_risky_desc,
        iconRes = R.string.ic_aqi_facemask_risky,
        index = 5,
        minRange = minRange,
        maxRange = maxRange
    )
}
