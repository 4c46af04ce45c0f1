/*
 * Fetches air-quality readings through a Retrofit service and turns each response into a
 * DataResponse, either wrapped in a cold Flow or returned directly. Daily and hourly lookups take
 * string coordinates, truncate them, map the body through the injected mappers and emit a success
 * or an error, logging failures to Crashlytics. For a Poi, getAirQuality uses the hourly endpoint
 * for European regions and otherwise, or when hourly data is missing, the daily forecast, then
 * packs both AQI values into AirQualityMapData. Nothing is cached, so every collection of a
 * returned flow issues fresh requests.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package es.zenritec.airquality.data

import javax.inject.Inject
import com.google.firebase.crashlytics.FirebaseCrashlytics

import es.zenritec.airquality.data.mapper.AirQualityDailyEntityMapper
import es.zenritec.airquality.data.mapper.AirQualityHourlyEntityMapper
import es.zenritec.airquality.data.model.AirQualityDailyEntity
import es.zenritec.airquality.data.model.AirQualityDailyResponseEntity
import es.zenritec.airquality.domain.AirQualityRepositoryContract
import es.zenritec.airquality.domain.model.AirQualityDaily
import es.zenritec.airquality.domain.model.AirQualityHourly
import es.zenritec.airquality.domain.model.AirQualityMapData
import es.zenritec.airquality.domain.model.AirQualityNormative
import es.zenritec.core.data.repository.BaseRepository
import es.zenritec.core.domain.extensions.truncateCoordinate
import es.zenritec.core.domain.helper.BaseError
import es.zenritec.core.domain.helper.DataResponse
import es.zenritec.core.domain.helper.DataResponse.ErrorResponse
import es.zenritec.core.domain.model.ConfigurationSettings
import es.zenritec.core.domain.model.GeoPosition
import es.zenritec.core.domain.model.Poi

import javax.net.ssl.HttpsURLConnection

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

import retrofit2.Response

import timber.log.Timber

internal class AirQualityRepository @Inject constructor(
    private val api: AirQualityApi,
    private val dailyMapper: AirQualityDailyEntityMapper,
    private val hourlyMapper: AirQualityHourlyEntityMapper,
) : BaseRepository(),
    AirQualityRepositoryContract {
    // The contract's call forms (the use cases hand on latitude, longitude and the serialize-nulls
    // flag as location, query and checkDebug).
    override fun getPoiAirQuality(poi: Poi, configurationSettings: ConfigurationSettings): Flow<Any> =
        getMapPoiAirQuality(poi, configurationSettings)

    /**
     * Despite being suspend, this only builds the same cold flow; no request runs until it is
     * collected.
     */
    override suspend fun getPoiAirQualityFlow(poi: Poi, configurationSettings: ConfigurationSettings): Flow<Any> =
        getMapPoiAirQuality(poi, configurationSettings)

    /**
     * A null location or query becomes an empty string, and an empty location makes the daily flow
     * emit EmptyError without calling the API.
     */
    override fun getDailyAirQuality(location: String?, query: String?, checkDebug: Boolean?): Flow<Any> =
        getDaysAirQuality(location.orEmpty(), query.orEmpty(), checkDebug)

    override fun getHourlyAirQuality(location: String?, query: String?, checkDebug: Boolean?): Flow<Any> =
        getHoursAirQuality(location.orEmpty(), query.orEmpty(), checkDebug)

    fun getDaysAirQuality(
        lat: String,
        lon: String,
        isSerializeNulls: Boolean?,
    ): Flow<DataResponse<Pair<List<AirQualityDaily>, String?>>> {
        // Each collection emits one value: mapped forecast, an HTTP error, EmptyError, or a
        // converted exception.
        return flow {
            // Only the latitude is checked; an empty longitude is still sent to the service.
            if (lat.length > 0) {
                val airQualityResponse =
                    api.airQualityService.getDailyAirQuality(
                        lat.truncateCoordinate(),
                        lon.truncateCoordinate(),
                        isSerializeNulls,
                    )
                val airQuality = airQualityResponse.body()
                if (airQuality != null) {
                    // The pair's second element is the source text, or null when the response has
                    // no source.
                    emit(successResponse(Pair(dailyMapper.mapList(airQuality.forecast), airQuality.source?.text)))
                } else {
                    // A null body is reported with the raw HTTP status message, emitted before the
                    // Crashlytics logs are written.
                    emit(ErrorResponse(BaseError.DefaultError(airQualityResponse.raw().message)))
                    FirebaseCrashlytics.getInstance()
                        .log("error api - getDaysAirQuality $lat, $lon")
                    FirebaseCrashlytics.getInstance().log(airQualityResponse.raw().message)
                }
            } else {
                FirebaseCrashlytics.getInstance().log("error api - getDaysAirQuality $lat, $lon")
                emit(ErrorResponse(BaseError.EmptyError))
            }
        }.catch { e ->
            FirebaseCrashlytics.getInstance().log("error api - getDaysAirQuality $lat, $lon")
            // Exceptions thrown by the request or the mapper become an error value, so collectors
            // receive a response instead of a failed flow.
            emit(e.toErrorResponse())
        }
    }

    /**
     * Written as a collector extension so the flow builder's receiver can emit the computed result
     * directly.
     */
    private suspend fun FlowCollector<DataResponse<AirQualityMapData>>.fetchAndEmitAirQuality(
        poi: Poi,
        configSettings: ConfigurationSettings,
    ) {
        this.emit(getAirQuality(poi, configSettings))
    }

    fun getMapPoiAirQuality(
        poi: Poi,
        configSettings: ConfigurationSettings,
    ): Flow<DataResponse<AirQualityMapData>> =
        flow {
            // Any exception from getAirQuality, including an empty daily forecast, is turned into
            // a single error emission.
            try {
                this.fetchAndEmitAirQuality(poi, configSettings)
            } catch (e: Exception) {
                Timber.d("error $e")
                emit(e.toErrorResponse())
            }
        }

    /**
     * Same result and error handling as getMapPoiAirQuality, returned once to a caller already in
     * a coroutine.
     */
    suspend fun getMapPoiAirQualityWithoutFlow(
        poi: Poi,
        configSettings: ConfigurationSettings,
    ): DataResponse<AirQualityMapData> =
        try {
            getAirQuality(poi, configSettings)
        } catch (e: Exception) {
            Timber.d("error $e")
            e.toErrorResponse()
        }

    /**
     * Passes null for the serialize-nulls flag, unlike the public daily lookup.
     */
    private suspend fun fetchDaysAirQuality(geoLocationPoi: GeoPosition): Response<AirQualityDailyResponseEntity> =
        api.airQualityService
            .getDailyAirQuality(
                geoLocationPoi.latitude.truncateCoordinate(),
                geoLocationPoi.longitude.truncateCoordinate(),
                null,
            )

    /**
     * Returns the EPA and European normatives of the first mapped forecast entry, or null when the
     * body is null; an empty forecast list makes first() throw NoSuchElementException.
     */
    fun parseDailyAirQuality(response: Response<out Any?>): Pair<AirQualityNormative?, AirQualityNormative?>? {
        if (response.body() != null) {
            // The cast assumes the body came from the daily endpoint.
            val airQuality = response.body() as AirQualityDailyResponseEntity
            val data = dailyMapper.mapList(airQuality.forecast)
            val firstItem = data.first()
            return Pair(firstItem.epa, firstItem.european)
        }

        return null
    }

    private suspend fun getAirQuality(
        poi: Poi,
        configSettings: ConfigurationSettings,
    ): DataResponse<AirQualityMapData> {
        val geoLocationPoi = poi.geoLocation
        // Without a geolocation no request is made and EmptyError is returned.
        if (geoLocationPoi == null) {
            FirebaseCrashlytics.getInstance().log("error api - getMapPoiAirQuality latitude or longitude null")
            return ErrorResponse(BaseError.EmptyError)
        }

        // European locations are read from the hourly endpoint; the rest, and failed hourly lookups, use the daily one
        val isEurCoordinates = poi.regionList?.firstOrNull { it.type == "continent" }?.id?.lowercase() == "eur"
        // Kept mutable so the final error message comes from whichever request ran last.
        var response: Response<out Any?>
        var dailyAirQualityData: Pair<AirQualityNormative?, AirQualityNormative?>?
        if (isEurCoordinates) {
            response =
                api.airQualityService
                    .getHourlyAirQuality(
                        geoLocationPoi.latitude.truncateCoordinate(),
                        geoLocationPoi.longitude.truncateCoordinate(),
                        null,
                        null,
                    )

            // Any status other than 200, not only 204, switches to the daily forecast.
            if (response.raw().code == HttpsURLConnection.HTTP_OK) {
                val hourlyAirQuality = response.body()
                if (hourlyAirQuality != null) {
                    // Picks the newest hour not after configSettings.now: with hours 10:00, 11:00
                    // and 12:00 and now at 11:30, 11:00 is chosen; with no such hour the pair is
                    // (null, null).
                    val lastRegisteredHour =
                        hourlyMapper.mapList(hourlyAirQuality as List<AirQualityDailyEntity>).filter {
                            it.time <= configSettings.now
                        }.maxByOrNull { it.time.toEpochSecond() }
                    dailyAirQualityData = Pair(lastRegisteredHour?.epa, lastRegisteredHour?.european)
                    // The daily fallback runs only when both indices are missing; one present
                    // index is kept as is.
                    if (dailyAirQualityData.first == null && dailyAirQualityData.second == null) {
                        FirebaseCrashlytics.getInstance().log("Both EPA and European AQI null - fallback to getDaysAirQuality")
                        response = fetchDaysAirQuality(geoLocationPoi)
                        dailyAirQualityData = parseDailyAirQuality(response)
                    }
                } else {
                    // A 200 response with a null body skips the fallback and ends in the error
                    // branch below.
                    dailyAirQualityData = null
                }
            } else {
                FirebaseCrashlytics.getInstance().log("204 No Content - fallback to getDaysAirQuality")
                response = fetchDaysAirQuality(geoLocationPoi)
                dailyAirQualityData = parseDailyAirQuality(response)
            }
        } else {
            response = fetchDaysAirQuality(geoLocationPoi)
            dailyAirQualityData = parseDailyAirQuality(response)
        }

        // AirQualityMapData receives the European AQI before the EPA AQI, the reverse of the
        // pair's order.
        return if (dailyAirQualityData != null) {
            successResponse(
                AirQualityMapData(
                    geoLocationPoi.latitude.truncateCoordinate(),
                    geoLocationPoi.longitude.truncateCoordinate(),
                    dailyAirQualityData.second?.aqi,
                    dailyAirQualityData.first?.aqi,
                ),
            )
        } else {
            FirebaseCrashlytics.getInstance().log("error api - getMapPoiAirQuality")
            // The message comes from the last response, which is the daily one whenever a fallback
            // happened.
            ErrorResponse(BaseError.DefaultError(response.raw().message))
        }
    }

    /**
     * Hourly counterpart of getDaysAirQuality: same empty-latitude check, error emissions and
     * exception handling, with the whole body list mapped to AirQualityHourly.
     */
    fun getHoursAirQuality(
        lat: String,
        lon: String,
        isSerializeNulls: Boolean?,
    ): Flow<DataResponse<List<AirQualityHourly>>> {
        return flow {
            if (lat.length > 0) {
                val airQualityResponse =
                    api.airQualityService.getHourlyAirQuality(
                        lat.truncateCoordinate(),
                        lon.truncateCoordinate(),
                        isSerializeNulls,
                        null,
                    )
                val airQuality = airQualityResponse.body()
                if (airQuality != null) {
                    // The body is passed to the mapper directly, so every returned hour is kept,
                    // with no filtering by the current time.
                    emit(successResponse(hourlyMapper.mapList(airQuality)))
                } else {
                    emit(ErrorResponse(BaseError.DefaultError(airQualityResponse.raw().message)))
                    FirebaseCrashlytics.getInstance()
                        .log("error api - getHoursAirQuality $lat, $lon")
                    FirebaseCrashlytics.getInstance().log(airQualityResponse.raw().message)
                }
            } else {
                FirebaseCrashlytics.getInstance().log("error api - getDaysAirQuality $lat, $lon")
                emit(ErrorResponse(BaseError.EmptyError))
            }
        }.catch { e ->
            FirebaseCrashlytics.getInstance().log("error api - getHoursAirQuality $lat, $lon")
            emit(e.toErrorResponse())
        }
    }
}
