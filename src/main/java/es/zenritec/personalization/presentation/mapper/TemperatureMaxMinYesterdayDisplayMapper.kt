/*
 * Compares today's and yesterday's minimum and maximum temperatures, read from the first and
 * second halves of the pair. It builds "º" texts, today-minus-yesterday differences, and a flag
 * set when isNotNull holds for any of the four readings.
 */
package es.zenritec.personalization.presentation.mapper

import es.zenritec.core.domain.extensions.isNotNull
import es.zenritec.core.domain.model.TemperatureData
import es.zenritec.coretemp.presentation.mapper.BaseDisplayMapper
import es.zenritec.personalization.presentation.model.TemperatureMaxMinYesterdayDisplayModel

class TemperatureMaxMinYesterdayDisplayMapper : BaseDisplayMapper<Pair<TemperatureData?, TemperatureData?>, TemperatureMaxMinYesterdayDisplayModel>() {

    override fun map(domainModel: Pair<TemperatureData?, TemperatureData?>): TemperatureMaxMinYesterdayDisplayModel =
        with(domainModel) {
            val minYesterdayTemperature = "${this.second?.minTemperature ?: '-'}º"
            val maxYesterdayTemperature = "${this.second?.maxTemperature ?: '-'}º"

            val minTodayTemperature = "${this.first?.minTemperature ?: '-'}º"
            val maxTodayTemperature = "${this.first?.maxTemperature ?: '-'}º"

            // A missing yesterday value counts as 0. So a max of 24 today against 21 yesterday
            // gives 3, but with no yesterday value it gives 24, and a missing today value gives
            // null.
            val maxVariation =
                this.first?.maxTemperature?.minus(this.second?.maxTemperature ?: 0)
            val minVariation =
                this.first?.minTemperature?.minus(this.second?.minTemperature ?: 0)

            val isDataAvailable = this
                .createListElementsToCheckIfAvailable()
                .any { it.isNotNull() }

            TemperatureMaxMinYesterdayDisplayModel(
                minYesterday = minYesterdayTemperature,
                maxYesterday = maxYesterdayTemperature,
                minToday = minTodayTemperature,
                maxToday = maxTodayTemperature,
                maxDifference = maxVariation,
                minDifference = minVariation,
                isValid = isDataAvailable
            )
        }

    /**
     * Gathers the four readings, today's then yesterday's, for the any() check in map.
     */
    private fun Pair<TemperatureData?, TemperatureData?>.createListElementsToCheckIfAvailable(): List<Int?> =
        listOf(
            this.first?.minTemperature,
            this.first?.maxTemperature,
            this.second?.minTemperature,
            this.second?.maxTemperature
        )
}
