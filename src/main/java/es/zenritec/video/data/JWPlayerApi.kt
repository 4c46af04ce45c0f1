package es.zenritec.video.data

/**
 * Holds the service used for media and playlist lookups.
 */
class JWPlayerApi (
    private val relatedVideoService: RelatedVideoService,
)
