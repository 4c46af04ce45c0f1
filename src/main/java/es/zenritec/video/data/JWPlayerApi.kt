package es.zenritec.video.data

/**
 * Holds the service used for media and playlist lookups.
 */
class JWPlayerApi (
    val relatedVideoService: RelatedVideoService,
)
