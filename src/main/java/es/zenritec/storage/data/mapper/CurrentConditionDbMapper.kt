/*
 * Flattens a CurrentConditions domain object into a single CurrentConditionsDB row for storage.
 * The input triple carries the row id and POI id as a pair, the conditions, and an expiration
 * value. The output triple pairs that row with ConfigurationSettings that disable sensor loading,
 * plus a null Poi. Nested optional sections such as wind, precipitation, beach, marine, ski and
 * air quality are read with safe calls, so a missing section leaves every column taken from it
 * null. The conversion lives in the companion function mapToDb, which Java can call as a static
 * method.
 */
package es.zenritec.storage.data.mapper

import com.google.gson.Gson
import es.zenritec.core.domain.extensions.toJson
import es.zenritec.core.domain.model.ConfigurationSettings
import es.zenritec.core.domain.model.CurrentConditions
import es.zenritec.core.domain.model.Poi
import es.zenritec.db.data.model.CurrentConditionsDB
import es.zenritec.storage.data.model.entity.TideStorageData
import java.time.ZonedDateTime

/**
 * The first type parameter is the stored form that mapToDb produces, and the second is the
 * domain-side triple it accepts.
 */
class CurrentConditionDbMapper(
    val gson: Gson,
) : BaseSimpleStorageMapper<Triple<CurrentConditionsDB, ConfigurationSettings, Poi?>, Triple<Pair<Long, String>, CurrentConditions, Long>> {

    companion object {
        @JvmStatic
        fun mapToDb(logicModel: Triple<Pair<Long, String>, CurrentConditions, Long>): Triple<CurrentConditionsDB, ConfigurationSettings, Poi?> {
            // Unpacks the input triple: first holds the row id and POI id pair, second holds the
            // conditions, and third is copied straight into expirationDate.
            val currentConditions = logicModel.second
            val identifier = logicModel.first.first
            val poiId = logicModel.first.second
            val metaData = currentConditions.metaData
            val snowConditions = currentConditions.skiInfo

            // Each nested nullable group becomes flat nullable columns: with wind null,
            // windDirection, windSpeed and windGust are all null. Two values are stored as JSON
            // text: extras directly, and tides after each tide is turned into TideStorageData
            // whose dischargeDirection receives the tide time as a string. A null iconList is
            // stored as an empty list, and airQualitySensorPoweredOff turns null into false
            // through the == true check. lastUpdateTime is stamped with the current time, so
            // mapping the same input twice gives rows that differ in that column.
            val db = CurrentConditionsDB(
                id = identifier,
                poiId = poiId,
                date = metaData.date,
                iconList = metaData.iconList ?: emptyList(),
                temperature = currentConditions.temperature.value,
                temperatureMinimum = currentConditions.temperature.min,
                temperatureMaximum = currentConditions.temperature.max,
                temperatureFeels = currentConditions.temperature.feelsLike,
                cloudiness = currentConditions.cloudiness,
                humidity = currentConditions.humidity,
                pressure = currentConditions.pressure,
                dewPoint = currentConditions.temperature.dewPoint,
                windDirection = currentConditions.wind?.direction,
                windSpeed = currentConditions.wind?.speed,
                windGust = currentConditions.wind?.gust,
                rain = currentConditions.precipitation?.rain,
                snow = currentConditions.precipitation?.snow,
                precipitationProbability = currentConditions.precipitation?.probability,
                thunderProbability = currentConditions.precipitation?.thunderProbability,
                precipitationType = currentConditions.precipitation?.kind?.type,
                precipitationIntensity = currentConditions.precipitation?.kind?.intensity,
                precipitationText = currentConditions.precipitation?.kind?.text,
                uvRadiation = currentConditions.uvRadiation,
                sunriseString = currentConditions.background.sunriseText,
                backgroundPhase = currentConditions.background.phaseColors?.first,
                backgroundPhaseColor = currentConditions.background.phaseColors?.second,
                backgroundPhaseEveningColor = currentConditions.background.eveningColors?.first,
                backgroundPhaseEveningColorDark = currentConditions.background.eveningColors?.second,
                isSunriseInfo = currentConditions.background.sunriseInfo,
                isSunsetInfo = currentConditions.background.sunsetInfo,
                waveHeights = currentConditions.beach?.info?.waveHeights,
                waveCouplingMeters = currentConditions.beach?.info?.waveCouplingMeters,
                waveHeightNumber = currentConditions.beach?.info?.waveHeightNumber,
                waterTemperature = currentConditions.beach?.waterTemperature,
                nautical = currentConditions.marine?.swell?.nautical,
                nauticalHeights = currentConditions.marine?.swell?.heights,
                nauticalHeightNumber = currentConditions.marine?.swell?.heightNumber,
                typeName = currentConditions.background.typeName,
                extraImage = currentConditions.extras?.toJson(),
                showSkiConditions = snowConditions?.station?.showConditions,
                totalSnowHeights = snowConditions?.snow?.totalHeights,
                totalSnowHeightsBasic = snowConditions?.snow?.basicHeight,
                totalSnowHeightsHigh = snowConditions?.snow?.highHeight,
                pistesReleasesTotal = snowConditions?.pistes?.total,
                ccn = snowConditions?.pistes?.open,
                pistesDifficultyInformationOne = snowConditions?.difficultyOne?.value,
                pistesDifficultyInformationOneType = snowConditions?.difficultyOne?.type,
                pistesDifficultyInformationTwo = snowConditions?.difficultyTwo?.value,
                pistesDifficultyInformationTwoType = snowConditions?.difficultyTwo?.type,
                snowConditionLiftsTotal = snowConditions?.liftsTotal,
                cccHeight = snowConditions?.station?.heightText,
                cccSnow = snowConditions?.station?.snowText,
                tracksTimeHour = snowConditions?.tracksTime,
                abaLevel = snowConditions?.avalancheRisk?.level,
                abaText = snowConditions?.avalancheRisk?.text,
                tides = currentConditions.tides?.map { tide ->
                    TideStorageData(
                        dischargeDirection = tide.time.toString(),
                        dischargeType = tide.type,
                        height = tide.height,
                    )
                }?.toJson(),
                pollenLevel = currentConditions.pollen?.level,
                airQualitySensorText = currentConditions.airQuality?.text,
                airQualitySensorPoweredOff = currentConditions.airQuality?.poweredOff == true,
                expirationDate = logicModel.third,
                lastUpdateTime = ZonedDateTime.now(),
            )
            // Sensor loading is always disabled in the returned settings, and the Poi slot is
            // always null, so this conversion never returns a Poi.
            val config = ConfigurationSettings(isLoadSensors = false)
            return Triple(db, config, null)
        }
    }
}
