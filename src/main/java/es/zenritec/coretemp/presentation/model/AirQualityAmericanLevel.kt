/*
 * Defines the six fixed bands of the American air quality scale. Each band is a singleton carrying
 * its title, description and icon resources, its colours, an ordering index and an inclusive value
 * range. The indexes run from 0 to 5. The ranges are contiguous with no gaps, from 0–50 up to
 * 301–500, so any value from 0 to 500 falls in exactly one band. The name strings and indexes are
 * the same as those of the European levels, so the same name and index mark matching steps on both
 * scales.
 */
package es.zenritec.coretemp.presentation.model

import androidx.annotation.StringRes
import es.zenritec.core.presentation.theme.BLACK
import es.zenritec.core.presentation.theme.BRIGHT_GREEN
import es.zenritec.core.presentation.theme.BRIGHT_MEDIUM_YELLOW
import es.zenritec.core.presentation.theme.BRIGHT_ORANGE
import es.zenritec.core.presentation.theme.BRIGHT_RED
import es.zenritec.core.presentation.theme.DARK_PURPLE
import es.zenritec.core.presentation.theme.RED_BROWN
import es.zenritec.core.presentation.theme.WHITE
import es.zenritec.coretemp.R

sealed class AirQualityAmericanLevel(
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
    data object Good: AirQualityAmericanLevel(
        name = "GOOD",
        titleRes = R.string.aq_us_good_title,
        backgroundColor = BRIGHT_GREEN,
        textColor = BLACK,
        descriptionRes = R.string.aq_us_good_desc,
        iconRes = R.string.ic_aqi_facemask_good,
        index = 0,
        minRange = 0,
        maxRange = 50
    )
    data object Moderate: AirQualityAmericanLevel(
        name = "MODERATE",
        titleRes = R.string.aq_us_moderate_title,
        backgroundColor = BRIGHT_MEDIUM_YELLOW,
        textColor = BLACK,
        descriptionRes = R.string.aq_us_moderate_desc,
        iconRes = R.string.ic_aqi_facemask_moderate,
        index = 1,
        minRange = 51,
        maxRange = 100
    )
    /**
     * The object is called Low, but it carries the name UNHEALTHY_FOR_SENSITIVE_GROUPS together
     * with the low title, description and icon resources.
     */
    data object Low: AirQualityAmericanLevel(
        name = "UNHEALTHY_FOR_SENSITIVE_GROUPS",
        titleRes = R.string.aq_us_low_title,
        backgroundColor = BRIGHT_ORANGE,
        textColor = BLACK,
        descriptionRes = R.string.aq_us_low_desc,
        iconRes = R.string.ic_aqi_facemask_low,
        index = 2,
        minRange = 101,
        maxRange = 150
    )
    /**
     * From this band upward the text colour is white instead of black.
     */
    data object Bad: AirQualityAmericanLevel(
        name = "UNHEALTHY",
        titleRes = R.string.aq_us_bad_title,
        backgroundColor = BRIGHT_RED,
        textColor = WHITE,
        descriptionRes = R.string.aq_us_bad_desc,
        iconRes = R.string.ic_aqi_facemask_bad,
        index = 3,
        minRange = 151,
        maxRange = 200
    )
    data object VeryBad: AirQualityAmericanLevel(
        name = "VERY_UNHEALTHY",
        titleRes = R.string.aq_us_very_bad_title,
        backgroundColor = DARK_PURPLE,
        textColor = WHITE,
        descriptionRes = R.string.aq_us_very_bad_desc,
        iconRes = R.string.ic_aqi_facemask_very_bad,
        index = 4,
        minRange = 201,
        maxRange = 300
    )
    /**
     * The top band ends at 500, so values above 500 fall outside every American range.
     */
    data object Risky: AirQualityAmericanLevel(
        name = "HAZARDOUS",
        titleRes = R.string.aq_us_risky_title,
        backgroundColor = RED_BROWN,
        textColor = WHITE,
        descriptionRes = R.string.aq_us_risky_desc,
        iconRes = R.string.ic_aqi_facemask_risky,
        index = 5,
        minRange = 301,
        maxRange = 500
    )
}
