package es.zenritec.personalization.presentation.model

import es.zenritec.personalization.R

/**
 * Visibility band: its label and the three texts the box rotates through by week.
 */
enum class VisibilityInfo(val key: Int, val values: List<Int>) {
    UNDER_HALF_KM(R.string.visibility_info_under_half_km, listOf(R.string.visibility_info_under_half_km_1, R.string.visibility_info_under_half_km_2, R.string.visibility_info_under_half_km_3)),
    UP_TO_1_KM(R.string.visibility_info_up_to_1_km, listOf(R.string.visibility_info_up_to_1_km_1, R.string.visibility_info_up_to_1_km_2, R.string.visibility_info_up_to_1_km_3)),
    UP_TO_3_KM(R.string.visibility_info_up_to_3_km, listOf(R.string.visibility_info_up_to_3_km_1, R.string.visibility_info_up_to_3_km_2, R.string.visibility_info_up_to_3_km_3)),
    UP_TO_6_KM(R.string.visibility_info_up_to_6_km, listOf(R.string.visibility_info_up_to_6_km_1, R.string.visibility_info_up_to_6_km_2, R.string.visibility_info_up_to_6_km_3)),
    UP_TO_10_KM(R.string.visibility_info_up_to_10_km, listOf(R.string.visibility_info_up_to_10_km_1, R.string.visibility_info_up_to_10_km_2, R.string.visibility_info_up_to_10_km_3)),
    OVER_10_KM(R.string.visibility_info_over_10_km, listOf(R.string.visibility_info_over_10_km_1, R.string.visibility_info_over_10_km_2, R.string.visibility_info_over_10_km_3)),
}
