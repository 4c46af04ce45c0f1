/*
 * Fetches map layers, viewport points of interest and map images from the remote service, and
 * exposes each result as a cold Flow of DataResponse. Each flow calls MapService once per
 * collection and maps the returned entities to domain models. Exceptions are turned into error
 * responses in catch. Only layers are also written to the local layer DAO, which serves as an
 * offline fallback.
 */
package es.zenritec.maps.data

import javax.inject.Inject
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import es.zenritec.core.data.repository.BaseRepository
import es.zenritec.core.domain.helper.BaseError
import es.zenritec.core.domain.helper.DataResponse
import es.zenritec.core.domain.model.ConfigurationSettings
import es.zenritec.core.domain.model.Poi
import es.zenritec.maps.data.mapper.LayerDbMapper
import es.zenritec.maps.data.mapper.LayerEntityMapper
import es.zenritec.maps.data.mapper.MapDetailEntityMapper
import es.zenritec.maps.data.mapper.MapViewPortEntityMapper
import es.zenritec.maps.domain.MapsRepositoryContract
import es.zenritec.maps.domain.model.LayerTypeData
import es.zenritec.maps.domain.model.MapDetail
import es.zenritec.storage.data.dao.MapLayerDao
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

/**
 * Every dependency is injected. The mappers convert between network entities, database rows and
 * domain models.
 */
class MapRepository @Inject constructor(
    val api: MapApi,
    val mapper: LayerEntityMapper,
    val mapDetailMapper: MapDetailEntityMapper,
    val layerDao: MapLayerDao,
    val layerDbMapper: LayerDbMapper,
    val viewPortMapper: MapViewPortEntityMapper
) : BaseRepository(), MapsRepositoryContract {

    /**
     * Nothing runs until the flow is collected, and each collection requests the layers again.
     */
    override fun getLayers(
        configurationSettings: ConfigurationSettings
    ): Flow<DataResponse<List<LayerTypeData>>> = flow<DataResponse<List<LayerTypeData>>> {
        val result = api.mapService.getLayerTypes()
        // Each entity is paired with the configuration settings, so the mapper builds
        // LayerTypeData from both.
        val layerTypes = result.map { layer -> mapper.map(layer to configurationSettings) }
        // The success is emitted before the cache is touched, so collectors get fresh data without
        // waiting for database writes. An exception from clear or insertAll still reaches the
        // catch block below, which then emits a second value.
        emit(successResponse(layerTypes))
        // Clearing first leaves the table holding exactly the latest layer list, not a merge with
        // older rows.
        layerDao.clear()
        layerDao.insertAll(ArrayList(layerDbMapper.mapList(layerTypes)))
    }.catch { error ->
        // Fall back to the cached layers when the request fails
        val lastData = layerDao.getAll()
        // A null or empty cache means there is no fallback, so the original error is emitted.
        if (lastData.isNullOrEmpty().not())
            emit(mapNonEmpty(lastData) { entityList ->
                entityList.map { mapper.toLayerTypeDataFromDB(it) }
            })
        else emit(error.toErrorResponse())
    }

    override fun getMapViewPort(
        zoom: Int,
        limit: Int,
        topLeftLat: String,
        topLeftLon: String,
        bottomRightLat: String,
        bottomRightLon: String
    ): Flow<DataResponse<List<Poi>>> = flow {
        // The corners go straight into URL path segments as strings. Zoom is a path segment and
        // limit is a query parameter.
        val data = api.mapService.getViewPortItems(
            topLeftLat,
            topLeftLon,
            bottomRightLat,
            bottomRightLon,
            zoom,
            limit
        )
        // An empty list is reported as BaseError.EmptyError, not as a success with no items.
        emit(
            if (data.isNotEmpty()) DataResponse.SuccessResponse(viewPortMapper.mapList(data))
            else DataResponse.ErrorResponse(BaseError.EmptyError)
        )
    }.catch { error ->
        Firebase.crashlytics.log(
            "error api - getMapViewPort $topLeftLat $topLeftLon $bottomRightLat $bottomRightLon $zoom"
        )
        // The failing bounds and zoom are written to the Crashlytics log; limit is left out.
        emit(error.toErrorResponse())
    }

    override fun getMapDetail(
        type: String,
        region: String
    ): Flow<DataResponse<List<MapDetail>>> = flow {
        val data = api.mapService.getMapImages(type, region)
        // As with viewport items, an empty result becomes EmptyError.
        emit(
            if (data.isNotEmpty()) DataResponse.SuccessResponse(mapDetailMapper.mapList(data))
            else DataResponse.ErrorResponse(BaseError.EmptyError)
        )
    }.catch { error ->
        Firebase.crashlytics.log("error api - getMapDetail $type $region")
        emit(error.toErrorResponse())
    }
}
