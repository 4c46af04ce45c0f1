/*
 * Turns a legend key plus two optional flags into a LegendType. The key picks the variant, and the
 * flags matter only for the warning and air-quality legends. map just calls the companion
 * extension, so the same conversion also works on a Triple without a mapper instance.
 */
package es.zenritec.coretemp.presentation.mapper

import es.zenritec.coretemp.presentation.model.AirQualityAmericanLevel
import es.zenritec.coretemp.presentation.model.AirQualityEuropeanLevel
import es.zenritec.coretemp.presentation.model.display.common.LegendType
import javax.inject.Inject

class LegendDisplayMapper @Inject constructor() : BaseDisplayMapper<Triple<String, Boolean?, Boolean?>, LegendType>() {
    override fun map(from: Triple<String, Boolean?, Boolean?>): LegendType {
        return from.toLegendType()
    }

    companion object {
        /**
         * Null flags count as false because each is compared with == true. When second is true,
         * air quality gets the six European levels and true; otherwise it gets the six American
         * levels and false. "rain_graph" and "radar" both give RainGraph, and any other key falls
         * to Unknown.
         */
        fun Triple<String, Boolean?, Boolean?>.toLegendType(): LegendType = when(this.first) {
            "meteogram" -> LegendType.Meteogram
            "warning" -> LegendType.Warning(this.third == true)
            "watertemp" -> LegendType.Sea
            "wave" -> LegendType.Wave
            "coastwind" -> LegendType.Wind
            "pollen" -> LegendType.Pollen
            "air_quality" -> LegendType.AirQuality(
                if (this.second == true) listOf(
                    AirQualityEuropeanLevel.Good(),
                    AirQualityEuropeanLevel.Reasonably(),
                    AirQualityEuropeanLevel.Regular(),
                    AirQualityEuropeanLevel.Unfavorable(),
                    AirQualityEuropeanLevel.VeryUnfavorable(),
                    AirQualityEuropeanLevel.ExtremelyUnfavorable()
                ) else listOf(
                    AirQualityAmericanLevel.Good,
                    AirQualityAmericanLevel.Moderate,
                    AirQualityAmericanLevel.Low,
                    AirQualityAmericanLevel.Bad,
                    AirQualityAmericanLevel.VeryBad,
                    AirQualityAmericanLevel.Risky
                ),
                this.second == true
            )
            "flu" -> LegendType.Flu
            "rain_graph", "radar" -> LegendType.RainGraph
            else -> LegendType.Unknown
        }
    }
}
