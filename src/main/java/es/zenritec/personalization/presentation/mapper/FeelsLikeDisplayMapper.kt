/*
 * Maps optional TemperatureData to FeelsLikeDisplayModel. It shows the feels-like value with "º"
 * and compares it with the measured temperature to choose a FeelLikeInfo.
 */
package es.zenritec.personalization.presentation.mapper

import es.zenritec.core.domain.extensions.isNotNull
import es.zenritec.core.domain.model.TemperatureData
import es.zenritec.coretemp.presentation.mapper.BaseDisplayMapper
import es.zenritec.personalization.presentation.model.FeelLikeInfo
import es.zenritec.personalization.presentation.model.FeelsLikeDisplayModel
import javax.inject.Inject

class FeelsLikeDisplayMapper @Inject constructor() : BaseDisplayMapper<TemperatureData?, FeelsLikeDisplayModel>() {

    override fun map(domainModel: TemperatureData?): FeelsLikeDisplayModel =
        with(domainModel) {
            val convertedValue = "${this?.feelsLike ?: '-'}º"

            // The comparison needs both feelsLike and temperature, so for example feelsLike 18
            // against temperature 20 gives LOW. A null temperature leaves the info null, while
            // isValid below looks only at feelsLike, so a model can carry a value but no info.
            val info = this?.feelsLike?.let { feels ->
                this.temperature?.let { actual ->
                    when {
                        feels > actual -> FeelLikeInfo.HIGH
                        feels < actual -> FeelLikeInfo.LOW
                        else -> FeelLikeInfo.EQUAL
                    }
                }
            }
            val isDataAvailable = this?.feelsLike.isNotNull()
            FeelsLikeDisplayModel(
                value = convertedValue,
                feelLikeInfo = info,
                isValid = isDataAvailable
            )
        }
}
