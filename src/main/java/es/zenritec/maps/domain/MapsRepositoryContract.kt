package es.zenritec.maps.domain

import es.zenritec.core.domain.helper.DataResponse
import es.zenritec.core.domain.model.ConfigurationSettings
import es.zenritec.core.domain.model.Poi
import es.zenritec.maps.domain.model.LayerTypeData
import es.zenritec.maps.domain.model.MapDetail
import kotlinx.coroutines.flow.Flow

/**
 * Contrato que declara las cabeceras de los métodos del repositorio de mapas
 */
interface MapsRepositoryContract {
    fun getLayers(configurationSettings: ConfigurationSettings): Flow<DataResponse<List<LayerTypeData>>>
    /**
     * Zoom and limit precede the corners, top-left then bottom-right. Callers pass all six by
     * position, so reordering can silently swap values.
     */
    fun getMapViewPort(
        zoom: Int,
        limit: Int,
        topLeftLat: String,
        topLeftLon: String,
        bottomRightLat: String,
        bottomRightLon: String
    ): Flow<DataResponse<List<Poi>>>

    fun getMapDetail(type: String, region: String): Flow<DataResponse<List<MapDetail>>>
}
