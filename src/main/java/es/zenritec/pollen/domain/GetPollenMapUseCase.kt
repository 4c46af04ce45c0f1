/*
 * Requests pollen map data for a point of interest from the repository and passes that flow and
 * the subscriber to the inherited subscribe.
 */
package es.zenritec.pollen.domain

import es.zenritec.core.domain.helper.Subscriber
import es.zenritec.core.domain.model.ConfigurationSettings
import es.zenritec.core.domain.model.Poi
import es.zenritec.coretemp.domain.interactor.BaseUseCase
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject

class GetPollenMapUseCase @Inject constructor(
    private val repository: PollenRepositoryContract,
    dispatcher: CoroutineDispatcher
) : BaseUseCase(dispatcher) {

    /**
     * Callers supply only the Poi, so every request reaches the repository with the settings built
     * below and never with a caller-chosen configuration.
     */
    suspend fun getPollenPoiMapUseCase(poi: Poi, subscriber: Subscriber<Any?>) {
        // Configuración con todos los valores por defecto
        val configSettings = ConfigurationSettings()
        subscribe(repository.getPollenPoiMapFlow(poi, configSettings), subscriber)
    }


}
