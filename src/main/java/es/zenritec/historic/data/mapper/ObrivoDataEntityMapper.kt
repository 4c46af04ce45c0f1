/*
 * Turns raw monthly entries into ObrivoData, parsing the temperature strings into whole numbers in
 * the configured unit and tagging wind with the configured wind unit. map walks the list once and
 * uses the companion's parseTemperature for all three temperature fields.
 */
package es.zenritec.historic.data.mapper

import es.zenritec.core.data.mapper.BaseEntityMapper
import es.zenritec.core.domain.helper.ConvertorHelper
import es.zenritec.core.domain.model.ConfigurationSettings
import es.zenritec.core.domain.model.TemperatureData
import es.zenritec.core.domain.model.WindData
import es.zenritec.historic.data.model.ObrivoEntity
import es.zenritec.historic.domain.model.ObrivoData

import java.time.Month
import javax.inject.Inject

class ObrivoDataEntityMapper @Inject constructor() :
    BaseEntityMapper<Pair<List<ObrivoEntity>,ConfigurationSettings>,List<ObrivoData>>() {
    /**
     * Keeps entry order; each entity becomes one ObrivoData using the paired settings' units.
     */
    override fun map(dataModel: Pair<List<ObrivoEntity>,ConfigurationSettings>): List<ObrivoData> {
        return dataModel.first.map {
            // Month.of throws for any monthIndex outside 1..12, which aborts the whole list. Wind
            // keeps only the speed, as text, and leaves direction and gust null.
            ObrivoData(
                Month.of(it.monthIndex),
                it.monthDays,
                it.daysOfPrecip,
                it.rain,
                TemperatureData(
                    parseTemperature(it.temperature,dataModel.second.temperatureUnit),
                    parseTemperature(it.temperatureMax, dataModel.second.temperatureUnit),
                    parseTemperature(it.temperatureMin, dataModel.second.temperatureUnit),
                    unit = dataModel.second.temperatureUnit
                ),
                WindData(direction = null, speed = it.windSpeed?.toString(), gust = null, unit = dataModel.second.windUnit)
            )
        }
    }

    companion object{
        fun parseTemperature(temperature: String?, tUnit: String) : Int?{
            // Null or non-integer text yields null, so "21.5" gives null. Any unit other than
            // exactly "celsius", even "Celsius", is converted, and toInt truncates the converted
            // value.
            return temperature?.toIntOrNull()?.let { temp ->
                if(tUnit != "celsius") ConvertorHelper.celsiusToFahrenheit(temp).toInt() else temp
            }
        }
    }
}
