/*
 * Fetches map layer types from the remote API, maps each one to domain data together with the
 * given configuration settings and emits them as a success response. It then clears the local
 * layer table and refills it with the same list. When the flow fails, stored layers are emitted
 * instead, so callers can keep working from the last saved copy.
 */
package es.zenritec.maps.data

import es.zenritec.core.data.repository.BaseRepository
import es.zenritec.core.domain.helper.DataResponse
import es.zenritec.core.domain.model.ConfigurationSettings
import es.zenritec.maps.data.mapper.LayerDbMapper
import es.zenritec.maps.data.mapper.LayerEntityMapper
import es.zenritec.maps.domain.LayersRepositoryContract
import es.zenritec.maps.domain.model.LayerTypeData
import es.zenritec.storage.data.dao.MapLayerDao

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class LayersRepository(
    private val mapsApi: MapsApi,
    private val layerEntityMapper: LayerEntityMapper,
    private val layerDao: MapLayerDao,
    private val layerDbMapper: LayerDbMapper,
): BaseRepository(), LayersRepositoryContract {

    /**
     * The flow is cold, so nothing is requested until it is collected, and each collection repeats
     * the request.
     */
    override fun getLayers(
        configurationSettings: ConfigurationSettings
    ): Flow<DataResponse<List<LayerTypeData>>>  = flow<DataResponse<List<LayerTypeData>>> {
        val result = mapsApi.mapsService.getLayerTypes().map { layerEntityMapper(it to configurationSettings) }
        emit(result.toSuccessResponse())
        // Emitting before the table is replaced lets collectors get the fresh list without waiting
        // for the database writes.
        layerDao.deleteAll()
        val dbList = layerDbMapper.toDbList(result)
        layerDao.insertAll(dbList)
    }.catch { ex ->
        // On failure, fall back to the cached layers if there are any
        layerDao.getAll().run {
            // An error response, wrapping the caught exception, goes out only when no stored
            // layers exist.
            if (this == null || this.isEmpty()) {
                emit(errorResponse(ex))
            } else {
                emit(this.mapToSuccessResponse { layersDb ->
                    layerDbMapper(layersDb)
                })
            }
        }
    }
}
