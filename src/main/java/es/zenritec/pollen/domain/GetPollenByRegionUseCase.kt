package es.zenritec.pollen.domain

import es.zenritec.core.domain.helper.Subscriber
import es.zenritec.coretemp.domain.interactor.BaseUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Region-scoped entry point. The dispatcher is only forwarded to BaseUseCase; this class keeps no
 * reference to it.
 */
class GetPollenByRegionUseCase @Inject constructor(
    private val repository: PollenRepositoryContract,
    dispatcher: CoroutineDispatcher
) : BaseUseCase(dispatcher) {

    /**
     * Retrieves pollen data for a specific region
     * @param region The region
     * @param subscriber Receives the results of the repository flow
     */
    suspend fun getPollenByRegion(region: String, subscriber: Subscriber<Any?>) {
        // The region string reaches the repository unchanged, with no empty or format check here.
        subscribe(repository.getPollenByRegionFlow(region), subscriber)
    }

}
