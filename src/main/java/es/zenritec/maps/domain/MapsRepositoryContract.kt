package es.zenritec.maps.domain

import es.zenritec.core.domain.model.ConfigurationSettings
import kotlinx.coroutines.flow.Flow

/**
 * Contrato que declara las cabeceras de los métodos del repositorio de mapas
 */
interface MapsRepositoryContract {
    fun getLayers(configurationSettings: ConfigurationSettings): Flow<Layers>
    /**
     * Zoom and scale precede the identifiers. Callers pass all six by position, so reordering can
     * silently swap values.
     */
    fun getViewPort(
        zoom: Int,
        scale: Int,
        mapId: String,
        layerId: String,
        region: String,
        projection: String
    ): Flow<GridMap>

    fun getMapDetail(mapId: String, layerId: String): Flow<MapDetail>
}
