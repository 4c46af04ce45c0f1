/*
 * Turns a weather point of interest, paired with the code of the sport it was picked for, into a
 * list-item display model. The map method takes country, region, province and municipality from
 * the point's region list. It builds temperature, icon, wind and background through helpers
 * inherited from WeatherBaseDisplayMapper. It then uses the sport code twice: once through
 * resolveStatus for the status badge, and once to choose which sport-specific block to fill. The
 * companion holds the status rule and the conversions between Region and RegionDisplayModel, so
 * they can be used without an instance.
 */
package es.zenritec.coretemp.presentation.mapper

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import kotlin.math.roundToInt
import es.zenritec.core.domain.extensions.findCountry
import es.zenritec.core.domain.extensions.findGlobalRegion
import es.zenritec.core.domain.extensions.findRegion
import es.zenritec.core.domain.extensions.formatDecimal
import es.zenritec.core.domain.model.Region
import es.zenritec.core.presentation.model.RegionDisplayModel
import es.zenritec.coretemp.domain.model.WeatherPoi
import es.zenritec.coretemp.presentation.model.boxes.WeatherListPoiDisplayModel
import es.zenritec.coretemp.presentation.model.boxes.WeatherPoiTypeDisplayModel
import es.zenritec.coretemp.presentation.model.customview.IconDisplayModel
import es.zenritec.coretemp.presentation.model.customview.PoiWeatherStatusDisplayModel
import es.zenritec.coretemp.presentation.model.display.common.TemperatureDisplayModel
import javax.inject.Inject

class WeatherPoiDisplayMapper @Inject constructor() :
    WeatherBaseDisplayMapper<Pair<WeatherPoi, String>, WeatherListPoiDisplayModel>() {
    companion object {
        /**
         * Only "SKI" and "BEACHES" read a flag from the point. SKI with open true gives
         * StationOpen, false gives StationClose, and null falls through to NoStatus. BEACHES with
         * hasBlueFlag true gives BeachBlueFlag, and false or null gives Beach. Any other code
         * gives SeaSport, including codes that map to City in map.
         */
        fun resolveStatus(poiSport: Pair<WeatherPoi, String>): PoiWeatherStatusDisplayModel {
            val sportCode = poiSport.second
            val statusBoolean = when (sportCode) {
                "SKI" -> poiSport.first.open
                "BEACHES" -> poiSport.first.hasBlueFlag
                else -> true
            }

            // The null check keeps a SKI point whose opening state is unknown out of this branch,
            // so it reaches NoStatus below.
            return if (sportCode == "SKI" && statusBoolean != null) {
                if (statusBoolean) {
                    PoiWeatherStatusDisplayModel.StationOpen
                } else {
                    PoiWeatherStatusDisplayModel.StationClose
                }
            } else {
                if (sportCode == "BEACHES") {
                    if (statusBoolean == true) {
                        PoiWeatherStatusDisplayModel.BeachBlueFlag
                    } else {
                        PoiWeatherStatusDisplayModel.Beach
                    }
                } else {
                    if (sportCode == "SKI") {
                        PoiWeatherStatusDisplayModel.NoStatus
                    } else {
                        PoiWeatherStatusDisplayModel.SeaSport
                    }
                }
            }
        }

        /**
         * Copies the same five fields as toRegion below, so converting one way and back keeps
         * those fields unchanged.
         */
        fun Region.toRegionDisplayModel() = RegionDisplayModel(
            id = this.id,
            url = this.url,
            name = this.name,
            type = this.type,
            isCoastal = this.isCoastal
        )

        fun RegionDisplayModel.toRegion() = Region(
            id = this.id,
            url = this.url,
            name = this.name,
            type = this.type,
            isCoastal = this.isCoastal
        )
    }
    override fun map(domainModel: Pair<WeatherPoi, String>): WeatherListPoiDisplayModel {
        // The global region is shown as region, the result of findRegion as province, and the
        // country as country, as wired in the constructor call at the end.
        val regionGlobal = domainModel.first.regionList.findGlobalRegion()?.toRegionDisplayModel()
        val regionContentCommon = domainModel.first.regionList.findRegion()?.toRegionDisplayModel()
        val region = domainModel.first.regionList.findCountry()?.toRegionDisplayModel()
        val poiId = domainModel.first.id
        val poiName = domainModel.first.name
        // Takes the first region whose type is exactly "municipality", or null when there is none.
        val municipalityName = domainModel.first.regionList.find { it.type == "municipality" }?.toRegionDisplayModel()
        val urlizedName = domainModel.first.urlized
        val temperatureCommon = toTemperatureDisplayModel(domainModel.first.temperature)
        // Actual, min, max and feels-like come from the shared conversion, but the units are
        // replaced by the symbol derived from the temperature's own unit.
        val unitSymbol = temperatureUnitSymbol(domainModel.first.temperature.unit)
        val temperature = TemperatureDisplayModel(
            actual = temperatureCommon.actual,
            min = temperatureCommon.min,
            max = temperatureCommon.max,
            feelsLike = temperatureCommon.feelsLike,
            units = unitSymbol
        )
        val poiIcon = IconDisplayModel.fromListPreferringLottie(domainModel.first.iconData)
        val poiWind = toWindDisplayModel(domainModel.first.windData)
        val sportCode = domainModel.second
        val poiWeatherStatus = resolveStatus(domainModel)
        // No background model is built when the point has no background data; cloudiness is only
        // used together with that data.
        val background = domainModel.first.backgroundData?.let { data ->
            resolveBackgroundForData(data, domainModel.first.cloudiness)
        }
        // A missing position or coordinate becomes an empty value rather than null, so latitude,
        // longitude and time zone are never null in the display model.
        val poiLatitude = domainModel.first.geoPosition?.latitude.orEmpty()
        val poiLongitude = domainModel.first.geoPosition?.longitude.orEmpty()
        val poiTimezone = domainModel.first.geoPosition?.timezone.orEmpty()
        val poiTypeDisplayModel = domainModel.first.poiType
        // Kilometres above 1000, metres above 0; an unparsable value is reported and kept as it is
        val poiExtension = domainModel.first.length?.let { length ->
            try {
                // "2500" gives 2500 / 1000f = 2.5, passed through formatDecimal and followed by "
                // km". "1000" is not above 1000 and gives "1000 m". "0" or "-5" gives null. "12.5"
                // or "abc" throws, is recorded, and stays as the raw text.
                val lengthInt = length.toInt()
                when {
                    lengthInt > 1000 -> "${(lengthInt / 1000f).formatDecimal()} km"
                    lengthInt > 0 -> "$lengthInt m"
                    else -> null
                }
            } catch (e: Exception) {
                Firebase.crashlytics.recordException(e)
                length
            }
        }
        val poiWeatherPoiTypeDisplayModel = run {
            // Each sport code fills only its own fields. Windsurf, kitesurf and sailing get water
            // temperature, wave direction and gust. Fishing and diving get wave height, water
            // temperature and swell. Surf gets wave height, water temperature and wave period. Ski
            // gets open and total counts rounded to Int, snow defaulting to "-", and the same
            // status as resolveStatus. Beaches get the formatted length and composition. Every
            // other code, unknown ones included, becomes City.
            when (sportCode) {
                "SEA_SPORTS_WINDSURF",
                "SEA_SPORTS_KITESURF",
                "SEA_SPORTS_SAILING",
                -> WeatherPoiTypeDisplayModel.Spot(
                    wavesHeight = null,
                    waterTemperature = domainModel.first.waterTemperature,
                    wavesDirection = domainModel.first.wavesDirection,
                    swell = null,
                    wavesPeriod = null,
                    gust = domainModel.first.windData?.gust
                )

                "SEA_SPORTS_FISHING",
                "SEA_SPORTS_DIVING",
                -> WeatherPoiTypeDisplayModel.Spot(
                    wavesHeight = domainModel.first.wavesHeight,
                    waterTemperature = domainModel.first.waterTemperature,
                    wavesDirection = null,
                    swell = domainModel.first.swell,
                    wavesPeriod = null,
                    gust = null
                )

                "SKI"
                -> WeatherPoiTypeDisplayModel.Ski(
                    lifts = domainModel.first.lifts?.let { Pair(it.numOpen.roundToInt(), it.total.roundToInt()) },
                    pistes = domainModel.first.pistes?.let { Pair(it.numOpen.roundToInt(), it.total.roundToInt()) },
                    snow = domainModel.first.snow ?: "-",
                    poiStatus = resolveStatus(domainModel)
                )

                "SEA_SPORTS_SURF",
                -> WeatherPoiTypeDisplayModel.Spot(
                    wavesHeight = domainModel.first.wavesHeight,
                    waterTemperature = domainModel.first.waterTemperature,
                    wavesDirection = null,
                    swell = null,
                    wavesPeriod = domainModel.first.wavesPeriod,
                    gust = null
                )

                "BEACHES"
                -> WeatherPoiTypeDisplayModel.Beach(
                    length = poiExtension,
                    composition = domainModel.first.composition
                )

                else
                -> WeatherPoiTypeDisplayModel.City
            }
        }
        return WeatherListPoiDisplayModel(
            id = poiId,
            name = poiName,
            urlized = urlizedName,
            country = region,
            region = regionGlobal,
            province = regionContentCommon,
            municipality = municipalityName,
            temperature = temperature,
            icon = poiIcon,
            wind = poiWind,
            selectedSport = sportCode,
            poiStatus = poiWeatherStatus,
            backgroundData = background,
            latitude = poiLatitude,
            longitude = poiLongitude,
            timeZone = poiTimezone,
            poiType = poiTypeDisplayModel,
            weatherPoiType = poiWeatherPoiTypeDisplayModel,
            isCoastal = domainModel.first.isCoastal,
            isForeign = domainModel.first.isForeign
        )
    }
}
