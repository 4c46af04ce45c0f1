/*
 * Wraps the injected video forecast service in one injectable holder.
 */
package es.zenritec.video.data
import javax.inject.Inject

class VideoForecastApi @Inject constructor(
    val videoForecastService: VideoForecastService
)
