/*
 * Wraps the forecast and related-video services behind the repository contract, exposing each call
 * as a cold flow of DataResponse. Missing or empty playlists are emitted as EmptyError instead of
 * throwing. Any exception thrown while fetching is logged to Crashlytics and emitted through the
 * base repository's toErrorResponse, so collectors receive failures as values.
 */
package es.zenritec.video.data

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import es.zenritec.core.data.repository.BaseRepository
import es.zenritec.core.domain.helper.BaseError
import es.zenritec.core.domain.helper.DataResponse
import es.zenritec.video.data.mapper.RelatedVideoEntityMapper
import es.zenritec.video.domain.VideoForecastRepositoryContract
import es.zenritec.video.domain.model.RelatedVideoData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class VideoForecastRepository @Inject constructor(
    private val forecastApi: VideoForecastApi,
    private val jwPlayerApi: JWPlayerApi,
    private val relatedVideoMapper: RelatedVideoEntityMapper
) : BaseRepository(), VideoForecastRepositoryContract {

    override suspend fun getVideo(videoId: String): Flow<DataResponse<RelatedVideoData>> =
        flow<DataResponse<RelatedVideoData>> {
            // A null response and a null playlist both collapse to an empty list, so either one
            // ends in the EmptyError branch rather than a null-pointer failure.
            jwPlayerApi.relatedVideoService.getMedia(videoId)?.playlist.orEmpty().also { videos ->
                val video = videos.firstOrNull()
                // Only the first playlist entry is mapped; any further entries are ignored.
                if (video != null) emit(DataResponse.SuccessResponse(RelatedVideoEntityMapper.toRelatedVideoData(video)))
                else emit(DataResponse.ErrorResponse(BaseError.EmptyError))
            }
        }.catch { th ->
            Firebase.crashlytics.log(ERROR_API_TITLE)
            emit(toErrorResponse(th))
        }

    override suspend fun getVideoForecastData(poiId: String): Flow<DataResponse<String>> =
        flow<DataResponse<String>> {
            // The request runs inside the flow builder, so a network or parsing exception reaches
            // the catch operator below instead of the collector.
            forecastApi.videoForecastService.getTodayVideoForecast(poiId)
                .let {
                    emit(successResponse(it.mediaId))
                }
        }.catch { th ->
            Firebase.crashlytics.log("$ERROR_API_VIDEO_FORECAST_DATA$poiId")
            emit(toErrorResponse(th))
        }

    override suspend fun getRelatedVideoData(playlistId: String): Flow<DataResponse<List<RelatedVideoData>>> =
        flow<DataResponse<List<RelatedVideoData>>> {
            jwPlayerApi.relatedVideoService.getPlaylist(playlistId)?.playlist.orEmpty().also { videos ->
                if (videos.isNotEmpty()) emit(DataResponse.SuccessResponse(relatedVideoMapper.mapList(videos)))
                else emit(DataResponse.ErrorResponse(BaseError.EmptyError))
            }
        }.catch { th ->
            Firebase.crashlytics.log(ERROR_API_RELATED_VIDEO_DATA)
            emit(toErrorResponse(th))
        }

    companion object {
        private const val ERROR_API_TITLE = "error api - getVideoTitle"
        /**
         * The trailing space separates the appended poiId, so poiId 123 logs as "error api -
         * getVideoForecastData 123".
         */
        private const val ERROR_API_VIDEO_FORECAST_DATA = "error api - getVideoForecastData "
        private const val ERROR_API_RELATED_VIDEO_DATA = "error api - getRelatedVideoDataUseCase"
    }
}
