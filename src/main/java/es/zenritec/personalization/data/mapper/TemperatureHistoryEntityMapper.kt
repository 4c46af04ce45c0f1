/*
 * Turns a historical response and settings into temperature history data. Only the first history
 * entry is used: its time, and its minimum and maximum temperatures converted with the settings'
 * temperature unit.
 */
package es.zenritec.personalization.data.mapper

import es.zenritec.core.data.mapper.WeatherConditionsEntityMapper
import es.zenritec.core.data.model.HistoryDiadResponse
import es.zenritec.core.domain.helper.DateHelper
import es.zenritec.core.domain.model.ConfigurationSettings
import es.zenritec.core.domain.model.TemperatureData
import es.zenritec.personalization.domain.model.TemperatureHistoryData

class TemperatureHistoryEntityMapper :
    WeatherConditionsEntityMapper<
            Pair<HistoryDiadResponse, ConfigurationSettings>
            ,
            TemperatureHistoryData
            >() {

    // Delegates to the companion function, so callers can run the same mapping without an
    // instance.
    override fun map(dataModel: Pair<HistoryDiadResponse, ConfigurationSettings>) =
        mapToTemperatureHistory(dataModel)

    companion object {

        fun mapToTemperatureHistory(
            dataModel: Pair<HistoryDiadResponse, ConfigurationSettings>
        ): TemperatureHistoryData {
            // The settings are the receiver, so temperatureUnit resolves against them.
            with(dataModel.second) {
                // An empty history makes first() throw NoSuchElementException. A null temperature
                // entry passes null for both the minimum and the maximum.
                return TemperatureHistoryData(
                    dateTime = DateHelper.parseDateTime(
                        dateTime = dataModel.first.history.first().time
                    ),
                    temperature = TemperatureData(
                        minTemperature = convertTemperature(
                            temperatureUnit,
                            dataModel.first.history.first().temperature?.min
                        ),
                        maxTemperature = convertTemperature(
                            temperatureUnit,
                            dataModel.first.history.first().temperature?.max
                        ),
                        unit = temperatureUnit
                    )
                )
            }
        }
    }
}
