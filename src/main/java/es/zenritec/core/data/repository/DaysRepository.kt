/*
 * Loads day forecasts for a point of interest or a coordinate pair and maps them to
 * DayHeightDomain. Each public entry point first resolves a Poi, from local storage through the
 * inherited transformPoiInfo or transformGeoPoiInfo and otherwise from poiInfoRepository. It then
 * derives latitude and longitude strings and passes them to one of two private helpers.
 * callDiadWithoutFlow returns a single DataResponse with days and moon data, while callDiad runs
 * the days, UV, moon and beach calls concurrently and emits one result into the caller's flow.
 * Failures become an ErrorResponse, except exceptions raised after callDiad has started emitting,
 * which are rethrown.
 */
package es.zenritec.core.data.repository

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import es.zenritec.core.data.api.BeachInfoApi
import es.zenritec.core.data.api.DaysApi
import es.zenritec.core.data.api.MoonApi
import es.zenritec.core.data.api.UVApi
import es.zenritec.core.data.extensions.safeAsync
import es.zenritec.core.data.mapper.DaysEntityMapper
import es.zenritec.core.data.model.DaysDiad
import es.zenritec.core.data.model.DiadDataType
import es.zenritec.core.domain.contract.DaysRepositoryContract
import es.zenritec.core.domain.contract.PoiInfoRepositoryContract
import es.zenritec.core.domain.extensions.formatCoordinate
import es.zenritec.core.domain.extensions.isNotNull
import es.zenritec.core.domain.extensions.truncateCoordinate
import es.zenritec.core.domain.helper.BaseError
import es.zenritec.core.domain.helper.DataResponse
import es.zenritec.core.domain.model.ConfigurationSettings
import es.zenritec.core.domain.model.DayHeightDomain
import es.zenritec.core.domain.model.Poi
import es.zenritec.db.data.dao.HeightsDao
import es.zenritec.db.data.dao.RegionDao
import es.zenritec.db.data.mapper.PoiDbMapper
import es.zenritec.db.data.mapper.RegionDbMapper
import es.zenritec.storage.data.dao.ELTPointOfInterestDao
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import timber.log.Timber

/**
 * The DAOs and mappers are not kept here; they go to BasePoiRepository, which supplies the
 * stored-Poi lookups used below.
 */
open class DaysRepository(
    private val beachInfoApi: BeachInfoApi,
    private val daysApi: DaysApi,
    private val moonApi: MoonApi,
    private val uvApi: UVApi,
    private val daysEntityMapper: DaysEntityMapper,
    private val poiInfoRepository: PoiInfoRepositoryContract?,
    heightsDao: HeightsDao,
    regionDao: RegionDao,
    poiDbMapper: PoiDbMapper,
    regionDbMapper: RegionDbMapper,
    pointOfInterestDao: ELTPointOfInterestDao,
) : BasePoiRepository(pointOfInterestDao, poiDbMapper, regionDao, regionDbMapper, heightsDao), DaysRepositoryContract {

    override suspend fun fetchDaysByCoordinates(
        latitude: Double,
        longitude: Double,
        configurationSettings: ConfigurationSettings,
    ): DataResponse<DayHeightDomain> {
        return try {
            // The locally stored Poi is tried first, and the remote lookup only runs when nothing
            // is stored for this pair.
            var poi = transformGeoPoiInfo(Pair(latitude, longitude), true)
            if (poi == null) {
                // Only the first emission of the remote flow is used, and a missing
                // poiInfoRepository leaves poi null.
                val poiInfoResponse = poiInfoRepository?.observePoiInfoByLocation(latitude, longitude, false)?.first()
                if (poiInfoResponse is DataResponse.SuccessResponse<*>) {
                    // Success data that is not a Poi also leaves poi null, so the moon call later
                    // returns nothing.
                    poi = poiInfoResponse.data as? Poi
                }
            }
            // Unlike callDiad, this path requests only days and moon data, never UV or beach.
            callDiadWithoutFlow(latitude.formatCoordinate(), longitude.formatCoordinate(), poi, configurationSettings)
        } catch (exception: Exception) {
            // Any exception, including one thrown by the days call inside callDiadWithoutFlow,
            // ends here as an EmptyError rather than a mapped error.
            Firebase.crashlytics.recordException(exception)
            DataResponse.ErrorResponse(BaseError.EmptyError)
        }
    }

    override suspend fun fetchDays(
        locationId: String,
        configurationSettings: ConfigurationSettings,
    ): DataResponse<DayHeightDomain> {
        return try {
            val poi = transformPoiInfo(locationId)
            // A stored Poi without a geoLocation yields "", which callDiadWithoutFlow rejects with
            // EmptyError before any network call.
            val lat = poi?.geoLocation?.latitude?.truncateCoordinate() ?: ""
            val lng = poi?.geoLocation?.longitude?.truncateCoordinate() ?: ""
            callDiadWithoutFlow(lat, lng, poi, configurationSettings)
        } catch (exception: Exception) {
            Firebase.crashlytics.recordException(exception)
            DataResponse.ErrorResponse(BaseError.EmptyError)
        }
    }

    override fun observeDays(
        configurationSettings: ConfigurationSettings,
        locationId: String,
        altitudeName: String,
        ids: List<String>,
    ): Flow<DataResponse<DayHeightDomain>> = flow {
        // When altitudeName is non-empty, only the altitudes whose name equals it become selected
        // and all others are deselected. For example, "Summit" selects just the matching entries.
        val storedPoi = transformPoiInfo(locationId)

        // Without an altitude name the stored selection is kept
        val updatedAltitudes = storedPoi?.altitudes?.map { altitude ->
            altitude?.copyWithSelected(
                if (altitudeName.isNotEmpty()) altitude.altitude == altitudeName else altitude.isSelected,
            )
        }

        val poi: Poi? = storedPoi?.copy(altitudes = updatedAltitudes)

        Firebase.crashlytics.log("getDiadDaysByCoordinates checking poiId $locationId")
        // Either a missing Poi or a missing geoLocation triggers the remote lookup. If that lookup
        // does not succeed, the stored Poi, possibly null, is kept and leads to empty coordinates.
        val finalPoi = if (poi == null || poi.geoLocation == null) {
            Firebase.crashlytics.log("getDiadDaysByCoordinates poi is null or geoLocation is null")
            val poiInfoResponse = poiInfoRepository?.observePoiInfo(locationId)?.first()
            if (poiInfoResponse is DataResponse.SuccessResponse<*>) {
                poiInfoResponse.data as? Poi
            } else {
                poi
            }
        } else {
            poi
        }

        Firebase.crashlytics.log("getDiadDaysByCoordinates checking poi ${finalPoi?.id} ${finalPoi?.geoLocation.toString()}")
        Timber.tag("diad").d("getDiadDaysByCoordinates checking poi ${finalPoi?.id} ${finalPoi?.geoLocation.toString()}")

        // The selected altitude's own coordinate wins over the Poi's geoLocation. For example, a
        // selected altitude with latitude "" falls back to geoLocation.latitude, and with neither
        // present the result is "".
        val lat =
            (
                finalPoi?.altitudes?.firstOrNull { it?.isSelected == true }?.latitude?.takeIf { it.isNotEmpty() }
                    ?: finalPoi?.geoLocation?.latitude
                )?.truncateCoordinate() ?: ""
        val lng =
            (
                finalPoi?.altitudes?.firstOrNull { it?.isSelected == true }?.longitude?.takeIf { it.isNotEmpty() }
                    ?: finalPoi?.geoLocation?.longitude
                )?.truncateCoordinate() ?: ""

        Firebase.crashlytics.log(
            "getDiadDaysById ${finalPoi?.id} $lat - $lng",
        )
        Timber.tag("diad").d("getDiadDaysById ${finalPoi?.id} $lat - $lng")
        // Unknown ids make DiadDataType.valueOf throw inside the flow body, and the catch below
        // turns that into an error emission.
        callDiad(
            lat,
            lng,
            configurationSettings,
            finalPoi,
            ids.map(DiadDataType::valueOf),
            this,
        )
    }.catch { throwable ->
        Firebase.crashlytics.log("error api - getDaysById $locationId")
        // Only upstream exceptions reach this catch, so the collector receives one error item
        // instead of a thrown exception.
        emit(toErrorResponse(throwable))
    }

    override fun observeDaysByCoordinates(
        latitude: Double,
        longitude: Double,
        checkCache: Boolean,
        ids: List<String>,
        configurationSettings: ConfigurationSettings,
    ): Flow<DataResponse<DayHeightDomain>> = flow {
        val diadDataTypes = ids.map(DiadDataType::valueOf)
        var poi: Poi? = null
        // A Poi is only needed for the moon and beach calls or when checkCache is set. Otherwise
        // poi stays null, so the mapper receives no Poi.
        if (diadDataTypes.contains(DiadDataType.MOON) || diadDataTypes.contains(DiadDataType.BEACH) || checkCache) {
            poi = transformGeoPoiInfo(Pair(latitude, longitude), true)
            if (poi == null) {
                val poiInfoResponse = poiInfoRepository?.observePoiInfoByLocation(latitude, longitude, false)?.first()
                if (poiInfoResponse is DataResponse.SuccessResponse<*>) {
                    poi = poiInfoResponse.data as? Poi
                }
            }
        }

        // Coordinates come straight from the doubles here, so no Poi is needed to build the
        // request.
        val lat = latitude.formatCoordinate()
        val lng = longitude.formatCoordinate()

        Firebase.crashlytics.log("getDiadDaysByCoordinates $lat - $lng")
        callDiad(
            lat,
            lng,
            configurationSettings,
            poi,
            diadDataTypes,
            this,
        )
    }.catch { throwable ->
        Firebase.crashlytics.log("error api - getDaysByCoordinates $latitude $longitude")
        emit(toErrorResponse(throwable))
    }

    /**
     * Produces a single result without a flow collector, used by the two fetch methods.
     */
    private suspend fun callDiadWithoutFlow(
        lat: String,
        lng: String,
        poi: Poi?,
        configurationSettings: ConfigurationSettings,
    ): DataResponse<DayHeightDomain> {
        // Empty coordinates are recorded to Crashlytics and rejected before any network call.
        if (lat.isEmpty() || lng.isEmpty()) {
            Firebase.crashlytics.log("getDiadDaysByCoordinates empty coordinates lat $lat long $lng")
            Firebase.crashlytics.recordException(Exception("Empty coordinates getDiadDaysByCoordinates"))
            return DataResponse.ErrorResponse(BaseError.EmptyError)
        }
        return coroutineScope {
            // This call is made before the moon request starts, so the two run one after the
            // other. Its exception is not caught by the try below and propagates to the caller.
            val daysDiad = daysApi.daysDiadService.getDaysDiad(lat, lng, "metric", "skycast")

            val moonDeferred = safeAsync {
                // Without a Poi id, the deferred completes with null and the mapper receives no
                // moon data.
                val poiId = poi?.id ?: return@safeAsync null
                moonApi.moonService.getMoon(poiId)
            }

            try {
                // The try wraps both the moon await and the mapping, so a mapper exception also
                // becomes toErrorResponse.
                val moon = moonDeferred.await()

                DataResponse.SuccessResponse(
                    daysEntityMapper.map(
                        DaysDiad(
                            null,
                            daysDiad,
                            null,
                            moon,
                            null,
                            poi,
                            configurationSettings,
                        ),
                    ),
                )
            } catch (exception: Exception) {
                Firebase.crashlytics.log("error api - getDiadDaysByCoordinates $lat $lng")
                toErrorResponse(exception)
            }
        }
    }

    /**
     * Emits exactly one DataResponse into flowCollector, either an error or the mapped success,
     * and logs any optional data that came back missing.
     */
    private suspend fun callDiad(
        lat: String,
        lng: String,
        configurationSettings: ConfigurationSettings,
        poi: Poi? = null,
        diadDataTypes: List<DiadDataType>,
        flowCollector: FlowCollector<DataResponse<DayHeightDomain>>,
    ) {
        // Marks that emit has been called. After that point an exception may come from the
        // downstream collector, so it must be rethrown rather than answered with a second
        // emission.
        var emitting = false
        try {
            if (lat.isEmpty() || lng.isEmpty()) {
                Firebase.crashlytics.log("getDiadDaysByCoordinates empty coordinates lat $lat long $lng")
                Firebase.crashlytics.recordException(Exception("Empty coordinates getDiadDaysByCoordinates"))
                emitting = true
                flowCollector.emit(DataResponse.ErrorResponse(BaseError.EmptyError))
                return
            }
            val poiId = poi?.id
            // Inside coroutineScope, a failure of the days call cancels the optional calls and
            // reaches the outer catch while emitting is still false.
            coroutineScope {
                val dayDiadDeferred =
                    async { daysApi.daysDiadService.getDaysDiad(lat, lng, "metric", "skycast") }

                val uvDeferred =
                    if (diadDataTypes.contains(
                            (DiadDataType.UV),
                        )
                    ) {
                        // UV is requested only when listed in diadDataTypes. A null deferred later
                        // yields a null uv without any request.
                        safeAsync { uvApi.uVDiadService.getUvMax(lat, lng, "skycast") }
                    } else {
                        null
                    }

                // The non-null Poi check and the inner id check both gate this call. A Poi with a
                // null id produces a null moon, which is then logged as a moon failure.
                val moonDeferred =
                    if (diadDataTypes.contains(
                            (DiadDataType.MOON),
                        ) && poi.isNotNull()
                    ) {
                        safeAsync {
                            val poiId = poi?.id ?: return@safeAsync null
                            moonApi.moonService.getMoon(poiId)
                        }
                    } else {
                        null
                    }

                val beachInfo =
                    if (diadDataTypes.contains(
                            (DiadDataType.BEACH),
                        ) && poiId != null
                    ) {
                        // The beach request needs the Poi id captured before the scope. Without an
                        // id, beach stays null and nothing is logged, because the request was
                        // never made.
                        safeAsync { beachInfoApi.beachInfoService.getBeachInfo(poiId) }
                    } else {
                        null
                    }

                // All requests were started before any await, so they run concurrently. The
                // optional results are awaited first and the mandatory days result last.
                val uv = uvDeferred?.await()
                val moon = moonDeferred?.await()
                val beach = beachInfo?.await()

                val daysDiad = dayDiadDeferred.await()

                val mappedDays = daysEntityMapper.map(
                    DaysDiad(
                        null,
                        daysDiad,
                        uv,
                        moon,
                        beach,
                        poi,
                        configurationSettings,
                    ),
                )

                emitting = true
                flowCollector.emit(DataResponse.SuccessResponse(mappedDays))

                // These logs run only after the success emission, and only for types that were
                // requested but came back null. Missing optional data therefore never turns the
                // result into an error.
                if (diadDataTypes.contains(DiadDataType.UV) && uv == null) {
                    Firebase.crashlytics.log("error api - getDIADMaxUVByCoordinates $lat $lng")
                }

                if (diadDataTypes.contains(DiadDataType.MOON) && moon == null) {
                    Firebase.crashlytics.log("error api - getMoonByCoordinates $lat $lng")
                }

                if (diadDataTypes.contains(DiadDataType.BEACH) && beach == null) {
                    Firebase.crashlytics.log("error api - getBeachInfo $poiId $lat $lng")
                }
            }
        } catch (exception: Exception) {
            // Rethrows exceptions raised during or after emission, such as one from the collector,
            // instead of emitting an error on top of a success.
            if (emitting) throw exception
            // The error is emitted before logging, so the collector gets it even if recording to
            // Crashlytics fails.
            flowCollector.emit(toErrorResponse(exception))
            Firebase.crashlytics.log("error api - getDiadDaysByCoordinates $lat $lng")
            Firebase.crashlytics.recordException(exception)
        }
    }
}
