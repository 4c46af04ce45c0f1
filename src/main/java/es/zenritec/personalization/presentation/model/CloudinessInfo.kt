package es.zenritec.personalization.presentation.model

import es.zenritec.personalization.R

/**
 * Cloud cover band with its label.
 */
enum class CloudinessInfo(val labelResId: Int) {
    CLEAR(R.string.cloudiness_info_clear),
    MOST_CLEAR(R.string.cloudiness_info_most_clear),
    PARTY_CLOUDY(R.string.cloudiness_info_partly_cloudy),
    CLOUDY(R.string.cloudiness_info_cloudy),
    OVERCAST(R.string.cloudiness_info_overcast),
}
