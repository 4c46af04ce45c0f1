package es.zenritec.video.data.mapper

import es.zenritec.video.data.model.JWPlayerMediaSourceEntityResponse
import es.zenritec.video.data.model.JWPlayerVideoEntityResponse
import es.zenritec.video.presentation.mapper.RelatedVideoDisplayMapper
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The video screen's rules for a JW Player video: which source it plays (the HLS stream, else the
 * widest source, else none) and how its duration reads in the list (minutes and seconds).
 */
class RelatedVideoMappersTest {

    private fun video(vararg sources: Pair<String, Int?>, duration: Int = 0) = JWPlayerVideoEntityResponse(
        "Forecast", "m1", "https://img.example/m1.jpg", duration,
        sources.map { JWPlayerMediaSourceEntityResponse(it.first, it.second) },
    )

    @Test
    fun theStreamIsPreferredElseTheWidestSource() {
        val hls = video("a.mp4" to 1280, "b.m3u8" to null, "c.mp4" to 720)
        assertEquals("b.m3u8", RelatedVideoEntityMapper.toRelatedVideoData(hls).link)
        val files = video("a.mp4" to 320, "b.mp4" to null, "c.mp4" to 720)
        assertEquals("c.mp4", RelatedVideoEntityMapper.toRelatedVideoData(files).link)
        assertEquals("", RelatedVideoEntityMapper.toRelatedVideoData(video()).link)
    }

    @Test
    fun theDurationReadsInMinutesAndSeconds() {
        val mapper = RelatedVideoDisplayMapper()
        fun duration(seconds: Int) = mapper.map(RelatedVideoEntityMapper.toRelatedVideoData(video(duration = seconds))).duration
        assertEquals("02:05", duration(125))
        assertEquals("62:05", duration(3725))
    }
}
