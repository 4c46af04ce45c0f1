/*
 * Builds the sharing text for a place's weather from optional current conditions and an optional
 * point of interest. Every field falls back to an empty string, "-" or the current time, so a pair
 * of nulls still gives a complete model. The unit symbol and the background come from methods
 * inherited from the base mapper.
 */
package es.zenritec.coretemp.presentation.mapper

import es.zenritec.core.domain.extensions.findRegion
import es.zenritec.core.domain.helper.DateHelper
import es.zenritec.core.domain.model.CurrentConditions
import es.zenritec.core.domain.model.Poi
import es.zenritec.coretemp.presentation.model.display.common.ShareWeatherDisplayModel
import java.time.ZonedDateTime
import javax.inject.Inject

class ShareWeatherDisplayMapper @Inject constructor() :
    WeatherBaseDisplayMapper<Pair<CurrentConditions?, Poi?>, ShareWeatherDisplayModel>() {

    override fun map(from: Pair<CurrentConditions?, Poi?>): ShareWeatherDisplayModel {
        val poi = from.second
        var poiName = poi?.name

        // Put spaces around the hyphens of composed names
        val regex = Regex("([a-zA-Z]*-[a-zA-Z])\\w+")
        // A match needs a hyphen, a letter and at least one more word character, so
        // "Saint-Etienne" becomes "Saint - Etienne" and "A-1" stays as it is. After any match,
        // every hyphen in the name is spaced.
        if(regex.containsMatchIn(poiName.orEmpty())) {
            poiName = poiName?.replace("-", " - ")
        }

        val region = poi?.regionList?.findRegion()
        return with(from.first) {
            val metadata  = this?.metadata
            // Only the current temperature uses the unit symbol, with celsius as the default; max
            // and min always end in º.
            ShareWeatherDisplayModel(
                poiName = poiName.orEmpty(),
                poiRegion = region?.name.orEmpty(),
                date = DateHelper.formatDateAndTime(
                    metadata?.dateTime ?: ZonedDateTime.now(),
                    ZonedDateTime.now()
                ),
                currentTemperature = "${this?.temperatureData?.temperature ?: "-"}${temperatureUnitSymbol(
                    this?.temperatureData?.unit ?: "celsius"
                )}",
                maxTemperature = "${this?.temperatureData?.maxTemperature ?: "-"}º",
                minTemperature = "${this?.temperatureData?.minTemperature ?: "-"}º",
                description = this?.description ?: "-",
                // The conditions' icon list holds the icons as plain strings here.
                weatherIcon = metadata?.iconList?.firstOrNull().orEmpty(),
                background = resolveBackgroundForData(this?.backgroundData, this?.cloudiness)
            )
        }
    }
}
