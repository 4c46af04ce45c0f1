/*
 * Flattens one city's air-quality data into a single list of details rows: a header row with the
 * city name, then one station row per station in the order given. Each station row carries its
 * pollutant rows nested inside it rather than as separate list entries. Station and pollutant
 * timestamps use one shared pattern and the locale from DateHelper. A null air-quality text
 * becomes "--", and levels are converted with toHealthType. map is the only public entry, and it
 * hands the work to a private extension on the domain model.
 */
package es.zenritec.airquality.presentation.mapper

import es.zenritec.airquality.domain.model.AirQualityCity
import es.zenritec.airquality.presentation.model.AirQualityCityDisplayModel
import es.zenritec.airquality.presentation.model.AirQualityDetailsItem
import es.zenritec.airquality.presentation.model.AirQualityPollutantsDisplayModel
import es.zenritec.airquality.presentation.model.AirQualityStationsDisplayModel
import es.zenritec.core.domain.extensions.formatConcentration
import es.zenritec.core.domain.helper.DateHelper
import java.time.format.DateTimeFormatter
import javax.inject.Inject

class AirQualityDetailsDisplayMapper @Inject constructor() :
    BaseAirQualityDisplayMapper<AirQualityCity, List<AirQualityDetailsItem>>() {

    override fun map(dataModel: AirQualityCity): List<AirQualityDetailsItem> {
        return dataModel.toDisplayItems()
    }

    /**
     * The header is added before any station, so index 0 is always the city row and the list holds
     * one item even when stations is empty.
     */
    private fun AirQualityCity.toDisplayItems(): MutableList<AirQualityDetailsItem> {
        val displayItems = mutableListOf<AirQualityDetailsItem>()

        displayItems.add(AirQualityCityDisplayModel(name = cityName))

        // A new formatter is built for every station and every pollutant. Formatting needs hour,
        // minute, day, month and year fields, so a dateTime type lacking any of them makes
        // DateTimeFormatter.format throw.
        stations.forEach { station ->
            val dateText = DateTimeFormatter
                .ofPattern(DATE_TIME_FORMAT)
                .withLocale(DateHelper.locale)
                .format(station.dateTime)

            displayItems.add(
                AirQualityStationsDisplayModel(
                    name = station.name,
                    airQuality = station.airQuality ?: "--",
                    level = station.level.toHealthType(),
                    dateInfo = dateText,
                    isMainStation = station.isMainStation,
                    pollutantsDisplayModel = station.pollutants?.map { pollutant ->
                        val pollutantDateText = DateTimeFormatter
                            .ofPattern(DATE_TIME_FORMAT)
                            .withLocale(DateHelper.locale)
                            .format(pollutant.dateTime)

                        AirQualityPollutantsDisplayModel(
                            name = pollutant.name,
                            level = pollutant.level.toHealthType(),
                            dateInfo = pollutantDateText,
                            airQuality = pollutant.airQuality ?: "--",
                            // Falls back to the raw text when the concentration is not numeric
                            concentration = try {
                                // For "12.5" the value is parsed and passed to
                                // formatConcentration. The catch takes any Exception, so a failure
                                // inside formatConcentration also falls back to the raw string.
                                pollutant.concentration.toDouble().formatConcentration()
                            } catch (exception: Exception) {
                                pollutant.concentration
                            },
                            units = pollutant.units
                        )
                    }.orEmpty(),
                    isExpanded = false
                )
            )
        }

        return displayItems
    }

    companion object {
        /**
         * Station and pollutant dateInfo both use this pattern, so changing it changes both.
         */
        private const val DATE_TIME_FORMAT = "HH:mm, dd/MM/yyyy"
    }
}
