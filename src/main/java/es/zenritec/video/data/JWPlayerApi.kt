/*
 * Wraps the injected related-video service in one injectable holder.
 */
package es.zenritec.video.data
import javax.inject.Inject

class JWPlayerApi @Inject constructor(
    val relatedVideoService: RelatedVideoService,
)
