package es.zenritec.maps.domain

import es.zenritec.core.domain.model.ConfigurationSettings
import kotlinx.coroutines.flow.Flow

/**
 * Interfaz para el repositorio de capas de mapas en el dominio
 */
interface LayersRepositoryContract {

    /**
     * Emissions are typed Any, so callers must cast each value.
     */
    fun getLayers(configurationSettings: ConfigurationSettings): Flow<Any>

}
