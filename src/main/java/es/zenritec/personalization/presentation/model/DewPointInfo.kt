package es.zenritec.personalization.presentation.model

import es.zenritec.personalization.R

/**
 * Dew point band with its label.
 */
enum class DewPointInfo(val labelRes: Int) {
    LOW(R.string.dew_point_info_low),
    MODERATE(R.string.dew_point_info_moderate),
    HIGH(R.string.dew_point_info_high),
    VERY_HIGH(R.string.dew_point_info_very_high),
}
