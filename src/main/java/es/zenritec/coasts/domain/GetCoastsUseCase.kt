/*
 * Runs the coast query for one country by passing the repository's flow and the caller's
 * subscriber to the inherited subscribe. The dispatcher is handed to BaseUseCase.
 */
package es.zenritec.coasts.domain

import es.zenritec.coasts.domain.model.Coast
import es.zenritec.core.domain.helper.Subscriber
import es.zenritec.coretemp.domain.interactor.BaseUseCase
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject

class GetCoastsUseCase @Inject constructor(
    private val coastRepository: CoastRepositoryContract,
    dispatcher: CoroutineDispatcher
) : BaseUseCase(dispatcher) {

    suspend fun execute(
        country: String,
        subscriber: Subscriber<List<Coast>>
    ) {
        // getCoasts only builds a cold flow, so the network request runs only when the flow is
        // collected.
        subscribe(coastRepository.getCoasts(country), subscriber)
    }
}
