/*
 * Builds hourly forecast flows either for a stored point of interest or for raw coordinates. Each
 * public flow resolves a Poi from local data first, then from poiInfoRepository, and turns it into
 * coordinate strings plus a timezone and altitude list. It passes them to callDiad together with
 * its own collector. callDiad runs the hours request and an optional UV request concurrently, maps
 * both through hourEntityMapper and emits the result into that collector. Exceptions thrown before
 * callDiad's own handling are turned into error responses by each flow's catch operator.
 */
package es.zenritec.core.data.repository

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import es.zenritec.core.data.api.HoursApi
import es.zenritec.core.data.api.UVApi
import es.zenritec.core.data.extensions.safeAsync
import es.zenritec.core.data.mapper.HourEntityMapper
import es.zenritec.core.data.model.DiadDataType
import es.zenritec.core.data.model.HourDiadResponse
import es.zenritec.core.data.model.HoursDiad
import es.zenritec.core.domain.contract.HoursRepositoryContract
import es.zenritec.core.domain.contract.PoiInfoRepositoryContract
import es.zenritec.core.domain.extensions.formatCoordinate
import es.zenritec.core.domain.extensions.removeFirstOrNull
import es.zenritec.core.domain.extensions.truncateCoordinate
import es.zenritec.core.domain.helper.BaseError
import es.zenritec.core.domain.helper.DataResponse
import es.zenritec.core.domain.model.Altitude
import es.zenritec.core.domain.model.ConfigurationSettings
import es.zenritec.core.domain.model.HourHeightDomain
import es.zenritec.core.domain.model.Poi
import es.zenritec.db.data.dao.HeightsDao
import es.zenritec.db.data.dao.RegionDao
import es.zenritec.db.data.mapper.PoiDbMapper
import es.zenritec.db.data.mapper.RegionDbMapper
import es.zenritec.storage.data.dao.ELTPointOfInterestDao
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import timber.log.Timber

@SuppressWarnings("LongMethod")
open class HoursRepository(
    private val hoursApi: HoursApi,
    private val uvApi: UVApi,
    private val hourEntityMapper: HourEntityMapper,
    heightsDao: HeightsDao,
    private val poiInfoRepository: PoiInfoRepositoryContract?,
    pointOfInterestDao: ELTPointOfInterestDao,
    regionDao: RegionDao,
    poiDbMapper: PoiDbMapper,
    regionDbMapper: RegionDbMapper
) : BasePoiRepository(pointOfInterestDao, poiDbMapper, regionDao, regionDbMapper, heightsDao), HoursRepositoryContract {

    override fun observeHours(
        settings: ConfigurationSettings,
        locationId: String,
        height: String,
        ids: List<String>
    ): Flow<DataResponse<HourHeightDomain>> = flow {
        var originLatitude: String?
        var originLongitude: String?
        var poi = transformPoiInfo(locationId)
        // When height is non-empty, only the altitude whose altitude string equals it becomes
        // selected; for example, with "500" selected and height "1000", "1000" is selected and
        // "500" is cleared. An empty height keeps the existing flags. This runs before the
        // fallback lookup below, so a Poi obtained there keeps its own flags.
        poi = poi?.copy(
            altitudes = poi.altitudes?.map { it?.copy(isSelected = if (height.isNotEmpty()) it.altitude == height else it.isSelected) }
        )

        Firebase.crashlytics.log("getDiadHoursByCoordinates checking poiId $locationId")
        // The repository fallback runs only when the local Poi or its geoLocation is missing.
        // first() reads just one response, and a null repository or a non-success response leaves
        // poi unchanged.
        if (poi?.geoLocation == null) {
            Firebase.crashlytics.log("getDiadHoursByCoordinates poi is null or geoLocation is null")
            poiInfoRepository?.observePoiInfo(locationId)?.first()?.let { data ->
                if (data is DataResponse.SuccessResponse<*>) {
                    poi = data.data as? Poi
                }
            }
        }

        Firebase.crashlytics.log("getDiadHoursByCoordinates checking poi ${poi?.id} ${poi?.geoLocation}")
        Timber.tag("diad").d("getDiadHoursByCoordinates checking poi ${poi?.id} ${poi?.geoLocation}")

        // Prefer the selected altitude's coordinates, an empty one takes the POI location instead
        originLatitude = poi?.altitudes?.find { it?.isSelected == true }?.latitude?.ifEmpty { poi?.geoLocation?.latitude }
            ?: poi?.geoLocation?.latitude

        // Uses the same rule as latitude, and both fall back to geoLocation when no altitude is
        // selected.
        originLongitude = poi?.altitudes?.find { it?.isSelected == true }?.longitude?.ifEmpty { poi?.geoLocation?.longitude }
            ?: poi?.geoLocation?.longitude
        // With no coordinate at all the string stays empty, and callDiad then emits EmptyError
        // instead of calling the API.
        val lat = originLatitude?.let { it.truncateCoordinate() } ?: ""
        val long = originLongitude?.let { it.truncateCoordinate() } ?: ""

        Firebase.crashlytics.log("getDiadHoursById ${poi?.id} $lat - $long")
        Timber.tag("diad").d("getDiadHoursById ${poi?.id} $lat - $long")

        // valueOf throws IllegalArgumentException for an id that is not a DiadDataType name. That
        // happens outside callDiad's try block, so the catch operator below turns it into the
        // error response.
        callDiad(lat, long, settings, poi?.geoLocation?.timezone, poi?.altitudes, ids.map(DiadDataType::valueOf), this@flow)
    }.catch {
        // catch only sees exceptions from the upstream block and emits a single converted error in
        // their place.
        Firebase.crashlytics.log("error api - getHoursByLocationId $locationId")
        emit(it.toErrorResponse())
    }

    override fun observeHoursByLocation(
        latitude: Double,
        longitude: Double,
        findInfo: Boolean,
        ids: List<String>,
        settings: ConfigurationSettings
    ): Flow<DataResponse<HourHeightDomain>> = flow {
        // Converting ids first means an unknown id fails before any POI lookup is attempted.
        val typeList = ids.map(DiadDataType::valueOf)
        var poi: Poi? = null
        // With findInfo false no lookup happens, so timezone and altitudes reach callDiad as null.
        if (findInfo) {
            poi = transformGeoPoiInfo(Pair(latitude, longitude), true)
            if (poi == null) {
                poiInfoRepository?.observePoiInfoByLocation(latitude, longitude, false)?.first()?.let { result ->
                    if (result is DataResponse.SuccessResponse<*>) {
                        poi = result.data as? Poi
                    }
                }
            }
        }
        Firebase.crashlytics.log("getDiadHoursByCoordinates ${latitude.formatCoordinate()} - ${longitude.formatCoordinate()}")
        val lat = latitude.formatCoordinate()
        val long = longitude.formatCoordinate()
        callDiad(lat, long, settings, poi?.geoLocation?.timezone, poi?.altitudes, typeList, this@flow)
    }.catch {
        Firebase.crashlytics.log("error api - getHoursByCoordinates $latitude $longitude")
        emit(it.toErrorResponse())
    }

    /**
     * Emits exactly one response into flowCollector for each call that is not cancelled:
     * EmptyError for missing coordinates, a mapped success, or the converted exception.
     */
    @SuppressWarnings("TooGenericExceptionCaught")
    private suspend fun callDiad(
        lat: String,
        long: String,
        settings: ConfigurationSettings,
        timeZone: String?,
        altitudes: List<Altitude?>?,
        typeList: List<DiadDataType>,
        flowCollector: FlowCollector<DataResponse<HourHeightDomain>>
    ) {
        try {
            if (lat.isEmpty() || long.isEmpty()) {
                Firebase.crashlytics.log("getDiadHoursByCoordinates empty coordinates lat $lat long $long")
                Firebase.crashlytics.recordException(Exception("Empty coordinates getDiadHoursByCoordinates"))
                flowCollector.emit(DataResponse.ErrorResponse(BaseError.EmptyError))
                return
            }
            // coroutineScope returns only after both children finish, and a failed hours request
            // cancels the UV child before reaching the catch below.
            coroutineScope {
                val hourForecastDeferred = async { hoursApi.hoursService.getHoursDiad(lat, long, "metric", -1, "skycast") }
                // The UV request is started only when UV was asked for; otherwise uvForecast is
                // null.
                val uvForecastDeferred = if (typeList.contains(DiadDataType.UV)) {
                    safeAsync { uvApi.uVDiadService.getUvForecast(lat, long, 24) }
                } else {
                    null
                }

                val hourForecast = hourForecastDeferred.await()
                // Drops the first hourly entry before mapping, so 25 received hours become 24
                // mapped ones.
                val hourly = hourForecast.hourly.toMutableList().apply { removeFirstOrNull() }
                val uvForecast = uvForecastDeferred?.await()
                val mappedHours = hourEntityMapper.map(HoursDiad(null, HourDiadResponse(hourly), altitudes, timeZone, uvForecast, settings))

                flowCollector.emit(successResponse(mappedHours))
                // A missing UV result does not stop the success emission above; it is only logged
                // after the fact.
                if (typeList.contains(DiadDataType.UV) && uvForecast == null) {
                    Firebase.crashlytics.log("error api - getUVForecast $lat $long")
                }
            }
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Exception) {
            // The error is emitted first and then recorded, so the collector receives it even if
            // logging fails.
            flowCollector.emit(exception.toErrorResponse())
            Firebase.crashlytics.log("error api - getDiadHoursByCoordinates $lat $long")
            Firebase.crashlytics.recordException(exception)
        }
    }
}
