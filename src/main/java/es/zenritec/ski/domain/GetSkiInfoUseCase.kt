/*
 * Use case that passes one station's ski info flow from the repository to BaseUseCase.subscribe,
 * together with the caller's subscriber.
 */
package es.zenritec.ski.domain

import javax.inject.Inject
import es.zenritec.core.domain.helper.Subscriber
import es.zenritec.coretemp.domain.interactor.BaseUseCase
import kotlinx.coroutines.CoroutineDispatcher

class GetSkiInfoUseCase @Inject constructor(
    val skiRepository: SkiRepositoryContract,
    dispatcher: CoroutineDispatcher
) : BaseUseCase(dispatcher) {
    /**
     * The flow is untyped, so the subscriber gets Any? values and must check their type itself.
     */
    suspend fun getSkiInfo(stationId: String, subscriber: Subscriber<Any?>) {
        subscribe(
            flow = skiRepository.getSkiInfo(stationId),
            subscriber = subscriber
        )
    }
}
