/*
 * Turns a nullable current-conditions entity, the user's settings and an optional point of
 * interest into a domain CurrentConditions. Missing text becomes an empty string and missing
 * sections become null, so a result is built even when the entity is null. The companion's
 * functions keep no state. buildCurrentConditions calls the wind, marine, beach, background, ski
 * and tide builders, and several of them choose a value by the configured temperature or wind
 * unit. The instance members turn weather icon codes into file names, URLs, alt-text ids and
 * condition keys through three lazily read lookup maps.
 */
package es.zenritec.core.data.mapper

import es.zenritec.core.data.model.BeachAttributeEntity
import es.zenritec.core.data.model.BeachCreditsEntity
import es.zenritec.core.data.model.CurrentConditionsEntity
import es.zenritec.core.data.model.IconEntity
import es.zenritec.core.data.model.MarineEntity
import es.zenritec.core.data.model.SkiDataEntity
import es.zenritec.core.data.model.SkiExtraEntity
import es.zenritec.core.data.model.SkiInfoEntity
import es.zenritec.core.data.model.SkiPistesEntity
import es.zenritec.core.data.model.SkiSnowEntity
import es.zenritec.core.data.model.SkiStationEntity
import es.zenritec.core.data.model.SunEntity
import es.zenritec.core.data.model.SunRangeEntity
import es.zenritec.core.data.model.TemperatureEntity
import es.zenritec.core.data.model.TideEntity
import es.zenritec.core.data.model.TimeStampEntity
import es.zenritec.core.data.model.WindEntity
import es.zenritec.core.data.model.WindUnitValues
import es.zenritec.core.data.model.BeachInformationEntity
import es.zenritec.core.domain.extensions.findCountry
import es.zenritec.core.domain.extensions.findRegion
import es.zenritec.core.domain.extensions.formatDecimal
import es.zenritec.core.domain.helper.ConvertorHelper
import es.zenritec.core.domain.helper.DateHelper
import es.zenritec.core.domain.model.AirQualityMinimalInfoData
import es.zenritec.core.domain.model.Attributes
import es.zenritec.core.domain.model.AvalancheRiskData
import es.zenritec.core.domain.model.BackgroundData
import es.zenritec.core.domain.model.BeachData
import es.zenritec.core.domain.model.BeachDataInfo
import es.zenritec.core.domain.model.BeachMinimalInfoData
import es.zenritec.core.domain.model.Characteristic
import es.zenritec.core.domain.model.ConfigurationSettings
import es.zenritec.core.domain.model.CurrentConditions
import es.zenritec.core.domain.model.Environmental
import es.zenritec.core.domain.model.IconData
import es.zenritec.core.domain.model.JellyfishSightingData
import es.zenritec.core.domain.model.MarineData
import es.zenritec.core.domain.model.MarineSwellData
import es.zenritec.core.domain.model.MetaData
import es.zenritec.core.domain.model.Poi
import es.zenritec.core.domain.model.PollenMinimalInfoData
import es.zenritec.core.domain.model.Precipitation
import es.zenritec.core.domain.model.PrecipitationKind
import es.zenritec.core.domain.model.PressureData
import es.zenritec.core.domain.model.SkiData
import es.zenritec.core.domain.model.SkiExtraData
import es.zenritec.core.domain.model.SkiExtraInfoData
import es.zenritec.core.domain.model.SkiInfo
import es.zenritec.core.domain.model.SkiInfoStation
import es.zenritec.core.domain.model.SkiPistesData
import es.zenritec.core.domain.model.SnowData
import es.zenritec.core.domain.model.TemperatureData
import es.zenritec.core.domain.model.TideData
import es.zenritec.core.domain.model.WaterTemperatureData
import es.zenritec.core.domain.model.WindData
import es.zenritec.core.presentation.extensions.capitalizeFirst
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date
import kotlin.math.roundToInt

/**
 * Generic over the data and domain model types of BasePoiEntityMapper. The companion functions can
 * be called without an instance, while the icon helpers need one for their maps.
 */
@Suppress("TooManyFunctions")
abstract class WeatherConditionsEntityMapper<DataModel, DomainModel> : BasePoiEntityMapper<DataModel, DomainModel>() {
    companion object {
        /**
         * The Triple is ordered entity, settings, poi. When the entity is null, the result still
         * carries a timestamp taken from settings.now, empty name and region strings, and null or
         * empty sections.
         */
        @Suppress("LongMethod")
        fun buildCurrentConditions(
            input: Triple<CurrentConditionsEntity?, ConfigurationSettings, Poi?>
        ): CurrentConditions {
            val settings = input.second
            val poi = input.third
            val data = input.first
            val iconEntity = data?.iconList
            // A missing timestamp is replaced by settings.now formatted as an ISO offset string.
            // If toZonedDateTime still returns null below, metaData falls back to settings.now.
            val timeStampEntity = data?.timestamp
                ?: TimeStampEntity(dateTime = DateHelper.formatIsoOffset(settings.now))
            val poiGeo = poi?.geoLocation
            val metaData = MetaData(
                dateTime = MetaDataEntityMapper.toZonedDateTime(timeStampEntity) ?: settings.now,
                iconList = iconEntity?.map { it.url }
            )

            val cityName = poi?.name.orEmpty()
            val cityId = poi?.id.orEmpty()
            val cityUrl = poi?.url.orEmpty()
            val cityType = poi?.type.orEmpty()
            // The region prefers the poi's region, then its country, then "". regionId uses the
            // same order, but countryId looks only at the country.
            val region = poi?.regionList?.findRegion()?.name
                ?: poi?.regionList?.findCountry()?.name
                ?: ""
            val regionId = poi?.regionList?.findRegion()?.id
                ?: poi?.regionList?.findCountry()?.id
                ?: ""
            val countryId = poi?.regionList?.findCountry()?.id ?: ""

            // Only the first icon's alt text is used; with no icons, iconAltText is null.
            val iconData = MetaDataEntityMapper.toIconDataList(iconEntity)?.firstOrNull()
            val iconAltText = iconData?.altText
            val unit = settings.temperatureUnit

            // Every temperature is read in the configured unit through pickTemperature. Any unit
            // other than "fahrenheit" yields the Celsius values.
            val temperatureData = TemperatureData(
                temperature = pickTemperature(data?.temperature, unit),
                maxTemperature = pickTemperature(data?.temperatureMax, unit),
                minTemperature = pickTemperature(data?.temperatureMin, unit),
                feelsLike = pickTemperature(data?.feelsLike, unit),
                dewPoint = pickTemperature(data?.dewPoint, unit),
                unit = unit,
            )
            val cloudinessPercent = data?.cloudiness?.percent
            // Wind is built only when the entity has a wind section. buildWindData itself would
            // accept null, but here missing wind stays null rather than becoming an empty
            // WindData.
            val windData = data?.wind?.let { buildWindData(it to settings) }

            // Rain, snow and probability are copied unconverted, and kind is null when the entity
            // has none.
            val precipitationType = data?.precipitation?.let { p ->
                val rainMm = p.rain?.mm
                val snowCm = p.snow?.cm
                val propability = p.probability?.percent
                val kind = p.kind?.let { PrecipitationKind(it.type, it.intensity, it.text) }
                Precipitation(rainMm, snowCm, propability, kind)
            }
            val uvIndex = data?.uv?.index

            // The background uses the ambient of the first icon entity and the poi's timezone,
            // which is empty when the poi has no geolocation.
            val bgIcon = data?.iconList?.firstOrNull()
            val sunEntity = data?.sun
            val timezone = poiGeo?.timezone
            val background = buildBackground(bgIcon, sunEntity, timezone, settings.time)

            val beachEntity = data?.beach
            val beachInfo = data?.beachInfo
            // Beach data exists only when the beach section does. Its photos, links and attributes
            // come from the separate beachInfo section, so a missing beachInfo leaves them null,
            // or an empty list for attributes.
            val beachData = beachEntity?.let { b ->
                BeachData(
                    wavesInfo = b.waves?.let { BeachDataInfo(it.level, it.text, it.textShort) },
                    waterTemperature = b.water?.let { pickTemperature(it, unit) },
                    images = beachInfo?.photos,
                    attributes = beachInfo?.attributes?.toAttributes().orEmpty(),
                    attributionLink = beachInfo?.attributionLink,
                    reviewLink = beachInfo?.reviewLink
                )
            }
            val humidity = data?.humidity?.percent
            val pressure = data?.pressure?.pressure
            val beachMinimalInfo = buildBeachMinimalInfo(poi, data?.beachInfo)
            val pollenMaxLevel = data?.pollen
            // Out of season (or unknown season) the pollen level is reported as 0
            val pollenInfo = pollenMaxLevel?.let { m ->
                val maxLevel = m.maxLevel?.level?.value
                // A level is kept only when offSeason is exactly false. For example, level 3 with
                // offSeason null gives 0. A missing level gives no pollen info at all, whatever
                // the season.
                maxLevel?.let { PollenMinimalInfoData(maxLevel = if (m.offSeason == false) it else 0) }
            }
            val airQualityEntity = data?.airQuality
            val europeanAqi = airQualityEntity?.europeanNormative?.aqi?.status
            // The European status is used only when the setting is on and that status exists;
            // otherwise the EPA status is used. The flag passed on records which normative was
            // chosen.
            val isEuropeanAqiEnabled = settings.airQualityEuropeanNormative && europeanAqi != null
            val aqi = if (isEuropeanAqiEnabled) europeanAqi else airQualityEntity?.epaNormative?.aqi?.status

            val airQualityInfo = aqi?.let {
                // The status is upper-cased and its hyphens become underscores, so "very-poor"
                // would become "VERY_POOR".
                val value = it.uppercase().replace("-", "_")
                AirQualityMinimalInfoData(value, isEuropeanAqiEnabled)
            }

            val marineEntity = data?.marine
            val marineData = marineEntity?.let {
                buildMarineData(it to settings)
            }
            val adTargeting = data?.adTargeting
            // Both are extension calls on nullable receivers: a null section gives null.
            val skiInfo = data?.ski.toSkiInfo()
            val tides = data?.tides.toTideDataList()

            // True when the Celsius temperature or the rain millimetres are missing, including
            // when the entity is null. The || short-circuit guarantees data is non-null when the
            // second operand is reached.
            val isFlattened = (data?.temperature?.celsius == null || data.precipitation?.rain?.mm == null)

            // Arguments are positional, so their order must match the CurrentConditions
            // constructor exactly.
            return CurrentConditions(
                cityName,
                cityId,
                cityUrl,
                cityType,
                region,
                regionId,
                countryId,
                metaData,
                iconAltText,
                temperatureData,
                cloudinessPercent,
                humidity,
                pressure,
                windData,
                precipitationType,
                uvIndex,
                background,
                beachData,
                beachMinimalInfo,
                pollenInfo,
                airQualityInfo,
                marineData,
                adTargeting,
                skiInfo,
                tides,
                isFlattened
            )
        }

        /**
         * Sunrise and sunset ranges are null unless both their start and end are known. The time
         * comes from the settings, not from the entity's timestamp.
         */
        fun buildBackground(
            iconEntity: IconEntity?,
            sunInfo: SunEntity?,
            timezone: String?,
            time: Date
        ) = BackgroundData(
            ambient = iconEntity?.ambient,
            sunriseRange = sunInfo?.sunrise?.toSunRangePair(),
            sunsetRange = sunInfo?.sunset?.toSunRangePair(),
            permanentDay = sunInfo?.permanentDay,
            permanentNight = sunInfo?.permanentNight,
            timeZone = timezone ?: "",
            time = time
        )

        /**
         * Returns null when there is no beach information. source lists the data credits, while
         * credits lists image sources not already credited as data.
         */
        fun buildBeachMinimalInfo(
            poi: Poi?,
            beachInfo: BeachInformationEntity?
        ): BeachMinimalInfoData? = beachInfo?.let {
            BeachMinimalInfoData(
                characteristic = it.characteristics?.let { c ->
                    Characteristic(
                        c.description,
                        c.length,
                        c.composition,
                        c.width,
                        c.occupationLevel,
                        c.bathConditions,
                        c.nudist,
                        c.petFriendly
                    )
                },
                environmental = it.environmental?.let { e -> Environmental(e.blueFlag) },
                photos = it.photos,
                source = joinCredits("data", null, it.credits),
                geoPosition = poi?.geoLocation,
                rating = it.rating,
                attributes = it.attributes?.toAttributes().orEmpty(),
                credits = joinCredits("images", "data", it.credits),
                jellyfish = it.jellyfish?.maxByOrNull { j -> j.stingLevel }?.let { j ->
                    JellyfishSightingData(j.type, j.stingLevel)
                }
            )
        }

        /**
         * Both ends must be present; a half-known range is dropped rather than returned with a
         * null end.
         */
        fun SunRangeEntity.toSunRangePair(): Pair<String?, String?>? {
            return if (this.start != null && this.end != null) {
                this.start to this.end
            } else {
                null
            }
        }

        fun List<BeachAttributeEntity>?.toAttributes(): List<Attributes>? {
            // Each name is capitalised through capitalizeFirst. A null list returns null, which
            // callers turn into an empty list.
            return this?.map { Attributes(it.name.capitalizeFirst()) }
        }

        // Joins the sources of the credits of the given type, leaving out those already credited under the discarded type
        fun joinCredits(condition: String, discard: String?, credits: List<BeachCreditsEntity>?): String? {
            // Example: credits images A, images C and data A, called with condition "images" and
            // discard "data", give the discarded set [A] and return "C". The result is null only
            // when credits is null, and an empty string when nothing matches.
            val url = credits?.filter { it.type == discard }?.map { it.source } ?: emptyList()
            return credits?.filter { it.type == condition && !url.contains(it.source) }?.joinToString(", ") { it.source }
        }

        fun buildMarineData(temp: Pair<MarineEntity, ConfigurationSettings>): MarineData {
            val settings = temp.second
            val marineEntity = temp.first
            // The totals entry takes its height from combinedSwellHeight, not from its own height
            // field, while period and direction come from totals. It exists only when totals does.
            val totalSwell = marineEntity.totals?.let { entity ->
                MarineSwellData(
                    swellHeight = combinedSwellHeight(marineEntity)?.formatDecimal(),
                    swellPeriod = entity.swellPeriod?.seconds,
                    swellDirection = entity.swellDirection?.course
                )
            }
            val groundSwell = marineEntity.groundSwell?.let { entity ->
                MarineSwellData(
                    swellHeight = entity.swellHeight?.meters?.formatDecimal(),
                    swellPeriod = entity.swellPeriod?.seconds,
                    swellDirection = entity.swellDirection?.course
                )
            }

            val windWaves = marineEntity.windWaves?.let { entity ->
                MarineSwellData(
                    swellHeight = entity.swellHeight?.meters?.formatDecimal(),
                    swellPeriod = entity.swellPeriod?.seconds,
                    swellDirection = entity.swellDirection?.course
                )
            }
            val marineWind = marineEntity.wind?.let { buildWindData(it to settings) }
            val pressureData = marineEntity.levelPressure?.let {
                // Pressure is rounded to the nearest whole number, and a missing value inside the
                // section gives PressureData with a null pressure.
                PressureData(pressure = it.pressure?.roundToInt())
            }
            val waterTemperatureData = marineEntity.waterTemperature?.let {
                // Only "celsius" selects Celsius here, and any other unit gives Fahrenheit. This
                // is the reverse of pickTemperature's default.
                val temperatureUnit = if (settings.temperatureUnit == "celsius") {
                    it.celsius to "\u00baC"
                } else {
                    it.fahrenheit to "\u00baF"
                }
                WaterTemperatureData(temperatureUnit.second, temperatureUnit.first)
            }

            return MarineData(
                timeStamp = marineEntity.timeStamp?.let { MetaDataEntityMapper.toZonedDateTime(it) },
                totals = totalSwell,
                groundSwell = groundSwell,
                windWaves = windWaves,
                wind = marineWind,
                pressure = pressureData,
                temperature = waterTemperatureData
            )
        }

        fun combinedSwellHeight(marine: MarineEntity): Float? {
            val windWaves = marine.windWaves?.swellHeight?.meters
            // Missing ground swell returns the wind-wave height, which may itself be null.
            // Example: wind waves 0.5 and ground swell 1.2 give 1.7, and a missing wind-wave
            // height gives 1.2.
            val groundSwell = marine.groundSwell?.swellHeight?.meters ?: return windWaves
            return if (windWaves != null) windWaves + groundSwell else groundSwell
        }

        fun oppositeDirection(direction: String?): String? {
            // Case-insensitive lookup over the 16 compass points. Any other string, or null, gives
            // null.
            return when (direction?.uppercase()) {
                "E" -> "W"
                "N" -> "S"
                "S" -> "N"
                "W" -> "E"
                "NE" -> "SW"
                "NW" -> "SE"
                "SE" -> "NW"
                "SW" -> "NE"
                "ENE" -> "WSW"
                "ESE" -> "WNW"
                "NNE" -> "SSW"
                "NNW" -> "SSE"
                "SSE" -> "NNW"
                "SSW" -> "NNE"
                "WNW" -> "ESE"
                "WSW" -> "ENE"
                else -> null
            }
        }

        // Rain intensity when it rains, otherwise snow intensity
        fun precipitationIntensity(rain: Float?, snow: Float?): String {
            val rainValue = rain ?: 0.0f
            val snowValue = snow ?: 0.0f
            // Example: a rain value of 20 returns "heavy", and 1.99 returns "light". Snow uses its
            // own lower thresholds, so a snow value of 1 returns "moderate".
            val rainIntensity = when {
                rainValue >= 60.0f -> "torrential"
                rainValue >= 30.0f -> "very-heavy"
                rainValue >= 15.0f -> "heavy"
                rainValue >= 2.0f -> "moderate"
                rainValue > 0.0f -> "light"
                else -> "none"
            }
            val snowIntensity = when {
                snowValue >= 4.0f -> "heavy"
                snowValue >= 0.5f -> "moderate"
                snowValue > 0.0f -> "light"
                else -> "none"
            }
            // Any positive rain wins, even over heavier snow: rain 0.3 with snow 5 returns
            // "light".
            return if (rainValue > 0.0f) rainIntensity else snowIntensity
        }

        fun precipitationType(rain: Float?, snow: Float?): String {
            val rainValue = rain ?: 0.0f
            val snowValue = snow ?: 0.0f
            // Null counts as zero, and negative values fall through to "none".
            return when {
                rainValue > 0.0f && snowValue > 0.0f -> "mixed"
                rainValue > 0.0f -> "rain"
                snowValue > 0.0f -> "snow"
                else -> "none"
            }
        }

        fun pickWindValue(values: WindUnitValues, unit: String): String? {
            // An unrecognised unit falls back to the km/h value.
            return when (unit) {
                "kmh" -> values.kmh
                "mph" -> values.mph
                "ms" -> values.ms
                "kt" -> values.kt
                else -> values.kmh
            }
        }

        /**
         * Only "fahrenheit" converts, rounding the result to the nearest integer. Other units
         * return the value unchanged, and null stays null.
         */
        fun convertTemperature(temperatureUnit: String, v: Int?): Int? = v?.let { value ->
            if (temperatureUnit == "fahrenheit") ConvertorHelper.celsiusToFahrenheit(value).roundToInt() else value
        }

        fun convertWindSpeed(windUnit: String, kmh: Int?): String? =
            kmh?.let {
                // Example with 50 km/h: "mph" gives 31.07, rounded to 31; "kt" gives 26.998,
                // rounded to 27; "ms" gives 13.89, rounded to 14. Unknown units return "50".
                when (windUnit) {
                    "kmh" -> it
                    "mph" -> (it * 0.6214).roundToInt()
                    "kt" -> (it * 0.53996).roundToInt()
                    "ms" -> (it * 0.2777777777777778).roundToInt()
                    else -> it
                }.toString()
            }

        /**
         * A null wind entity still yields WindData with the configured unit and null direction,
         * speed and gust. Speed and gust use pickWindValue's km/h fallback.
         */
        fun buildWindData(temp: Pair<WindEntity?, ConfigurationSettings>): WindData {
            val settings = temp.second
            val data = temp.first
            val courseStr = data?.course
            val speedStr = data?.speed?.let { pickWindValue(it, settings.windUnit) }
            val gustStr = data?.gust?.let { pickWindValue(it, settings.windUnit) }
            return WindData(
                direction = courseStr,
                speed = speedStr,
                gust = gustStr,
                unit = settings.windUnit
            )
        }

        /**
         * Any unit other than "fahrenheit" returns the Celsius value.
         */
        fun pickTemperature(entity: TemperatureEntity?, temperatureUnit: String): Int? =
            entity?.let { if (temperatureUnit == "fahrenheit") it.fahrenheit else it.celsius }

        /**
         * Reads thickness.min and thickness.max directly, so all of them must be present on the
         * entity.
         */
        fun buildSnowData(dataModel: SkiSnowEntity): SnowData {
            return SnowData(
                dataModel.type,
                dataModel.typeText,
                dataModel.thickness.min.cm,
                dataModel.thickness.max.cm
            )
        }

        fun buildSkiPistesData(dataModel: SkiPistesEntity): SkiPistesData {
            // Each colour group is optional and is null when absent. The arguments are positional:
            // total, open, then green, blue, black, red and special.
            return SkiPistesData(
                dataModel.total,
                dataModel.numOpen,
                dataModel.green?.let { buildSkiData(it) },
                dataModel.blue?.let { buildSkiData(it) },
                dataModel.black?.let { buildSkiData(it) },
                dataModel.red?.let { buildSkiData(it) },
                dataModel.special?.let { buildSkiData(it) }
            )
        }

        fun buildSkiData(dataModel: SkiDataEntity): SkiData {
            return SkiData(dataModel.total, dataModel.numOpen)
        }

        fun buildSkiInfoStation(dataModel: SkiStationEntity): SkiInfoStation {
            return SkiInfoStation(
                dataModel.name,
                dataModel.area,
                dataModel.type,
                dataModel.typeId,
                dataModel.isOpen,
                dataModel.map,
                dataModel.openingDate?.let {
                    // The string must be an ISO local date, or LocalDate.parse throws
                    // DateTimeParseException. The date becomes midnight in the device's default
                    // zone, not the station's zone.
                    LocalDate.parse(it).atStartOfDay(ZoneId.systemDefault())
                },
                dataModel.closingDate?.let {
                    LocalDate.parse(it).atStartOfDay(ZoneId.systemDefault())
                }
            )
        }
        fun List<TideEntity>?.toTideDataList(): List<TideData>? {
            // Each tide's date goes through DateHelper.parseDateTime, and type and height are
            // copied unchanged.
            return this?.map { h ->
                TideData(date = DateHelper.parseDateTime(h.date), type = h.type, height = h.height)
            }
        }

        fun SkiInfoEntity?.toSkiInfo(): SkiInfo? {
            // Station, lifts, pistes, km, snow and extra are passed straight to the builders, so
            // they are required. poiUrlized and regionsList are set empty here.
            return this?.let {
                SkiInfo(
                    station = buildSkiInfoStation(it.station),
                    lifts = buildSkiData(it.lifts),
                    pistes = buildSkiPistesData(it.pistes),
                    km = buildSkiData(it.km),
                    snow = buildSnowData(it.snow),
                    source = it.source,
                    poiUrlized = "",
                    avalancheRisk = it.avalancheRisk?.let { r -> AvalancheRiskData(r.level, r.text) },
                    regionsList = emptyList(),
                    extra = it.extra.buildSkiExtraData(),
                    updated = it.updated?.let { u -> DateHelper.parseDateTime(u) }
                )
            }
        }

        fun SkiExtraEntity.buildSkiExtraData(): SkiExtraData {
            // Null entries inside activities and sectors are dropped, while a null list stays
            // null.
            return SkiExtraData(
                activities = this.activities?.mapNotNull { it?.let { SkiExtraInfoData(it.name, it.isOpen) } },
                sectors = this.sectors?.mapNotNull { it?.let { SkiExtraInfoData(it.name, it.isOpen) } }
            )
        }
    }

    /**
     * The maps are read from the constants on first access and then reused by the icon helpers
     * below.
     */
    val dayIconNames: Map<String, String> by lazy { ICON_TO_ICON_NAME }
    val nightIconNames: Map<String, String> by lazy { ICON_TO_ICON_NAME_NIGHT }
    val conditionNames: Map<String, String> by lazy { ICON_TO_CONDITION }

    /**
     * An unmapped icon becomes "error". Example: "medium" with "lottie" gives
     * "lottie_static/72/<name>.json", "medium" with any other extension gives "png/72/<name>.png",
     * "large" with "lottie" gives "lottie/<name>.json", and an unknown size adds no folder.
     */
    fun buildIconData(
        iconsBasePath: String,
        icon: String,
        imageSize: String,
        extension: String,
        isDay: Boolean
    ): IconData {
        val iconMap: Map<String, String> = if (isDay) dayIconNames else nightIconNames
        val iconName = iconMap[icon] ?: "error"
        val iconsExtFolder = when (imageSize) {
            "small" -> "${if (extension == "lottie") "lottie_static" else "png"}/32/"
            "medium" -> "${if (extension == "lottie") "lottie_static" else "png"}/72/"
            "large" -> if (extension == "lottie") "lottie/" else "png/"
            else -> ""
        }

        val iconUrl = iconsBasePath + iconsExtFolder
        // Without a mapping, the cloudiness digit of the icon code decides the condition
        val conditionSearch = conditionNames[iconName] ?: when (iconName.getOrNull(1)) {
            '1' -> "mostly_clear"
            '2' -> "partly_cloudy"
            '3' -> "cloudy"
            '4' -> "overcast"
            else -> "clear"
        }

        val imageUrl = "$iconUrl$iconName.${if (extension == "lottie") "json" else "png"}"
        // Every 'n' in the name is replaced by 'd', not only the first.
        val altTextId = "icon_texts_${iconName.replace("n", "d")}"

        // Positional arguments must match IconData's constructor order.
        return IconData(extension, imageSize, imageUrl, altTextId, conditionSearch, iconName)
    }

    // Without a mapping, the precipitation digit of the icon code decides the condition
    fun conditionFromCode(icon: String?): String {
        // Unlike buildIconData, this looks up the raw icon code and reads its third character. A
        // null or too-short code gives "clear".
        return conditionNames[icon] ?: when (icon?.getOrNull(2)) {
            '0' -> "none"
            '1' -> "light"
            '2' -> "showers"
            '3' -> "heavy"
            '4' -> "thunderstorm"
            else -> "clear"
        }
    }
}
