/*
 * Maps legend key strings to LegendType by exact, case-sensitive comparison. Any other string,
 * such as "Warning" or "", becomes LegendType.Unknown. toLegendType lives in the companion, so it
 * can be used without a mapper instance.
 */
package es.zenritec.core.presentation.mapper

import es.zenritec.core.presentation.model.display.common.LegendType

class LegendDisplayMapper : BaseDisplayMapper<String, LegendType>() {

    override fun mapItem(domainModel: String) = domainModel.toLegendType()

    companion object {
        fun String.toLegendType(): LegendType = when (this) {
            "warning" -> LegendType.Warning
            "waveheight" -> LegendType.Wave
            "meteogram" -> LegendType.Meteogram
            "seawind" -> LegendType.Wind
            "seatemp" -> LegendType.Sea
            "flu" -> LegendType.Flu
            "air_quality" -> LegendType.AirQuality
            else -> LegendType.Unknown
        }
    }
}
