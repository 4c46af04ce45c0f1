package es.zenritec.layoutcurrentconditions.presentation.mapper

import com.google.android.gms.ads.AdSize
import es.zenritec.core.domain.helper.DateHelper
import es.zenritec.core.domain.model.CurrentConditions
import es.zenritec.core.domain.model.DayHeightDomain
import es.zenritec.core.domain.model.IconData
import es.zenritec.core.presentation.model.boxes.BoxDisplayModel
import es.zenritec.core.presentation.model.customview.IconDisplayModel
import es.zenritec.coretemp.domain.model.Box
import es.zenritec.coretemp.presentation.mapper.WeatherBaseDisplayMapper
import es.zenritec.coretemp.presentation.model.boxes.PersonalizationDisplayModel
import es.zenritec.coretemp.presentation.model.boxes.TideDisplayModel
import es.zenritec.coretemp.presentation.model.boxes.WeatherHomeBoxDisplayModel
import es.zenritec.coretemp.presentation.model.boxes.WeatherHomeTempDisplayModel
import es.zenritec.coretemp.presentation.model.boxes.WeatherPoiBoxDisplayModel
import es.zenritec.coretemp.presentation.model.boxes.WeatherPoiTypeDisplayModel
import es.zenritec.coretemp.presentation.model.customview.IconTextDisplayModel
import es.zenritec.coretemp.presentation.model.customview.IconType
import es.zenritec.coretemp.presentation.model.customview.WeatherItemType
import es.zenritec.layoutcurrentconditions.presentation.model.BoxDisplayConfig
import java.time.ZonedDateTime
import javax.inject.Inject

/**
 * Turns the boxes of a place's layout into the boxes the home list shows, and puts the data that
 * arrives later (days, moon, historic, ski stations) into the list it already shows. Boxes of a
 * kind the list has no box for are left out.
 */
class BoxDisplayMapper @Inject constructor() :
    WeatherBaseDisplayMapper<BoxDisplayConfig, List<BoxDisplayModel>>() {

    override fun map(domainModel: BoxDisplayConfig): List<BoxDisplayModel> = toDisplayModels(domainModel)

    fun toDisplayModels(config: BoxDisplayConfig): List<BoxDisplayModel> =
        config.boxes.mapNotNull { box -> (box as? Box)?.let { toDisplayModel(it, config) } }

    private fun toDisplayModel(box: Box, config: BoxDisplayConfig): BoxDisplayModel? = when (box) {
        is Box.WeatherHome -> BoxDisplayModel.HomeWeather(box.id, toWeatherHome(box.currentConditions, config))
        is Box.WeatherPoi -> BoxDisplayModel.WeatherPoi(box.id, toWeatherPoi(box.currentConditions, box.isFavorite))
        is Box.Days -> BoxDisplayModel.Days(box.id)
        is Box.Hours -> BoxDisplayModel.Hours(box.id)
        is Box.News -> BoxDisplayModel.News(box.id)
        is Box.HistoricCta -> BoxDisplayModel.HistoricCta(box.id)
        is Box.Moon -> BoxDisplayModel.Moon(box.id, box.title, box.subtitle)
        is Box.PersonalizationCta -> BoxDisplayModel.Personalization(
            box.id, box.personalizationData.filterNotNull().sortedBy { it.order }.mapNotNull { toPersonalization(it.type) }
        )
        is Box.Reservoir -> BoxDisplayModel.ReservoirBox(box.id)
        is Box.ReservoirRegion -> BoxDisplayModel.ReservoirRegionBox(box.id)
        is Box.Ad -> BoxDisplayModel.Ad(box.size.filterIsInstance<AdSize>(), box.adPosition, box.id, box.adUnit)
        is Box.LevelCta -> BoxDisplayModel.LevelCta(
            box.boxId, box.id, box.title, box.subtitle, box.uri, box.icon.toIcon(), box.percent
        )
        is Box.LinkOut -> BoxDisplayModel.LinkOut(
            box.boxId, box.id, box.title, box.subtitle, box.color, box.textColor, box.url, box.isExternal,
            box.icon.toIcon()
        )
        is Box.SimpleCta -> BoxDisplayModel.SimpleCta(
            box.boxId, box.id, box.sponsorTarget, box.title, box.subtitle, box.uri, box.icon.toIcon()
        )
        is Box.SubscriptionCta -> BoxDisplayModel.Subscription(
            box.boxId, box.id, box.sponsorTarget, box.title, box.subtitle, box.uri, box.icon.toIcon()
        )
        is Box.TutorialCta -> BoxDisplayModel.TutorialCta(
            box.boxId, box.id, box.sponsorTarget, box.title, box.subtitle, box.uri, box.icon.toIcon()
        )
        // Each tide as the box's grid shows it: its hour, high or low with its day, and whether it
        // falls today in the place's zone (the box's button then opens today's tides).
        is Box.TideBox -> BoxDisplayModel.TidesBox(box.id, box.tides.orEmpty().map {
            val day = DateHelper.formatShortWeekdayDay(it.date)
            TideDisplayModel(
                DateHelper.formatHourMinute(it.date),
                if (it.type == "low") WeatherItemType.LowTide(day) else WeatherItemType.HighTide(day),
                DateHelper.isSameDay(ZonedDateTime.now(it.date.zone), it.date)
            )
        })
        else -> null
    }

    /**
     * The weather box at the top of the home: the place, the time of the conditions, the
     * temperature with its maximum and minimum, the feel, wind and precipitation, and the
     * background of the sky. Its header buttons run the configuration's callbacks.
     */
    private fun toWeatherHome(conditions: CurrentConditions, config: BoxDisplayConfig) = with(conditions) {
        val temperature = toTemperatureDisplayModel(temperatureData)
        WeatherHomeBoxDisplayModel(
            poiCode = poiId,
            poiName = poiName,
            poiRegion = poiRegionName,
            date = DateHelper.formatDateAndTime(metadata.dateTime, ZonedDateTime.now()),
            icon = selectIconModel(metadata.iconList?.filterIsInstance<IconData>()),
            tempDisplayModel = WeatherHomeTempDisplayModel(
                temperature = temperature.actual ?: "-",
                tempUnits = temperatureUnitSymbol(temperatureData.unit),
                maxTempIconText = IconTextDisplayModel(IconType.TempTop, "${temperature.max}${temperature.units}"),
                minTempIconText = IconTextDisplayModel(IconType.TempBottom, "${temperature.min}${temperature.units}")
            ),
            sensation = temperatureData.feelsLike?.let { "$it${temperature.units}" },
            weatherDesc = description.orEmpty(),
            isLocationEnabled = config.configuration.locationEnabled,
            background = resolveBackgroundForData(backgroundData, cloudiness),
            precipitation = toPrecipitationDisplayModel(precipitation),
            wind = toWindDisplayModel(windData),
            infoButtons = emptyList<Any>(),
            hasUnreadNotifications = config.configuration.hasUnreadNotifications,
            warningInfo = config.warningInfo,
            pssInfo = config.pssInfo,
            // The pager's position and its number of pages, for the dots under the box.
            dotsInfo = config.homePager?.let { listOf(it.position, it.dotsSize) }.orEmpty(),
            onSearchRequested = config.configuration.onSearchClick,
            onSettingsClick = config.configuration.onSettingsClick,
            onShareClick = config.configuration.onShareClick,
            showError = hasError
        )
    }

    /**
     * The place's card at the top of a place's page: its name and region, the sky's icon and
     * background, the temperature and the wind. The warning button is added by the view model.
     */
    private fun toWeatherPoi(conditions: CurrentConditions, isFavorite: Boolean) = with(conditions) {
        WeatherPoiBoxDisplayModel(
            poiCode = poiId,
            poiName = poiName,
            poiRegionId = poiRegionId,
            poiRegionName = poiRegionName,
            icon = selectIconModel(metadata.iconList?.filterIsInstance<IconData>()),
            tempDisplayModel = toTemperatureDisplayModel(temperatureData),
            windDisplayModel = toWindDisplayModel(windData),
            background = resolveBackgroundForData(backgroundData, cloudiness),
            weatherPoiTypeDisplayModel = WeatherPoiTypeDisplayModel.City,
            infoButtons = emptyList<Any>(),
            isFavorite = isFavorite
        )
    }

    private fun IconData?.toIcon(): IconDisplayModel? = this?.let { IconDisplayModel(it.type, it.size, it.url, it.altText) }

    // The days, moon, historic and ski station boxes carry only their id: their data reaches the
    // list's holders on demand, so the list itself stays as it is.
    fun updateDays(boxList: List<BoxDisplayModel>, days: DayHeightDomain, dayDisplayModels: Any?): List<BoxDisplayModel> =
        boxList

    fun updateObrivo(boxList: List<BoxDisplayModel>, obrivo: Any?): List<BoxDisplayModel> = boxList

    fun updateMoon(boxList: List<BoxDisplayModel>, moon: Any?): List<BoxDisplayModel> = boxList

    fun updateSkiStations(boxList: List<BoxDisplayModel>, stations: Any?): List<BoxDisplayModel> = boxList

    /** A stored data box by the key the personalization settings store it under. */
    private fun toPersonalization(type: String): PersonalizationDisplayModel? = when (type) {
        "wind" -> PersonalizationDisplayModel.Wind
        "humidity" -> PersonalizationDisplayModel.Humidity
        "uv" -> PersonalizationDisplayModel.IndexUV
        "moonPhase" -> PersonalizationDisplayModel.MoonPhase
        "precipitation" -> PersonalizationDisplayModel.Precipitation
        "sunriseAndSunset" -> PersonalizationDisplayModel.SunriseAndSunset
        "pressure" -> PersonalizationDisplayModel.AtmosphericPressure
        "cloudiness" -> PersonalizationDisplayModel.Cloudiness
        "dewPoint" -> PersonalizationDisplayModel.DewPoint
        "feelsLike" -> PersonalizationDisplayModel.FeelsLike
        "visibility" -> PersonalizationDisplayModel.Visibility
        "ceiling" -> PersonalizationDisplayModel.Ceiling
        else -> null
    }
}
