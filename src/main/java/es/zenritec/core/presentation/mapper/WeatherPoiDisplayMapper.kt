/*
 * Turns a weather point of interest, paired with a category string, into one row model for a
 * weather list. The single map method reads everything from the pair's first element and uses the
 * second element as the category. It takes region and municipality from the POI's region list,
 * builds a temperature model, and picks one icon. It then derives a status that depends on the
 * category, rounds the lift and km ranges to whole-number strings, and formats the length. The
 * wind, unit and background values come from toWindDisplayModel, temperatureSymbol and
 * transformBackground.
 */
package es.zenritec.core.presentation.mapper

import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import es.zenritec.core.domain.helper.findRegion
import es.zenritec.core.domain.model.WeatherPoi
import es.zenritec.core.presentation.model.boxes.WeatherListPoiDisplayModel
import es.zenritec.core.presentation.model.customview.IconDisplayModel
import es.zenritec.coretemp.presentation.model.customview.PoiWeatherStatusDisplayModel
import es.zenritec.core.presentation.model.display.common.TemperatureDisplayModel
import es.zenritec.core.domain.extensions.formatDecimal
import es.zenritec.core.domain.extensions.formatDistance
import kotlin.math.roundToInt

class WeatherPoiDisplayMapper :
    WeatherBaseDisplayMapper<Pair<WeatherPoi, String>, WeatherListPoiDisplayModel>() {

    /**
     * The second element of the pair is compared against "SKI" and "BEACHES", so it decides both
     * isOpen and poiStatus; it is also passed on unchanged as poiCategory.
     */
    override fun map(domainModel: Pair<WeatherPoi, String>):
            WeatherListPoiDisplayModel {
        // When no region is found, regionId and regionName become empty strings in the returned
        // model.
        val region = findRegion(domainModel.first.regionList)
        // Only the first entry typed exactly "municipality" is used; if none exists, the
        // municipality field is an empty string.
        val municipality = domainModel.first.regionList.firstOrNull { it.type == "municipality" }

        val temperatureModel = TemperatureDisplayModel(
            temperature = domainModel.first.temperature.actual,
            temperatureMin = domainModel.first.temperature.min,
            temperatureMax = domainModel.first.temperature.max,
            feelLikeTemperature = domainModel.first.temperature.feelsLike,
            unit = temperatureSymbol(domainModel.first.temperature.units)
        )

        // Icon preference is a lottie icon first, then the first medium-sized icon, then any first
        // icon; a null or empty iconData list leaves the icon null.
        val icon = domainModel.first.iconData?.run {
            this.firstOrNull { it.type == "lottie" } ?: this.find { it.size == "medium" }
                ?: this.firstOrNull()
        }

        // For categories other than SKI and BEACHES this is true, but poiStatus ignores it there
        // and always gives SEA_SPORT.
        val isOpen = when (domainModel.second) {
            "SKI" -> domainModel.first.open
            "BEACHES" -> domainModel.first.hasBlueFlag
            else -> true
        }

        return WeatherListPoiDisplayModel(
            id = domainModel.first.id,
            title = domainModel.first.name,
            regionId = region?.id ?: "",
            regionName = region?.name ?: "",
            municipality = municipality?.name ?: "",
            temperature = temperatureModel,
            icon = icon?.run {
                IconDisplayModel(
                    type = type,
                    size = size,
                    url = url,
                    altText = altText
                )
            },
            wind = domainModel.first.windData.toWindDisplayModel(),
            poiCategory = domainModel.second,
            poiStatus = when {
                // The else branch covers a null open flag, so a ski POI with unknown state gets
                // NO_STATUS rather than CLOSE.
                domainModel.second == "SKI" -> {
                    when (isOpen) {
                        true -> PoiWeatherStatusDisplayModel.OPEN
                        false -> PoiWeatherStatusDisplayModel.CLOSE
                        else -> PoiWeatherStatusDisplayModel.NO_STATUS
                    }
                }

                // Only an explicit true blue flag gives BEACH_BLUE_FLAG; false and null both fall
                // to plain BEACH.
                domainModel.second == "BEACHES" -> {
                    if (isOpen == true) {
                        PoiWeatherStatusDisplayModel.BEACH_BLUE_FLAG
                    } else {
                        PoiWeatherStatusDisplayModel.BEACH
                    }
                }

                else -> PoiWeatherStatusDisplayModel.SEA_SPORT
            },
            openRange = domainModel.first.lifts?.let { lifts ->
                Pair(lifts.max.roundToInt().toString(), lifts.min.roundToInt().toString())
            },
            kmOpenRange = domainModel.first.km?.let { kmOpen ->
                Pair(kmOpen.max.roundToInt().toString(), kmOpen.min.roundToInt().toString())
            },
            composition = domainModel.first.composition,
            // Length in metres: shown in km above 1000, hidden when not positive, raw text if unparsable
            distance = domainModel.first.length?.let { kmOpen ->
                return@let try {
                    // Example: "2500" goes to formatDistance(2500) with " km" appended, "750"
                    // gives "750 m", and "0" or "-5" gives null.
                    if (kmOpen.toInt() > 1000) {
                        formatDistance(kmOpen.toInt()) + " km"
                    } else if (kmOpen.toInt() > 0) {
                        kmOpen.toInt().toString() + " m"
                    } else {
                        null
                    }
                } catch (e: Exception) {
                    // Text that is not an integer, such as "1.5", makes toInt throw; the exception
                    // is recorded in Crashlytics and the raw text is shown.
                    Firebase.crashlytics.recordException(e)
                    kmOpen
                }
            },
            tempWater = domainModel.first.waterTemperature,
            windUnit = domainModel.first.windData?.units,
            waveHeight = domainModel.first.wavesHeight?.let { it.formatDecimal() },
            waveDirection = domainModel.first.wavesDirection,
            swellHeight = domainModel.first.swell?.let { it.formatDecimal() },
            swellPeriod = domainModel.first.wavesPeriod,
            background = domainModel.first.backgroundData?.let {
                // The background is built only when backgroundData exists, and it is combined with
                // the POI's cloudiness value.
                transformBackground(it, domainModel.first.cloudiness)
            },
            latitude = domainModel.first.latitude,
            longitude = domainModel.first.longitude,
            type = domainModel.first.poiType,
            isCoastal = domainModel.first.isCoastal,
            msgTxt = null,
            isForeign = domainModel.first.isForeign
        )
    }
}
