/*
 * Repository contract for the video use cases; each lookup suspends and returns an untyped Flow.
 */
package es.zenritec.video.domain

import kotlinx.coroutines.flow.Flow

interface VideoForecastRepositoryContract {
    suspend fun getVideoForecastData(id: String): Flow<Any>
    suspend fun getRelatedVideoData(mediaId: String): Flow<Any>
    suspend fun getVideo(mediaId: String): Flow<Any>
}
