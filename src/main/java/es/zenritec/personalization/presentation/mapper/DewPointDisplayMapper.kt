/*
 * Reads the dew point from optional TemperatureData and maps it to DewPointDisplayModel, which
 * holds a "º" text, a DewPointInfo band and a validity flag. A null model and a null dewPoint are
 * handled alike: both give "-º" and no band.
 */
package es.zenritec.personalization.presentation.mapper

import es.zenritec.core.domain.extensions.isNotNull
import es.zenritec.core.domain.model.TemperatureData
import es.zenritec.coretemp.presentation.mapper.BaseDisplayMapper
import es.zenritec.personalization.presentation.model.DewPointDisplayModel
import es.zenritec.personalization.presentation.model.DewPointInfo
import javax.inject.Inject

class DewPointDisplayMapper @Inject constructor() : BaseDisplayMapper<TemperatureData?, DewPointDisplayModel>() {

    override fun map(domainModel: TemperatureData?): DewPointDisplayModel =
        with(domainModel) {
            val convertedValue = "${this?.dewPoint ?: '-'}º"
            val info = this?.dewPoint?.let {
                // The ranges are closed: 9 is LOW, 10 to 15 is MODERATE, 16 to 20 is HIGH, and 21
                // or more is VERY_HIGH.
                when (it) {
                    in Int.MIN_VALUE..9 -> DewPointInfo.LOW
                    in 10..15 -> DewPointInfo.MODERATE
                    in 16..20 -> DewPointInfo.HIGH
                    else -> DewPointInfo.VERY_HIGH
                }
            }
            val isDataAvailable = this?.dewPoint.isNotNull()
            DewPointDisplayModel(
                value = convertedValue,
                info = info,
                isValid = isDataAvailable
            )
        }
}
