/*
 * Converts one PersonalizationData entry into PersonalizationSwitchDisplayModel by translating its
 * type string into a PersonalizationType and copying enabled into isActivated.
 */
package es.zenritec.personalization.presentation.mapper

import es.zenritec.coretemp.domain.model.PersonalizationData
import es.zenritec.coretemp.presentation.mapper.BaseDisplayMapper
import es.zenritec.personalization.presentation.model.PersonalizationSwitchDisplayModel
import es.zenritec.personalization.presentation.model.PersonalizationType
import javax.inject.Inject

class PersonalizationSettingsDisplayMapper @Inject constructor() : BaseDisplayMapper<PersonalizationData, PersonalizationSwitchDisplayModel>() {

    override fun map(domainModel: PersonalizationData): PersonalizationSwitchDisplayModel =
        with(domainModel) {
            val type = with(this.type) {
                // Matching is exact and case-sensitive. Any string not listed falls to FEELS_LIKE,
                // so a key with no branch here is shown as the feels-like switch instead of
                // failing.
                when (this) {
                    "sunriseAndSunset" -> PersonalizationType.SUNRISE_AND_SUNSET
                    "pressure" -> PersonalizationType.ATMOSPHERIC_PRESSURE
                    "precipitation" -> PersonalizationType.PRECIPITATION
                    "moonPhase" -> PersonalizationType.MOON_PHASE
                    "cloudiness" -> PersonalizationType.CLOUDINESS
                    "uv" -> PersonalizationType.INDEX_UV
                    "wind" -> PersonalizationType.WIND
                    "humidity" -> PersonalizationType.HUMIDITY
                    "ceiling" -> PersonalizationType.CEILING
                    "dewPoint" -> PersonalizationType.DEW_POINT
                    "visibility" -> PersonalizationType.VISIBILITY
                    else -> PersonalizationType.FEELS_LIKE
                }
            }
            PersonalizationSwitchDisplayModel(
                type = type,
                isActivated = this.enabled
            )
        }
}
