package es.zenritec.personalization.presentation.model

import es.zenritec.personalization.R

/**
 * Precipitation band: its label, its icon and the three texts the box rotates through by week.
 */
enum class PrecipitationInfo(val textResId: Int, val iconRes: Int, val values: List<Int>) {
    NOTHING(R.string.precipitation_info_nothing, R.drawable.ic_sun, listOf(R.string.precipitation_info_nothing_1, R.string.precipitation_info_nothing_2, R.string.precipitation_info_nothing_3)),
    VERY_WEAK(R.string.precipitation_info_very_weak, R.drawable.ic_precipitation_very_weak, listOf(R.string.precipitation_info_very_weak_1, R.string.precipitation_info_very_weak_2, R.string.precipitation_info_very_weak_3)),
    WEAK(R.string.precipitation_info_weak, R.drawable.ic_precipitation_weak, listOf(R.string.precipitation_info_weak_1, R.string.precipitation_info_weak_2, R.string.precipitation_info_weak_3)),
    MODERATE(R.string.precipitation_info_moderate, R.drawable.ic_precipitation_moderate, listOf(R.string.precipitation_info_moderate_1, R.string.precipitation_info_moderate_2, R.string.precipitation_info_moderate_3)),
    STRONG(R.string.precipitation_info_strong, R.drawable.ic_precipitation_strong, listOf(R.string.precipitation_info_strong_1, R.string.precipitation_info_strong_2, R.string.precipitation_info_strong_3)),
    VERY_STRONG(R.string.precipitation_info_very_strong, R.drawable.ic_precipitation_very_strong, listOf(R.string.precipitation_info_very_strong_1, R.string.precipitation_info_very_strong_2, R.string.precipitation_info_very_strong_3)),
}
