package es.zenritec.personalization.presentation.model

import es.zenritec.personalization.R

/**
 * UV index band: its name and the three messages the box rotates through by week.
 */
enum class UvLevel(val nameRes: Int, val messageResIds: List<Int>) {
    LOW(R.string.uv_level_low, listOf(R.string.uv_level_low_message_1, R.string.uv_level_low_message_2, R.string.uv_level_low_message_3)),
    MODERATE(R.string.uv_level_moderate, listOf(R.string.uv_level_moderate_message_1, R.string.uv_level_moderate_message_2, R.string.uv_level_moderate_message_3)),
    HIGH(R.string.uv_level_high, listOf(R.string.uv_level_high_message_1, R.string.uv_level_high_message_2, R.string.uv_level_high_message_3)),
    VERY_HIGH(R.string.uv_level_very_high, listOf(R.string.uv_level_very_high_message_1, R.string.uv_level_very_high_message_2, R.string.uv_level_very_high_message_3)),
    EXTREME(R.string.uv_level_extreme, listOf(R.string.uv_level_extreme_message_1, R.string.uv_level_extreme_message_2, R.string.uv_level_extreme_message_3)),
}
