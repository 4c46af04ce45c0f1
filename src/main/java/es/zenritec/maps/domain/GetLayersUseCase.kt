/*
 * Fetches the list of map layers for the current configuration. The settings given by
 * subscribeWithConfiguration go to the maps repository, and the caller's collector is subscribed
 * to the flow it returns.
 */
package es.zenritec.maps.domain

import javax.inject.Inject
import es.zenritec.core.domain.contract.ConfigurationRepositoryContract
import es.zenritec.core.domain.helper.Subscriber
import es.zenritec.coretemp.domain.interactor.ConfigurationUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

/**
 * Caso de Uso para obtener las [Layers] de información
 */
class GetLayersUseCase @Inject constructor(
    private val mapsRepository: MapsRepositoryContract,
    configurationRepository: ConfigurationRepositoryContract,
    dispatcher: CoroutineDispatcher
) : ConfigurationUseCase(configurationRepository, dispatcher) {

    suspend fun getLayers(collector: Subscriber<Any?>) {
        subscribeWithConfiguration {
            // The lambda's argument is the ConfigurationSettings that the repository's getLayers
            // requires.
            subscribe(mapsRepository.getLayers(it), collector)
        }
    }
}
