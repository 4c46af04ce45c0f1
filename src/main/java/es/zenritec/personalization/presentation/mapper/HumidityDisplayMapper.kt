/*
 * Maps an optional humidity value to HumidityDisplayModel, which holds a "%" text, the value as a
 * Float for percentage use, a HumidityInfo band and a validity flag.
 */
package es.zenritec.personalization.presentation.mapper

import es.zenritec.core.domain.extensions.isNotNull
import es.zenritec.coretemp.presentation.mapper.BaseDisplayMapper
import es.zenritec.personalization.presentation.model.HumidityDisplayModel
import es.zenritec.personalization.presentation.model.HumidityInfo
import javax.inject.Inject

class HumidityDisplayMapper @Inject constructor() : BaseDisplayMapper<Int?, HumidityDisplayModel>() {

    override fun map(domainModel: Int?): HumidityDisplayModel =
        with(domainModel) {
            val convertedValue = "${this ?: '-'}%"
            // A null humidity becomes 0F here, so the percentage alone cannot tell a missing
            // reading from zero; only the text ("-%" against "0%") and isValid carry that
            // difference.
            val percentage = this?.toFloat() ?: .0F
            val info = this?.let {
                // 29 is DRY, 30 to 60 is IDEAL, 61 to 80 is HUMID, and 81 or more is VERY_HUMID.
                when (it) {
                    in Int.MIN_VALUE..<30 -> HumidityInfo.DRY
                    in 30..60 -> HumidityInfo.IDEAL
                    in 61..80 -> HumidityInfo.HUMID
                    else -> HumidityInfo.VERY_HUMID
                }
            }
            val isDataAvailable = this.isNotNull()
            HumidityDisplayModel(
                value = convertedValue,
                percentage = percentage,
                humidityInfo = info,
                isValid = isDataAvailable
            )
        }
}
