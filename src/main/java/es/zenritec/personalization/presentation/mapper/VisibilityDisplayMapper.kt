/*
 * Turns a nullable visibility distance in km into display text, a distance band and a validity
 * flag. A null value gives "-km", no band and isValid false.
 */
package es.zenritec.personalization.presentation.mapper

import es.zenritec.core.domain.extensions.formatDecimal
import es.zenritec.core.domain.extensions.isNotNull
import es.zenritec.coretemp.presentation.mapper.BaseDisplayMapper
import es.zenritec.personalization.presentation.model.VisibilityDisplayModel
import es.zenritec.personalization.presentation.model.VisibilityInfo
import javax.inject.Inject

class VisibilityDisplayMapper @Inject constructor() : BaseDisplayMapper<Float?, VisibilityDisplayModel>() {
    override fun map(visibility: Float?): VisibilityDisplayModel {
        // Below 1 km the visibility is shown in meters
        val formattedValue =
            if (visibility != null && visibility < 1) "${(visibility * 1000).toInt()}m" else {
                "${visibility?.formatDecimal() ?: "-"}km"
            }

        // Bands use inclusive upper limits. So 0.5 falls in UP_TO_1_KM, and exactly 1 is shown in
        // km but still banded UP_TO_1_KM. For example, 0.25 gives "250m" and UNDER_HALF_KM.
        val visibilityInfo = visibility?.let {
            when {
                it < 0.5f -> VisibilityInfo.UNDER_HALF_KM
                it <= 1f -> VisibilityInfo.UP_TO_1_KM
                it <= 3f -> VisibilityInfo.UP_TO_3_KM
                it <= 6f -> VisibilityInfo.UP_TO_6_KM
                it <= 10f -> VisibilityInfo.UP_TO_10_KM
                else -> VisibilityInfo.OVER_10_KM
            }
        }

        // isValid depends only on whether a value was given.
        return VisibilityDisplayModel(
            value = formattedValue,
            info = visibilityInfo,
            isValid = visibility.isNotNull()
        )
    }
}
