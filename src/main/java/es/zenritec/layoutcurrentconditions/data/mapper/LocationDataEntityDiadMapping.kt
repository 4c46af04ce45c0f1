package es.zenritec.layoutcurrentconditions.data.mapper

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import es.zenritec.airquality.domain.model.AirQualityMapData
import es.zenritec.core.data.mapper.BasePoiEntityMapper
import es.zenritec.core.data.model.BeachInfoEntity
import es.zenritec.core.data.model.DayDiadResponse
import es.zenritec.core.data.model.HourDiadResponse
import es.zenritec.core.data.model.MoonEntityResponse
import es.zenritec.core.data.model.UVObservationResponse
import es.zenritec.core.data.model.WindEntity
import es.zenritec.core.domain.extensions.findCountry
import es.zenritec.core.domain.extensions.findRegion
import es.zenritec.core.domain.extensions.formatDecimal
import es.zenritec.core.domain.extensions.removeFirstOrNull
import es.zenritec.core.domain.helper.DateHelper
import es.zenritec.core.domain.helper.generateLocale
import es.zenritec.core.domain.model.AirQualityMinimalInfoData
import es.zenritec.core.domain.model.BackgroundData
import es.zenritec.core.domain.model.BeachData
import es.zenritec.core.domain.model.BeachDataInfo
import es.zenritec.core.domain.model.ConfigurationSettings
import es.zenritec.core.domain.model.CurrentConditions
import es.zenritec.core.domain.model.GeoPosition
import es.zenritec.core.domain.model.MetaData
import es.zenritec.core.domain.model.Poi
import es.zenritec.core.domain.model.PollenMinimalInfoData
import es.zenritec.core.domain.model.Precipitation
import es.zenritec.core.domain.model.PrecipitationKind
import es.zenritec.core.domain.model.SkiData
import es.zenritec.core.domain.model.TemperatureData
import es.zenritec.core.domain.model.WindData
import es.zenritec.coretemp.domain.model.Box
import es.zenritec.coretemp.domain.model.WeatherPoi
import es.zenritec.layoutcurrentconditions.data.model.BoxEntity
import es.zenritec.layoutcurrentconditions.data.model.LocationEntityModel
import es.zenritec.layoutcurrentconditions.data.model.ObservationEntity
import es.zenritec.pollen.domain.model.PollenDetailsData
import es.zenritec.seasports.data.model.SeaSpotLocationEntityResponse
import es.zenritec.ski.data.model.SkiInfoResponse
import es.zenritec.tide.data.model.TideEntityResponse
import java.time.ZonedDateTime
import java.time.format.TextStyle
import java.util.Date
import java.util.Locale
import kotlin.math.roundToInt

/*
 * The mapping of the separate observation, forecast and extra answers (the DIAD services), from
 * another version of LocationDataEntityMapper: tracking parameters, current conditions and a weather poi.
 */

    /**
     * Flattens conditions into string tracking parameters, including per-weekday entries for the
     * following days.
     */
    fun LocationDataEntityMapper.buildTrackingParams(
        poi: Poi?,
        currentConditions: CurrentConditions,
        temperature: Int?,
        windSpeed: Int?,
        wind: WindEntity?,
        maxPollen: Pair<Int?, String?>?,
        dayResponse: DayDiadResponse?
    ): Map<String, String?> {
        val iconList = currentConditions.metadata.iconList
        val marine = currentConditions.marine

        // Any exception while building tracking data is recorded in Crashlytics and an empty map
        // is returned, so tracking never stops the conditions from being built.
        try {
            // An island_region url is preferred over a plain region url.
            val region = poi?.regionList?.find { it.type == "island_region" }?.url
                ?: poi?.regionList?.find { it.type == "region" }?.url

            val wave1 = marine?.windWaves?.swellHeight?.replace(",", ".")?.toFloatOrNull()
            // Both heights have a comma turned into a dot before parsing, so "1,5" parses.
            val wave2 = marine?.groundSwell?.swellHeight?.replace(",", ".")?.toFloatOrNull()
            // The sum is kept only when both heights parse. If either is missing or unparsable the
            // list is null, so one swell is never reported on its own.
            val waveHeightsList = listOf(wave1, wave2).filterNotNull().takeIf { it.size == 2 }

            return mutableMapOf<String, String?>(
                "urlized" to poi?.url,
                "poi_name" to poi?.name,
                "aqi" to currentConditions.airQualityInfo?.aqi?.lowercase(),
                "etcity_type" to poi?.type,
                "continent" to poi?.regionList?.find { it.type == "continent" }?.id,
                "country" to poi?.regionList?.find { it.type == "country" }?.id,
                "community" to poi?.regionList?.find { it.type == "global_region" }?.url,
                "weather_icon" to iconList?.firstOrNull()?.id?.replace("d", "")?.replace("n", ""),
                "wind_speed" to windSpeed?.toString(),
                "region" to region,
                "temp_c" to temperature?.toString(),
                "max_temp" to if ((temperature
                        ?: 0) > 25
                ) "hot" else "",
                "clouds_level" to iconList?.firstOrNull()?.ambient?.replace("_", "-"),
                "pollen_level" to maxPollen?.second,
                "precip_amount" to precipitationAmount(
                    iconList?.firstOrNull()?.id
                ),
                "precip_type" to currentConditions.precipitation?.kind?.type,
                "pressure" to currentConditions.pressure?.roundToInt()
                    ?.toString(),
                "humidity" to currentConditions.humidity?.toString(),
                "uv_radiation" to currentConditions.uv?.toString(),
                "device_platform" to "mobile",
                "sea_wind" to wind?.speed?.kmh,
                "wind_gusts" to (wind?.gust?.kmh ?: "0"),
                "wind_direction" to oppositeDirection(marine?.wind?.direction),
                "wave_heights" to waveHeightsList?.sum()?.let {
                    // Locale.US keeps a dot as the decimal separator whatever the device locale
                    // is. For example, heights 1.2 and 0.5 sum to "1.7". A missing value, or only
                    // one parsed height, gives "0".
                    String.format(
                        Locale.US,
                        "%.1f",
                        it
                    )
                }.orEmpty().ifEmpty { "0" },
                "wave_period" to (marine?.groundSwell?.swellPeriod ?: "0"),
                "wave_direction" to oppositeDirection(marine?.totals?.swellDirection),
            ).also { params ->
                dayResponse?.daily?.toMutableList()?.also { dailyList ->
                    dailyList.removeFirstOrNull()
                }?.take(7)?.forEach {
                    val maxValue = it.maxTemperature?.value ?: 0
                    val minValue = it.minTemperature?.value ?: 0
                    val day = DateHelper.parseLocalDateTimeInZone(
                        it.time,
                        poi?.geoLocation?.timezone
                    ).dayOfWeek
                        .getDisplayName(TextStyle.FULL, generateLocale("en-EN")).lowercase()

                    // replace strips every "d" and "n" in the icon id, not just a suffix. A
                    // weather code with no entry in the map is reported as "error".
                    params["nx_${day}_weather_icon"] =
                        daylyConditionImages.value[it.weatherCode?.value]
                            ?.replace("d", "")
                            ?.replace("n", "")
                            ?: "error"

                    // Integer division, with a missing max or min counted as 0. For example, 25
                    // and 14 give "19", and 25 with no min gives "12".
                    params["nx_${day}_temp_average"] =
                        ((maxValue + minValue) / 2).toString()
                }
            }
        } catch (e: Exception) {
            Firebase.crashlytics.recordException(e)
            return emptyMap()
        }
    }

    /**
     * Builds current conditions from the separate observation, forecast and extra responses, then
     * the boxes for the page. Every input may be null.
     */
    fun LocationDataEntityMapper.buildCurrentConditions(
        imagesBasePath: String?,
        model: LocationEntityModel?,
        poi: Poi?,
        currentConditions: ObservationEntity?,
        hourConditions: HourDiadResponse?,
        dayConditions: DayDiadResponse?,
        uv: UVObservationResponse?,
        airQuality: AirQualityMapData?,
        pollen: PollenDetailsData?,
        beachWeather: BeachInfoEntity?,
        tides: TideEntityResponse?,
        ski: SkiInfoResponse?,
        marine: SeaSpotLocationEntityResponse?,
        sunAndMoon: MoonEntityResponse?,
        isTrackingEnabled: Boolean
    ): Triple<List<Box>?, CurrentConditions, Poi?> {
        val imagesPath = imagesBasePath
            ?: "https://statics.weather-app.example/images/weather/v20241016/"

        // A passed poi takes priority over the entity's poi. Either way the name is overridden by
        // geoPoiName and favorite state comes from the bookmark list.
        val poiData = (poi ?: model?.locationData?.poiEntity?.copy()?.let {
            BasePoiEntityMapper.toPoi(
                it
            )
        })?.let { basePoi ->
            basePoi.copy(
                name = model?.geoPoiName ?: basePoi.name,
                altitudes = poi?.altitudes?.takeIf {
                    // The passed poi's altitudes are used only if the list is non-empty and its
                    // first entry has a latitude. Otherwise they come from the entity's altitudes,
                    // or an empty list.
                    it.isNotEmpty() && it.first().latitude?.isNotEmpty() == true
                } ?: model?.locationData?.poiEntity?.altitudes?.map {
                    BasePoiEntityMapper.toAltitude(it)
                } ?: emptyList(),
                isFavorite = model?.bookmarkList?.contains(basePoi.id) == true
            )
        }

        val hourlyData = hourConditions?.hourly?.firstOrNull()
        val dailyData = dayConditions?.daily?.firstOrNull()
        val configurationData = model?.configuration
        val marineEntity = marine?.marine?.firstOrNull()
        val sun = sunAndMoon?.moon?.firstOrNull()?.sun

        // The first entry (large, lottie) supplies the background ambient and is the icon read for
        // tracking's weather_icon and clouds_level, so the order matters.
        val iconListData = listOf(
            buildIconData(
                imagesBasePath = imagesPath,
                type = currentConditions?.weatherCode?.value,
                size = "large",
                format = "lottie",
                v2InMd5 = false
            ),
            buildIconData(
                imagesBasePath = imagesPath,
                type = currentConditions?.weatherCode?.value,
                size = "small",
                format = "lottie",
                v2InMd5 = false
            ),
            buildIconData(
                imagesBasePath = imagesPath,
                type = currentConditions?.weatherCode?.value,
                size = "medium",
                format = "bitmap",
                v2InMd5 = false
            )
        )

        val poiName = model?.geoPoiName ?: poiData?.name ?: ""
        val poiId = poiData?.id ?: ""
        val poiUrl = poiData?.url ?: ""
        val poiType = poiData?.type ?: ""
        // Region falls back to the country when no region is listed, and then to "".
        val regionName = poiData?.regionList?.findRegion()?.name
            ?: poiData?.regionList?.findCountry()?.name
            ?: ""
        val regionId = poiData?.regionList?.findRegion()?.id
            ?: poiData?.regionList?.findCountry()?.id
            ?: ""
        val countryId = poiData?.regionList?.findCountry()?.id ?: ""

        // Observation timestamp if present, otherwise the configuration time or now
        val conditionsTime = currentConditions?.timestamp?.value?.takeUnless { it.isBlank() }?.let {
            DateHelper.parseLocalDateTimeInZone(it, poiData?.geoLocation?.timezone)
        } ?: configurationData?.zonedDateTime ?: ZonedDateTime.now()

        // Units default to celsius and kmh when there is no configuration.
        val tempUnit = configurationData?.temperatureUnit ?: "celsius"
        val currentTemp =
            convertTemperature(tempUnit, currentConditions?.temperature)
        val feelTemp = convertTemperature(tempUnit, currentConditions?.feelsLike)
        val maxTemp =
            convertTemperature(tempUnit, dailyData?.maxTemperature?.value)
        val minTemp =
            convertTemperature(tempUnit, dailyData?.minTemperature?.value)
        val dewPoint = convertTemperature(tempUnit, currentConditions?.dewPoint)

        val currentCloudCover = hourlyData?.cloudCover
        val windUnit = configurationData?.windUnit ?: "kmh"
        val currentWindSpeed = convertWindSpeed(
            windUnit,
            currentConditions?.wind?.speed
        )
        val currentWindDirection =
            oppositeDirection(currentConditions?.wind?.direction)
        val currentWindGust = convertWindSpeed(
            windUnit,
            currentConditions?.wind?.gust
        )
        // The pressure value is scaled by ten, for example 101.3 becomes 1013. Tracking later
        // rounds it to an integer.
        val currentPressure = currentConditions?.pressure?.value?.times(
            10
        )
        val currentHumidity = currentConditions?.humidity

        val currentRainfall = hourlyData?.rain?.value
        val currentSnowfall = hourlyData?.snow?.value
        val currentPOP = hourlyData?.pop
        val precipitationType =
            precipitationType(currentRainfall, currentSnowfall)
        val precipitationValue =
            rainIntensity(currentRainfall, currentSnowfall)
        val uv = uv?.uvObservation?.index?.value

        val temperatureData = TemperatureData(
            temperature = currentTemp,
            maxTemperature = maxTemp,
            minTemperature = minTemp,
            feelsLike = feelTemp,
            dewPoint = dewPoint,
            units = tempUnit
        )

        val windData = WindData(
            direction = currentWindDirection,
            speed = currentWindSpeed,
            gust = currentWindGust,
            units = windUnit
        )

        val precipitationData = Precipitation(
            rainfall = currentRainfall,
            snowfall = currentSnowfall,
            pop = currentPOP,
            kind = PrecipitationKind(
                type = precipitationType,
                value = precipitationValue
            )
        )

        val backgroundData = BackgroundData(
            ambient = iconListData.first().ambient,
            sunrise = sun?.sunrise?.toPair(),
            sunset = sun?.sunset?.toPair(),
            permanentDay = sun?.permanentDay,
            permanentNight = sun?.permanentNight,
            timezone = poiData?.geoLocation?.timezone ?: "",
            modelTime = configurationData?.time ?: Date()
        )

        // Pollen type with the highest level of the first day, or level 0 when there is none
        val maxPollen = pollen?.let { pollenDetails ->
            pollenDetails.pollenData.firstOrNull()?.let { day ->
                day.pollen.maxByOrNull { it.level }?.let { pollenType ->
                    pollenType.level to pollenType.label
                }
            } ?: (0 to null)
        }

        // The European index is used only when it exists and the configuration asks for the
        // European normative. Otherwise the EPA status is used, flagged as not European.
        val airQualityRelevant = airQuality?.european.takeIf { it != null
                && configurationData?.airQualityEuropeanNormative == true }?.let {
            it.status to true
        } ?: (airQuality?.epa?.status to false)

        // With no pollen response this stays null. A response without days still gives level 0.
        val item = maxPollen?.let {
            PollenMinimalInfoData(
                maxPoll = it.first
            )
        }

        // A null status leaves airQualityInfo null rather than holding an empty index.
        val airQuality = airQualityRelevant.first?.let {
            AirQualityMinimalInfoData(
                aqi = it,
                isEuropeanAQI = airQualityRelevant.second
            )
        }

        val beachMinimal = beachWeather?.beachInformation?.let {
            buildBeachMinimalInfo(poiData, it)
        }

        val beach = beachWeather?.let {
            BeachData(
                beachData = it.beachWeather?.firstOrNull()?.morning?.waves?.let { waves ->
                    BeachDataInfo(
                        level = waves.level, text = waves.text,
                        textShort = waves.textShort
                    )
                },
                temperature = it.beachWeather?.firstOrNull()?.daily?.water?.pickTemperature(
                    tempUnit
                ),
                photos = it.beachInformation?.photos,
                beachAttributes = it.beachInformation
                    ?.attributes.toAttributes() ?: emptyList(),
                alert = it.beachInformation?.attributionLink,
                areAlertsAvailable = it.beachInformation?.reviewLink
            )
        }

        val tideList = tides?.tides?.extremes.toTideDataList()
        val skiInfo = ski?.skiInfo.toSkiInfo()

        val marineData = marineEntity?.let {
            // A missing configuration falls back to default settings so marine data can still be
            // built.
            buildMarineData(it to (model?.configuration ?: ConfigurationSettings()))
        }

        val meta = MetaData(
            time = conditionsTime,
            iconList = iconListData
        )

        // hourlyData.pop is reached only when hourlyData is non-null, because a null hourlyData
        // already makes the second check true and the || stops there. Reordering these checks
        // could throw.
        val hasError = currentConditions?.temperature == null
                || hourlyData?.temperature == null
                || dailyData?.maxTemperature == null
                || hourlyData.pop == null


        val currentConditionsResult = CurrentConditions(
            poiName = poiName,
            poiId = poiId,
            poiUrl = poiUrl,
            poiType = poiType,
            region = regionName,
            regionId = regionId,
            country = countryId,
            metadata = meta,
            temperature = temperatureData,
            cloudCover = currentCloudCover,
            humidity = currentHumidity,
            pressure = currentPressure,
            wind = windData,
            precipitation = precipitationData,
            uv = uv,
            background = backgroundData,
            beach = beach,
            beachMinimal = beachMinimal,
            pollenMinimalInfo = item,
            airQualityInfo = airQuality,
            marine = marineData,
            trackingParams = null,
            ski = skiInfo,
            tide = tideList,
            hasError = hasError
        )

        // The tracking params read the result built above, whose trackingParams are still null.
        // Temperature and wind speed are passed as the raw observation values, not the
        // unit-converted ones.
        val finalConditions = if (isTrackingEnabled) {
            currentConditionsResult.copy(
                trackingParams = buildTrackingParams(
                    poi = poiData,
                    currentConditions = currentConditionsResult,
                    temperature = currentConditions?.temperature,
                    windSpeed = currentConditions?.wind?.speed,
                    wind = marine?.marine?.firstOrNull()?.wind,
                    maxPollen = maxPollen,
                    dayResponse = dayConditions
                )
            )
        } else {
            currentConditionsResult
        }

        // Boxes are built from finalConditions, so the weather box carries the same tracking
        // params as the returned conditions.
        return Triple(
            buildBoxes(
                page = model?.page,
                boxes = model?.locationData?.layout,
                configurationSettings = configurationData ?: ConfigurationSettings(),
                personalizationList = model?.personalizationList ?: emptyList(),
                conditions = finalConditions,
                poi = poiData
            ), finalConditions, poiData
        )

    }

    /**
     * Builds a WeatherPoi summary of conditions, ski, beach and marine data for a single poi.
     */
    fun LocationDataEntityMapper.buildWeatherPoi(
        imagesBasePath: String?,
        model: LocationEntityModel?,
        poi: Poi?,
        currentConditions: ObservationEntity?,
        hourConditions: HourDiadResponse?,
        dayConditions: DayDiadResponse?,
        beachWeather: BeachInfoEntity?,
        ski: SkiInfoResponse?,
        marine: SeaSpotLocationEntityResponse?,
        sunAndMoon: MoonEntityResponse?
    ): WeatherPoi {

        val basePoiData = poi ?: model?.locationData?.poiEntity?.copy()?.let {
            BasePoiEntityMapper.toPoi(
                it
            )
        }
        // Favorite state comes from the bookmark list; the name is resolved again below
        val poiData = basePoiData?.let {
            it.copy(
                name = model?.geoPoiName ?: it.name,
                isFavorite = model?.bookmarkList?.contains(it.id) == true
            )
        }
        val dailyData = dayConditions?.daily?.firstOrNull()
        val configurationData = model?.configuration
        val marineData = marine?.marine?.firstOrNull()
        val sun = sunAndMoon?.moon?.firstOrNull()?.sun


        val imagesPath = imagesBasePath
            ?: "https://statics.weather-app.example/images/weather/v20241016/"

        // Only two icons here, and the small one is a bitmap, unlike the small lottie in
        // buildCurrentConditions.
        val iconListData = listOf(
            buildIconData(
                imagesBasePath = imagesPath,
                type = currentConditions?.weatherCode?.value,
                size = "large",
                format = "lottie",
                v2InMd5 = false
            ),
            buildIconData(
                imagesBasePath = imagesPath,
                type = currentConditions?.weatherCode?.value,
                size = "small",
                format = "bitmap",
                v2InMd5 = false
            )
        )

        val poiId = poiData?.id ?: ""
        val poiName = model?.geoPoiName ?: poiData?.name ?: ""
        val poiUrl = poiData?.url ?: ""
        val regions = poiData?.regionList.orEmpty()
        val poiType = poiData?.type ?: ""
        val poiCountryId = poiData?.regionList?.findCountry()?.id
        // A poi with no country differs from a configured country, so it counts as foreign. It is
        // not foreign only when both ids match, or both are null.
        val isForeign = poiCountryId != configurationData?.configCountryId
        // Coastal when any region in the poi's list is marked coastal.
        val isCoastal = poiData?.regionList?.find { it.isCoastal == true } != null
        val tempUnit = configurationData?.temperatureUnit ?: "celsius"
        val currentTemp =
            convertTemperature(tempUnit, currentConditions?.temperature)
        val feelTemp = convertTemperature(tempUnit, currentConditions?.feelsLike)
        val maxTemp =
            convertTemperature(tempUnit, dailyData?.maxTemperature?.value)
        val minTemp =
            convertTemperature(tempUnit, dailyData?.minTemperature?.value)
        val dewPoint = convertTemperature(tempUnit, currentConditions?.dewPoint)
        val currentCloudCover = hourConditions?.hourly?.firstOrNull()?.cloudCover
        val windUnit = configurationData?.windUnit ?: "kmh"
        val currentWindSpeed = convertWindSpeed(
            windUnit,
            currentConditions?.wind?.speed
        )
        val currentWindDirection =
            oppositeDirection(currentConditions?.wind?.direction)
        val currentWindGust = convertWindSpeed(
            windUnit,
            currentConditions?.wind?.gust
        )

        val temperatureData = TemperatureData(
            temperature = currentTemp,
            feelsLike = feelTemp,
            maxTemperature = maxTemp,
            minTemperature = minTemp,
            dewPoint = dewPoint,
            units = tempUnit
        )

        val windData = WindData(
            direction = currentWindDirection,
            speed = currentWindSpeed,
            gust = currentWindGust,
            units = windUnit
        )

        val backgroundData = BackgroundData(
            ambient = iconListData.first().ambient,
            sunrise = sun?.sunrise?.toPair(),
            sunset = sun?.sunset?.toPair(),
            permanentDay = sun?.permanentDay,
            permanentNight = sun?.permanentNight,
            timezone = poiData?.geoLocation?.timezone ?: "",
            modelTime = configurationData?.time ?: Date()
        )

        val isOpen = ski?.skiInfo?.station?.isOpen
        val lifts = ski?.skiInfo?.lifts?.let {
            SkiData(
                total = it.total,
                open = it.numOpen
            )
        }
        val km = ski?.skiInfo?.km?.let {
            SkiData(
                total = it.total,
                open = it.numOpen
            )
        }
        val pistes = ski?.skiInfo?.pistes?.let {
            SkiData(
                total = it.total,
                open = it.numOpen
            )
        }
        val snowType = ski?.skiInfo?.snow?.typeText

        val beachComposition = beachWeather?.beachInformation?.characteristics?.composition
        val beachLenght = beachWeather?.beachInformation?.characteristics?.length

        val waterTemp = marineData?.waterTemperature?.pickTemperature(tempUnit)
        val waves = marineData?.combinedSwellHeight()?.formatDecimal()
        val wavesDirectionCourse = marineData?.totals?.swellDirection?.course
        val swellHeight = marineData?.groundSwell?.swellHeight?.meters?.formatDecimal()
        val swellPeriod = marineData?.totals?.swellPeriod?.seconds

        // Missing coordinates and timezone become empty strings, not null.
        val geoLocation = GeoPosition(
            lat = poiData?.geoLocation?.latitude ?: "",
            lon = poiData?.geoLocation?.longitude ?: "",
            timezone = poiData?.geoLocation?.timezone ?: ""
        )

        // In this result snowHeight and zInternalId are always null.
        return WeatherPoi(
            poiId = poiId,
            poiName = poiName,
            poiUrl = poiUrl,
            regionList = regions,
            zInternalId = null,
            poiType = poiType,
            isCoastal = isCoastal,
            isForeign = isForeign,
            temperature = temperatureData,
            cloudCover = currentCloudCover,
            iconList = iconListData,
            wind = windData,
            isOpen = isOpen,
            snowType = snowType,
            snowHeight = null,
            lifts = lifts,
            km = km,
            pistes = pistes,
            beachComposition = beachComposition,
            beachLength = beachLenght,
            waterTemperature = waterTemp,
            wave = waves,
            waveDirection = wavesDirectionCourse,
            swellHeight = swellHeight,
            swellPeriod = swellPeriod,
            backgroundData = backgroundData,
            geoPosition = geoLocation,
            isFavorite = poiData?.isFavorite == true
        )
    }
