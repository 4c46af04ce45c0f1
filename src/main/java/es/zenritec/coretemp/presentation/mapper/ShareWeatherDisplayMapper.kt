package es.zenritec.coretemp.presentation.mapper

import es.zenritec.core.domain.extensions.findRegion
import es.zenritec.core.domain.helper.DateHelper
import es.zenritec.core.domain.model.CurrentConditions
import es.zenritec.core.domain.model.Poi
import es.zenritec.coretemp.presentation.model.display.common.ShareWeatherDisplayModel
import java.time.ZonedDateTime

class ShareWeatherDisplayMapper :
    WeatherBaseDisplayMapper<Pair<CurrentConditions?, Poi?>, ShareWeatherDisplayModel>() {

    override fun map(from: Pair<CurrentConditions?, Poi?>): ShareWeatherDisplayModel {
        val poi = from.second
        var poiName = poi?.name

        // Put spaces around the hyphens of composed names
        val regex = Regex("([a-zA-Z]*-[a-zA-Z])\\w+")
        // For example, "Vitoria-Gasteiz" becomes "Vitoria - Gasteiz". Once any part matches, every
        // hyphen in the name is padded.
        if(regex.containsMatchIn(poiName.orEmpty())) {
            poiName = poiName?.replace("-", " - ")
        }

        // Stays null when the poi or its region list is missing, and then an empty region name is
        // shown.
        val region = poi?.regionList?.let { findRegion(it) }
        return with(from.first) {
            val metadata  = this?.metadata
            // A missing update time falls back to now. Missing temperatures and summary show "-",
            // and the unit defaults to celsius. Max and min always get "º", whatever the unit.
            ShareWeatherDisplayModel(
                poi = poiName.orEmpty(),
                region = region?.name.orEmpty(),
                date = DateHelper.formatDateAndTime(
                    metadata?.updateTime ?: ZonedDateTime.now(),
                    ZonedDateTime.now()
                ),
                currentTemp = "${this?.temperatureData?.current ?: "-"}${temperatureUnitSymbol(
                    this?.temperatureData?.unit ?: "celsius"
                )}",
                maxTemp = "${this?.temperatureData?.max ?: "-"}º",
                minTemp = "${this?.temperatureData?.min ?: "-"}º",
                summary = this?.description ?: "-",
                bitmapIcon = metadata?.icons.selectBitmapIconModel()?.url.orEmpty(),
                background = this?.backgroundData.resolveBackgroundForData(this?.cloudiness)
            )
        }
    }
}
