/*
 * Fetches weather segments for a place from the remote API and exposes them as a cold Flow of
 * DataResponse. Both public entry points resolve a point of interest, either by coordinates or by
 * id, and read the weather images base URL from the configuration table. They then delegate to
 * callDiad, which emits one success or error value into the caller's flow collector. Each flow
 * ends in a catch that logs to Crashlytics and turns any thrown exception into an error response,
 * so collectors receive a DataResponse instead of an exception.
 */
package es.zenritec.weather.data.repository

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import es.zenritec.core.data.repository.BasePoiRepository
import es.zenritec.core.data.repository.BaseRepository
import es.zenritec.core.domain.contract.PoiInfoRepositoryContract
import es.zenritec.core.domain.extensions.truncateCoordinate
import es.zenritec.core.domain.helper.BaseError
import es.zenritec.core.domain.helper.DataResponse
import es.zenritec.core.domain.model.ConfigurationSettings
import es.zenritec.core.domain.model.WeatherSegment
import es.zenritec.db.data.dao.ConfigurationDao
import es.zenritec.db.data.dao.PointOfInterestDao
import es.zenritec.db.data.dao.RegionDao
import es.zenritec.db.data.mapper.PoiDbMapper
import es.zenritec.db.data.mapper.RegionDbMapper
import es.zenritec.weather.data.api.WeatherSegmentApi
import es.zenritec.weather.data.mapper.WeatherSegmentEntityMapper
import es.zenritec.weather.data.model.WeatherSegmentsResponse
import es.zenritec.weather.domain.repository.WeatherSegmentRepositoryContract
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

/**
 * The DAOs and mappers without val are only forwarded to BasePoiRepository and are not kept as
 * fields here.
 */
class WeatherSegmentRepository(
    private val api: WeatherSegmentApi,
    private val entityMapper: WeatherSegmentEntityMapper,
    private val poiInfoRepository: PoiInfoRepositoryContract,
    private val configurationDao: ConfigurationDao,
    poiDao: PointOfInterestDao,
    regionDao: RegionDao,
    regionMapper: RegionDbMapper,
    poiDbMapper: PoiDbMapper,
) : BasePoiRepository(poiDao, poiDbMapper, regionDao, regionMapper, null),
    WeatherSegmentRepositoryContract {

    override fun getSegments(
        latitude: Double,
        longitude: Double,
        settings: ConfigurationSettings,
    ): Flow<DataResponse<List<WeatherSegment>>> = flow {
        val imagesWeatherUrl = configurationDao.findByKey("url_images_weather")
        // The local POI lookup comes first; only when it yields null is the POI info repository
        // asked. If that first emission is not a SuccessResponse, poi stays null.
        val poi = transformGeoPoiInfo(Pair(latitude, longitude), true)
            ?: (
                poiInfoRepository
                    .observePoiInfoByLocation(latitude, longitude, false)
                    .first() as? DataResponse.SuccessResponse
                )?.data
        // A missing POI does not stop the request: the coordinates are already known, so only the
        // timezone passed as regionCode becomes null.
        callDiad(
            imagesWeatherUrl,
            latitude.toString(),
            longitude.toString(),
            poi?.geoLocation?.timezone,
            settings,
            this,
        )
    }.catch {
        // catch only sees exceptions thrown upstream, including from callDiad's network call and
        // mapping, and emits the converted error as the flow's last value.
        Firebase.crashlytics.log("error api - getWeatherSegments $latitude $longitude")
        emit(BaseRepository.toErrorResponse(it))
    }

    override fun getSegmentsByPlace(
        poiId: String,
        settings: ConfigurationSettings,
    ): Flow<DataResponse<List<WeatherSegment>>> = flow {
        val imagesWeatherUrl = configurationDao.findByKey("url_images_weather")
        (findPoiById(poiId)).also {
            // A missing POI or geoLocation yields empty strings here, which callDiad turns into an
            // EmptyError instead of calling the API.
            val latitude = it?.geoLocation?.latitude ?: ""
            val longitude = it?.geoLocation?.longitude ?: ""
            callDiad(
                imagesWeatherUrl,
                latitude,
                longitude,
                it?.geoLocation?.timezone,
                settings,
                this,
            )
        }
    }.catch {
        Firebase.crashlytics.log("error api - getWeatherSegmentsByLocation $poiId")
        emit(BaseRepository.toErrorResponse(it))
    }

    /**
     * Because Double.toString never returns an empty string, the empty-coordinate branch can only
     * be reached from getSegmentsByPlace.
     */
    private suspend fun callDiad(
        imagesWeatherUrl: String?,
        latitude: String,
        longitude: String,
        regionCode: String?,
        settings: ConfigurationSettings,
        flowCollector: FlowCollector<DataResponse<List<WeatherSegment>>>,
    ) {
        if (latitude.isEmpty() || longitude.isEmpty()) {
            Firebase.crashlytics.log("getDiadDaysByCoordinates empty coordinates lat $latitude long $longitude")
            Firebase.crashlytics.recordException(Exception("Empty coordinates getDiadDaysByCoordinates"))
            flowCollector.emit(DataResponse.ErrorResponse(BaseError.EmptyError))
        } else {
            // Both coordinates are truncated before the request, so nearby inputs that truncate to
            // the same value send the same query.
            val response =
                api.service.getDiad(
                    lat = truncateCoordinate(latitude),
                    long = truncateCoordinate(longitude),
                    units = "metric",
                    localId = "eltiempo",
                )

            // A null body, as with a non-2xx Retrofit response, falls through to the run branch.
            // The configured images URL wins, and the built-in default is used only when the
            // configuration key is absent.
            response.body()?.also { body ->
                flowCollector.emit(
                    BaseRepository.successResponse(
                        entityMapper.map(
                            response = WeatherSegmentsResponse(
                                settings = settings,
                                imageWeatherUrl = imagesWeatherUrl
                                    ?: "https://statics.weather-app.example/images/weather/v20241016/",
                                regionCode = regionCode,
                                weatherSegments = body.segments,
                            ),
                        ),
                    ),
                )
            } ?: run {
                // The error is emitted before logging, and it carries the raw HTTP status message
                // as its text.
                flowCollector.emit(
                    DataResponse.ErrorResponse(BaseError.DefaultError(response.raw().message)),
                )
                Firebase.crashlytics.log("error api - ")
                Firebase.crashlytics.log(response.raw().message)
            }
        }
    }
}
