package es.zenritec.personalization.presentation.model

import es.zenritec.personalization.R

/**
 * Atmospheric pressure band with its label.
 */
enum class PressureInfo(val labelRes: Int) {
    LOW(R.string.pressure_info_low),
    MODERATE(R.string.pressure_info_moderate),
    NORMAL(R.string.pressure_info_normal),
    HIGH(R.string.pressure_info_high),
    VERY_HIGH(R.string.pressure_info_very_high),
}
