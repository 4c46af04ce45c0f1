/*
 * Hands the repository's poiUnavailable flow and the caller's subscriber to BaseUseCase.execute,
 * which receives the injected dispatcher through its constructor, and suspends until execute
 * returns.
 */
package es.zenritec.airquality.domain

import es.zenritec.coretemp.domain.interactor.BaseUseCase
import es.zenritec.coretemp.presentation.viewmodel.BaseViewModelCreateSubscriber
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class DeleteAllAirQualityMapPoiUnavailableUseCase @Inject constructor(
    val repository: AirQualityRepositoryContract,
    dispatcher: CoroutineDispatcher,

    ) : BaseUseCase(dispatcher) {

    suspend fun deleteAllAirQualityMapPoiUnavailable(
        observer: BaseViewModelCreateSubscriber
    ) {
        execute(
            flow = repository.poiUnavailable(),
            subscriber = observer
        )
    }
}
