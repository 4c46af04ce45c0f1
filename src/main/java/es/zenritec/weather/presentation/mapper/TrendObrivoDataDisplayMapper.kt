/*
 * Turns a temperature range into seven evenly spaced axis labels; mapping an ObrivoData always
 * yields null, so buildLabels is the only part that produces output.
 */
package es.zenritec.weather.presentation.mapper

import es.zenritec.coretemp.presentation.mapper.WeatherBaseDisplayMapper
import es.zenritec.historic.domain.model.ObrivoData
import es.zenritec.weather.presentation.model.TrendMonthDisplayModel
import javax.inject.Inject
import kotlin.math.abs

class TrendObrivoDataDisplayMapper @Inject constructor() : WeatherBaseDisplayMapper<ObrivoData, TrendMonthDisplayModel?>() {

    override fun map(domainModel: ObrivoData): TrendMonthDisplayModel? = null

    fun buildLabels(minTemp: Int, maxTemp: Int) = arrayListOf<String>().apply {
        val number = 6
        val minTempAbsolute = abs(minTemp)
        // Integer division truncates the step, so min -3 and max 20 give step 3 and labels -3
        // through 15, and the top label can fall below maxTemp.
        val step = (maxTemp - minTemp) / number
        for (i in 0..number) {
            add((minTemp + (step * i)).toString())
        }
    }
}
