/*
 * Fetches the repository's detail flow for one beach id and passes it, with the caller's
 * subscriber, to BaseUseCase.subscribe. Unlike GetBeachesUseCase, its constructor has no @Inject.
 */
package es.zenritec.beaches.domain

import es.zenritec.core.domain.helper.Subscriber
import es.zenritec.coretemp.domain.interactor.BaseUseCase

import kotlinx.coroutines.CoroutineDispatcher

internal class GetBeachInfoUseCase(
    private val beachesRepositoryContract: BeachesRepositoryContract,
    dispatcher: CoroutineDispatcher
) : BaseUseCase(dispatcher) {
    suspend fun getBeachInfo(beachId: String, subscriber: Subscriber<Any>) {
        subscribe(
            flow = beachesRepositoryContract.getBeachInfo(beachId),
            subscriber = subscriber
        )
    }
}
