/*
 * Turns a list of daily air-quality domain items into display models, paired with a flag that asks
 * for the European scale. Each day resolves one normative, and the summary, worst pollutant,
 * pollutant list and advices are all derived from it with the same scale flag.
 */
package es.zenritec.airquality.presentation.mapper

import javax.inject.Inject
import es.zenritec.airquality.domain.model.AirQualityDaily
import es.zenritec.airquality.presentation.model.AirQualityDailyDisplayModel
import es.zenritec.core.domain.helper.DateHelper

class AirQualityDailyDisplayMapper @Inject constructor(
) : BaseAirQualityDisplayMapper<Pair<List<AirQualityDaily>, Boolean>, List<AirQualityDailyDisplayModel>>(

) {

    override fun map(
        domainModel: Pair<List<AirQualityDaily>, Boolean>
    ): List<AirQualityDailyDisplayModel> =
        domainModel.first.map { day ->
            // Resolver normativa según el país.
            val isEuropeanCountry = domainModel.second
            // European data with isEpaDowngrade true is used only when the flag is set and
            // day.european is present; otherwise day.epa with false.
            val (normative, isEpaDowngrade) = when {
                isEuropeanCountry -> day.european?.let { Pair(it, true) }
                    ?: Pair(day.epa, false)

                else -> Pair(day.epa, false)
            }
            // A null normative gives null aqi and worsePollutant and an empty pollutant list; the
            // worst pollutant is the first whose aqi equals the overall aqi, or null.
            AirQualityDailyDisplayModel(
                isToday = DateHelper.isToday(
                    date = day.time,
                ),
            aqi = normative?.let { worstQuality ->
                toSummaryDisplayModel(
                        aqi = worstQuality.aqi,
                        europeanScale = isEpaDowngrade,
                    )
            },
            worsePollutant = normative?.let { mainNormativa ->
                mainNormativa.pollutants
                    .firstOrNull { it.aqi == mainNormativa.aqi }
                    ?.let { pollutantDomainModel ->
                        toPollutantDisplayModel(
                            pollutant = pollutantDomainModel,
                            europeanScale = isEpaDowngrade,
                        )
                    }
            },
                pollutants = normative?.pollutants?.map { pollutant ->
                    toPollutantDisplayModel(
                        pollutant = pollutant,
                        europeanScale = isEpaDowngrade,
                    )
                } ?: emptyList(),
                advices = Pair(normative, isEpaDowngrade).toAdviceDisplayModels() ?: emptyList(),
            )
    }
}
