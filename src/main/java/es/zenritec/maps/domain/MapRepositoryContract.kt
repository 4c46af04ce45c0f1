package es.zenritec.maps.domain

import es.zenritec.maps.domain.model.MapType
import kotlinx.coroutines.flow.Flow

/**
 * Interfaz para el repositorio de mapas en el dominio
 */
interface MapRepositoryContract {
    
    /**
     * Obtiene los tipos de mapas disponibles
     */
    suspend fun getMapTypes(): Flow<MapType>
    
    /**
     * Obtiene información sobre un mapa específico
     * @param mapType Tipo de mapa
     * @param mapKey Clave del mapa específico
     */
    fun getMapInfo(mapType: String, mapKey: String): Flow<Any>
}
