/*
 * Maps an optional cloudiness value to CloudinessDisplayModel. The raw number passes through
 * unchanged, and a CloudinessInfo band is added that is null when the value is null; no text or
 * validity flag is built.
 */
package es.zenritec.personalization.presentation.mapper

import es.zenritec.coretemp.presentation.mapper.BaseDisplayMapper
import es.zenritec.personalization.presentation.model.CloudinessDisplayModel
import es.zenritec.personalization.presentation.model.CloudinessInfo
import javax.inject.Inject

class CloudinessDisplayMapper @Inject constructor() : BaseDisplayMapper<Int?, CloudinessDisplayModel>() {

    override fun map(domainModel: Int?): CloudinessDisplayModel =
        with(domainModel) {
            val info = this?.let {
                // The ranges are half-open, so 5 is MOST_CLEAR, 30 is PARTY_CLOUDY, 70 is CLOUDY
                // and 95 or more is OVERCAST.
                when (it) {
                    in Int.MIN_VALUE..<5 -> CloudinessInfo.CLEAR
                    in 5..<30 -> CloudinessInfo.MOST_CLEAR
                    in 30..<70 -> CloudinessInfo.PARTY_CLOUDY
                    in 70..<95 -> CloudinessInfo.CLOUDY
                    else -> CloudinessInfo.OVERCAST
                }
            }

            CloudinessDisplayModel(
                value = this,
                info = info
            )
        }
}
