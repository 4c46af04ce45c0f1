package es.zenritec.personalization.presentation.model

import es.zenritec.personalization.R

/**
 * Cloud ceiling band: the low text shown under the value and the high text of the box.
 */
enum class CeilingInfo(val low: Int, val high: Int) {
    VERY_LOW(R.string.ceiling_info_very_low, R.string.ceiling_info_very_low_description),
    LOW(R.string.ceiling_info_low, R.string.ceiling_info_low_description),
    MODERATE(R.string.ceiling_info_moderate, R.string.ceiling_info_moderate_description),
    HIGH(R.string.ceiling_info_high, R.string.ceiling_info_high_description),
    VERY_HIGH(R.string.ceiling_info_very_high, R.string.ceiling_info_very_high_description),
}
