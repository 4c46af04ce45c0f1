/*
 * Supplies a point of interest as a flow of DataResponse, looked up by id or by coordinates. A
 * cached Poi from the base repository is used first; otherwise the remote service is called, its
 * reply is mapped, saved through savePoi and emitted. Every emitted Poi passes through
 * resolvePoiName with the location name read just before emitting. Failures become an error value
 * through catch rather than reaching the collector as exceptions.
 */
package es.zenritec.coretemp.data.repository

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import es.zenritec.core.data.repository.BasePoiRepository
import es.zenritec.core.domain.contract.PoiInfoRepositoryContract
import es.zenritec.core.domain.extensions.formatCoordinate
import es.zenritec.core.domain.extensions.isWithinDistance
import es.zenritec.core.domain.helper.DataResponse
import es.zenritec.core.domain.model.Poi
import es.zenritec.coretemp.data.api.PoiInfoApi
import es.zenritec.coretemp.data.mapper.PoiEntityMapper
import es.zenritec.coretemp.domain.helper.LocationProvider
import es.zenritec.db.data.dao.HeightsDao
import es.zenritec.db.data.dao.PointOfInterestDao
import es.zenritec.db.data.dao.RegionDao
import es.zenritec.db.data.mapper.PoiDbMapper
import es.zenritec.db.data.mapper.RegionDbMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

/**
 * Only the API, mapper and location provider are kept here; the DAOs and database mappers go
 * straight to BasePoiRepository.
 */
class PoiInfoRepository @Inject constructor(
    private val poiInfoApi: PoiInfoApi,
    private val poiEntityMapper: PoiEntityMapper,
    private val locationProvider: LocationProvider,
    pointOfInterestDao: PointOfInterestDao,
    regionDao: RegionDao,
    poiDbMapper: PoiDbMapper,
    regionDbMapper: RegionDbMapper,
    heightsDao: HeightsDao,
) : BasePoiRepository(pointOfInterestDao, poiDbMapper, regionDao, regionDbMapper, heightsDao), PoiInfoRepositoryContract {

    /**
     * A cache hit ends the flow early, so the API is called only when transformPoiInfo returns
     * null.
     */
    override fun observePoiInfo(poiId: String): Flow<DataResponse<Poi>> = flow<DataResponse<Poi>> {
        val cached = transformPoiInfo(poiId)
        if (cached != null) {
            val freshCurrentLocation = locationProvider.getLocationName()
            emit(successResponse(resolvePoiName(cached, freshCurrentLocation, requestedId = null)))
            return@flow
        }
        Firebase.crashlytics.log("calling api for poiId: $poiId")
        val response = poiInfoApi.poiInfoService.getPoiByLocation(poiId)
        // The mapper takes a list paired with an empty string, and first() takes the single
        // result; an empty mapping makes first() throw, which catch turns into an error response.
        val poi = poiEntityMapper.map(listOf(response) to "").first()
        // Saving happens before resolvePoiName, so the stored copy keeps the mapped name, not the
        // current location name.
        savePoi(poi, days = 900)
        val freshCurrentLocation = locationProvider.getLocationName()
        emit(successResponse(resolvePoiName(poi, freshCurrentLocation, requestedId = null)))
    }.catch { emit(toErrorResponse(it)) }

    override fun observePoiInfoByLocation(
        latitude: Double,
        longitude: Double,
        useCache: Boolean,
    ): Flow<DataResponse<Poi>> = flow<DataResponse<Poi>> {
        val cached = transformGeoPoiInfo(latitude to longitude, useCache)
        if (cached != null) {
            val freshCurrentLocation = locationProvider.getLocationName()
            emit(successResponse(resolvePoiName(cached, freshCurrentLocation, requestedId = null)))
            return@flow
        }
        Firebase.crashlytics.log("calling api for geoPoi")
        // Only the request uses the formatted values; the raw latitude and longitude are still
        // used for the GPS check below.
        val lat = latitude.formatCoordinate()
        val lon = longitude.formatCoordinate()
        val response = poiInfoApi.poiInfoService.getPoiByCoordinates(lat, lon)
        val dataLocation = locationProvider.getLastKnownCoordinates()
        // With no last known coordinates this is false, so the Poi keeps its mapped name when
        // emitted.
        val isFromGps = dataLocation != null && (latitude to longitude).isWithinDistance(dataLocation)
        val poi = poiEntityMapper.map(listOf(response) to "").first().copy(
            isFromGps = isFromGps,
        )
        savePoi(poi, days = 900)
        val freshCurrentLocation = locationProvider.getLocationName()
        emit(successResponse(resolvePoiName(poi, freshCurrentLocation, requestedId = null)))
    }.catch { emit(toErrorResponse(it)) }

    // A GPS-derived POI shows the current location name instead of its own, when one is known.
    private fun resolvePoiName(poi: Poi, currentLocation: String?, requestedId: String?): Poi =
        if (poi.isFromGps && (requestedId == null || poi.id == requestedId)) {
            // Every caller here passes a null requestedId, so isFromGps alone decides whether the
            // name is replaced.
            poi.copy(
                name = currentLocation ?: poi.name,
            )
        } else {
            poi
        }
}
