package es.zenritec.personalization.presentation.model

import es.zenritec.personalization.R

/**
 * How the feels-like temperature compares with the actual one.
 */
enum class FeelLikeInfo(val value: Int) {
    HIGH(R.string.feels_like_info_high),
    LOW(R.string.feels_like_info_low),
    EQUAL(R.string.feels_like_info_equal),
}
