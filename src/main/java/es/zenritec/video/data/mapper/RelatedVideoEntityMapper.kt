/*
 * Builds a domain RelatedVideoData from a player video item, copying duration, title, mediaId and
 * image and picking one playback link from its sources.
 */
package es.zenritec.video.data.mapper

import es.zenritec.core.data.mapper.BaseEntityMapper

import es.zenritec.video.data.model.JWPlayerVideoEntityResponse
import es.zenritec.video.domain.model.RelatedVideoData
import javax.inject.Inject

class RelatedVideoEntityMapper @Inject constructor() : BaseEntityMapper<JWPlayerVideoEntityResponse, RelatedVideoData>() {

    override fun map(input: JWPlayerVideoEntityResponse): RelatedVideoData {
        return toRelatedVideoData(input)
    }

    companion object {

        fun toRelatedVideoData(dataModel: JWPlayerVideoEntityResponse): RelatedVideoData {
            // Prefer the HLS stream, otherwise the widest source
            val link: String = if (dataModel.sources.any { it.file.endsWith("m3u8") }) {
                // The first m3u8 source wins regardless of width; otherwise null or non-positive
                // widths count as 0, so widths null, 720, 1280 pick the 1280 file, and no sources
                // give an empty link.
                dataModel.sources.first { it.file.endsWith("m3u8") }.file
            } else dataModel.sources.maxByOrNull { it.width.takeIf { width -> width != null && width > 0 } ?: 0 }?.file ?: ""
        return RelatedVideoData(
            duration = dataModel.duration,
            title = dataModel.title,
            mediaId = dataModel.mediaId,
            image = dataModel.image,
            link = link
            )
        }
    }
}
