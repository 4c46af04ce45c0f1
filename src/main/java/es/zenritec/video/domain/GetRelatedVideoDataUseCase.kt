/*
 * Use case offering two lookups by media id, related videos and one video; each method awaits the
 * repository's Flow and passes it with the subscriber to subscribe inherited from BaseUseCase,
 * which receives the injected dispatcher.
 */
package es.zenritec.video.domain

import es.zenritec.core.domain.helper.Subscriber
import es.zenritec.coretemp.domain.interactor.BaseUseCase
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject

class GetRelatedVideoDataUseCase @Inject constructor(
    private val videoForecastRepositoryContract: VideoForecastRepositoryContract,
    dispatcher: CoroutineDispatcher
) : BaseUseCase(dispatcher) {

    suspend fun getRelatedVideoData(
        mediaId: String,
        subscriber: Subscriber<in Any>
    ){
        return subscribe(videoForecastRepositoryContract.getRelatedVideoData(mediaId), subscriber)
    }

    suspend fun getVideo(
        mediaId: String,
        subscriber: Subscriber<in Any>
    ){
        return subscribe(videoForecastRepositoryContract.getVideo(mediaId), subscriber)
    }
}
