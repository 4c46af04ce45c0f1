/*
 * Use case loading one sea spot location, which first gets configuration settings through the
 * inherited ConfigurationUseCase and then requests the location with them.
 */
package es.zenritec.seasports.domain

import es.zenritec.core.domain.contract.ConfigurationRepositoryContract
import es.zenritec.core.domain.helper.Subscriber
import es.zenritec.coretemp.domain.interactor.ConfigurationUseCase

import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject

class GetSeaSpotLocationUseCase @Inject constructor(
    private val seaSportsRepositoryContract: SeaSportsRepositoryContract,
    configurationRepository: ConfigurationRepositoryContract,
    dispatcher: CoroutineDispatcher
) : ConfigurationUseCase(configurationRepository, dispatcher) {

    suspend fun getSeaSpotLocation(
        locationId: String,
        callback: Subscriber<Any?>
    ) {
        // The repository call sits inside the lambda because it needs the settings this lambda
        // receives, so the request cannot start before configuration is available.
        subscribeWithConfiguration { configurationSettings ->
            subscribe(
                seaSportsRepositoryContract.getSeaSpotLocation(locationId, configurationSettings),
                callback
            )
        }
    }
}
