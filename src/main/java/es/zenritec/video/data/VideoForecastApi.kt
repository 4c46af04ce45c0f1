package es.zenritec.video.data

/**
 * Holds only the forecast video service, with no other state.
 */
class VideoForecastApi(
    val videoForecastService: VideoForecastService
)
