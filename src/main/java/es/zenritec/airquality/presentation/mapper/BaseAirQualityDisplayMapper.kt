/*
 * Shared helpers that turn air quality domain data into display models on either the European
 * scale or the US scale, which caps at 500. toPollutantType normalises a pollutant name and drives
 * both the level legend and, through pollutantLimit, the chart maximum that toSummaryDisplayModel
 * sets. toPollutantDisplayModel combines these per pollutant. The companion functions are also
 * called without an instance, as the map POI mapper does.
 */
package es.zenritec.airquality.presentation.mapper

import androidx.compose.ui.graphics.Color
import es.zenritec.airquality.domain.model.AirQualityDailyPollutant
import es.zenritec.airquality.domain.model.AirQualityNormative
import es.zenritec.airquality.domain.model.AirQualitySummary
import es.zenritec.airquality.presentation.model.AirQualityAdviceDisplayModel
import es.zenritec.airquality.presentation.model.AirQualityPollutantDisplayModel
import es.zenritec.airquality.presentation.model.AirQualitySummaryDisplayModel
import es.zenritec.airquality.presentation.model.AmericanPollutantType
import es.zenritec.airquality.presentation.model.BaseAirQualityPollutantType
import es.zenritec.airquality.presentation.model.EuropeanPollutantType
import es.zenritec.coretemp.presentation.mapper.WeatherBaseDisplayMapper
import es.zenritec.coretemp.presentation.model.customview.IconDisplayModel

abstract class BaseAirQualityDisplayMapper<DataModel, DomainModel> : WeatherBaseDisplayMapper<DataModel, DomainModel>() {

    fun toPollutantDisplayModel(
        pollutant: AirQualityDailyPollutant,
        europeanScale: Boolean,
    ): AirQualityPollutantDisplayModel {
        // scaleLimit is the top of the type's highest level on the European scale, and a fixed 500
        // with the generic American type otherwise; it feeds the status lookup below.
        val scaleLimit: Int
        val type = if (europeanScale) {
            val europeanType = toPollutantType(pollutant.name)
            scaleLimit = europeanType.levels!!.last().maxRange
            europeanType
        } else {
            scaleLimit = 500
            AmericanPollutantType.Generic
        }
        // With a pollutant name and isInternalLink false, the chart maximum becomes
        // pollutantLimit(name) on the European scale and 500 otherwise.
        val summary = pollutant.aqi?.let {
            toSummaryDisplayModel(
                aqi = it,
                europeanScale = europeanScale,
                scaleLimit = scaleLimit,
                pollutantName = pollutant.name,
                isInternalLink = false,
            )
        }
        // Gives the value's position inside its level: a level of 50–100 and a value of 75 give
        // (75 − 50) / 50 = 0.5. It is null when there is no aqi or when no level matches the
        // status name.
        val weight = if (summary != null) {
            type.levels?.find { summary.status.name == it.name }?.let {
                (summary.value - it.minRange) / (it.maxRange - it.minRange).toFloat()
            }
        } else {
            null
        }
        return AirQualityPollutantDisplayModel(
            name = pollutant.name,
            text = pollutant.text,
            measurement = pollutant.measurement?.toString() ?: "-",
            units = pollutant.units,
            legend = type,
            percentInLevel = weight,
            aqi = summary,
            maxValue = scaleLimit,
        )
    }

    companion object {
        /**
         * For example, "pm2.5" normalises to PM25 and gives 200, while any name that maps to the
         * generic type gives 300.
         */
        fun pollutantLimit(name: String): Int {
            return when (toPollutantType(name)) {
                EuropeanPollutantType.O3,
                EuropeanPollutantType.NO2,
                EuropeanPollutantType.SO2,
                -> 400
                EuropeanPollutantType.PM10,
                EuropeanPollutantType.PM25,
                -> 200
                else -> 300
            }
        }

        /**
         * For maxChartValue, no pollutant name gives 400 on the European scale or 500 otherwise.
         * With a name, the European scale gives 400 for internal links and pollutantLimit
         * otherwise, and the US scale always gives 500.
         */
        fun toSummaryDisplayModel(
            aqi: AirQualitySummary,
            europeanScale: Boolean,
            scaleLimit: Int = 500,
            pollutantName: String? = null,
            isInternalLink: Boolean = false,
        ) = AirQualitySummaryDisplayModel(
            value = aqi.value,
            status = toAirQualityLevel(scaleLimit, aqi.status, europeanScale),
            maxChartValue = pollutantName?.let {
                if (europeanScale) {
                    if (isInternalLink) {
                        400
                    } else {
                        pollutantLimit(it)
                    }
                } else {
                    500
                }
            } ?: if (europeanScale) 400 else 500,
        )

        /**
         * Reads the pair as (normative, europeanScale); a null normative gives null, not an empty
         * list, and every advice shares the colours of the normative's own aqi status at limit
         * 500.
         */
        fun Pair<AirQualityNormative?, Boolean>.toAdviceDisplayModels() = first?.let { normative ->
            normative.advices.map { advice ->
                val level = toAirQualityLevel(500, normative.aqi.status, second)
                AirQualityAdviceDisplayModel(
                    title = advice.title,
                    description = advice.text,
                    iconColor = Color(level.textColor),
                    background = Color(level.backgroundColor),
                    icon = IconDisplayModel.fromListPreferringLottie(advice.icons),
                )
            }
        }

        /**
         * Uppercases, then drops every character outside A–Z and 0–9, so "pm2.5" and "PM 2,5" both
         * become PM25; unknown names fall back to AmericanPollutantType.Generic.
         */
        fun toPollutantType(name: String): BaseAirQualityPollutantType =
            when (name.uppercase().replace("[^A-Z0-9]".toRegex(), "")) {
                "O3" -> EuropeanPollutantType.O3
                "NO2" -> EuropeanPollutantType.NO2
                "SO2" -> EuropeanPollutantType.SO2
                "PM10" -> EuropeanPollutantType.PM10
                "PM25" -> EuropeanPollutantType.PM25
                else -> AmericanPollutantType.Generic
            }
    }
}
