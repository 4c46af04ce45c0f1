/*
 * Builds the shareable weather card from a pair of current conditions and place. It produces a
 * spaced title, a region subtitle, a relative date, temperatures, a summary, an icon URL and a
 * background. The unit symbol, icon conversion and background choice come from the base class
 * helpers.
 */
package es.zenritec.core.presentation.mapper

import es.zenritec.core.domain.helper.DateHelper
import es.zenritec.core.domain.helper.findRegion
import es.zenritec.core.domain.model.CurrentConditions
import es.zenritec.core.domain.model.Poi
import es.zenritec.core.presentation.model.display.common.ShareWeatherDisplayModel
import java.time.ZonedDateTime

class ShareWeatherDisplayMapper : WeatherBaseDisplayMapper<Pair<CurrentConditions, Poi>, ShareWeatherDisplayModel>() {

    override fun mapItem(domainModel: Pair<CurrentConditions, Poi>): ShareWeatherDisplayModel {
        val (data, poi) = domainModel
        // A letter run, a hyphen and at least two word characters (e.g. "Vitoria-Gasteiz") trigger
        // spacing. Every hyphen in the name is then padded, giving "Vitoria - Gasteiz".
        val regex = Regex("([a-zA-Z]*-[a-zA-Z])\\w+")
        val title = if (regex.find(poi.name) != null) {
            poi.name.replace("-", " - ")
        } else {
            poi.name
        }
        val subtitle = poi.regions?.findRegion()?.name ?: ""
        val dateText = DateHelper.formatDate(data.observation.date, reference = ZonedDateTime.now())
        // Only the current temperature carries the C/F symbol; max and min get a bare degree sign.
        val actualTemperature = data.temperature.actual.toString().plus(temperatureSymbol(data.temperature.units))
        val max = data.temperature.max.toString().plus("º")
        val min = data.temperature.min.toString().plus("º")
        // Prefers a medium bitmap, then any bitmap; with no icon at all, the URL becomes an empty
        // string.
        val icon = data.observation.icons.orEmpty().firstOrNull { it.type == "bitmap" && it.size == "medium" }
            ?: data.observation.icons.orEmpty().firstOrNull { it.type == "bitmap" }
        val iconDisplayModel = icon.toIconDisplayModel()?.url.orEmpty()
        val backgroundModel = transformBackground(data.background, data.cloudiness)

        return ShareWeatherDisplayModel(
            title = title,
            subtitle = subtitle,
            dateText = dateText,
            actualTemperature = actualTemperature,
            maxTemperature = max,
            minTemperature = min,
            summary = data.description.orEmpty(),
            icon = iconDisplayModel,
            backgroundDisplayModel = backgroundModel
        )
    }
}
