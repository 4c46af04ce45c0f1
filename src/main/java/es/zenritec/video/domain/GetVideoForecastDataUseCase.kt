/*
 * Use case that fetches forecast video data by id: it awaits the repository's Flow and passes it,
 * with the subscriber, to subscribe inherited from BaseUseCase.
 */
package es.zenritec.video.domain

import es.zenritec.core.domain.helper.Subscriber
import es.zenritec.coretemp.domain.interactor.BaseUseCase
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject

class GetVideoForecastDataUseCase @Inject constructor(
    private val videoForecastRepositoryContract: VideoForecastRepositoryContract,
    dispatcher: CoroutineDispatcher
) : BaseUseCase(dispatcher) {

    suspend fun getVideoForecastData(
        id: String,
        subscriber: Subscriber<in Any>
    ){
        return subscribe(videoForecastRepositoryContract.getVideoForecastData(id), subscriber)
    }
}
