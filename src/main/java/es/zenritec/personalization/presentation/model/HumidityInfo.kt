package es.zenritec.personalization.presentation.model

import es.zenritec.personalization.R

/**
 * Humidity band of the humidity box: the level name and its description.
 */
enum class HumidityInfo(val levelRes: Int, val descriptionRes: Int) {
    DRY(R.string.humidity_info_dry, R.string.humidity_info_dry_description),
    IDEAL(R.string.humidity_info_ideal, R.string.humidity_info_ideal_description),
    HUMID(R.string.humidity_info_humid, R.string.humidity_info_humid_description),
    VERY_HUMID(R.string.humidity_info_very_humid, R.string.humidity_info_very_humid_description),
}
