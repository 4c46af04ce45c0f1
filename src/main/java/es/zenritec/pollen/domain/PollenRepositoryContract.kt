package es.zenritec.pollen.domain

import es.zenritec.core.domain.model.ConfigurationSettings
import es.zenritec.core.domain.model.Poi
import kotlinx.coroutines.flow.Flow

/**
 * Every Flow is typed Flow<Any?>, so consumers must cast elements and handle null themselves.
 * fetchPollen differs: it suspends for one value and takes configuration as a String, not
 * ConfigurationSettings.
 */
interface PollenRepositoryContract {
    /**
     * Obtiene datos de polen para un POI específico
     *
     * @param poi Point Of Interest
     * @param configuration Configuración
     * @return Flow de datos de polen
     */
    fun getPollenPoiMapFlow(
        poi: Poi,
        configuration: ConfigurationSettings
    ): Flow<Any?>

    /**
     * Obtiene datos diarios de polen por coordenadas
     *
     * @param latitude Latitud
     * @param longitude Longitud
     * @return Flow de datos diarios de polen
     */
    fun getPollenDailyFlow(
        latitude: String,
        longitude: String,
    ): Flow<Any?>

    /**
     * Obtiene datos de polen por comunidad autónoma
     *
     * @param comunidadAutonoma Comunidad autónoma
     * @return Flow de datos de polen por región
     */
    fun getPollenByRegionFlow(
        comunidadAutonoma: String,
    ): Flow<Any?>

    /**
     * Obtiene datos de polen
     */
    suspend fun fetchPollen(
        coordinateId: String,
        configuration: String
    ): Any?

}
