package es.zenritec.video.domain.model

/**
 * One JW Player video: duration in seconds and link to the chosen source (empty when none).
 */
data class RelatedVideoData(
    @JvmField val title: String,
    val mediaId: String,
    val image: String,
    val duration: Int,
    val link: String
)
