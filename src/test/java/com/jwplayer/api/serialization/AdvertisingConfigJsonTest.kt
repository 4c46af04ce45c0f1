package com.jwplayer.api.serialization

import com.jwplayer.api.advertising.config.ImaAdvertisingConfig2
import com.jwplayer.api.advertising.config.ImaTagAdvertisingConfig
import com.jwplayer.pub.api.configuration.ads.VastAdvertisingConfig
import com.jwplayer.pub.api.configuration.ads.VmapAdvertisingConfig
import com.jwplayer.pub.api.media.ads.AdType
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The vendored player's advertising block reader: the client and the schedule's form pick the
 * config (a break list, or a single tag), a break's tag may be a string or a list and an unknown
 * type reads as linear, and an unknown client gives no config.
 */
@RunWith(RobolectricTestRunner::class)
class AdvertisingConfigJsonTest {

    private val json = AdvertisingConfigJson()

    @Test
    fun clientAndScheduleFormPickTheConfig() {
        val vast = json.fromJsonString(
            """{"client":"vast","schedule":[{"tag":["a","b"],"offset":"pre","type":"odd"}],"rules":{"startOn":2}}"""
        ) as VastAdvertisingConfig
        val ad = vast.schedule.single()
        assertEquals(listOf("a", "b"), ad.tags)
        assertEquals("pre", ad.offset)
        assertEquals(AdType.LINEAR, ad.type)
        assertEquals(2, vast.adRules.startOn)
        assertEquals("u", (json.fromJsonString("""{"client":"VAST","tag":"u"}""") as VmapAdvertisingConfig).tag)
        val ima = json.fromJsonString("""{"client":"ima","schedule":{"mid":{"ad":{"tag":"m"},"offset":"10"}}}""")
        assertEquals(listOf("m"), (ima as ImaAdvertisingConfig2).schedule.single().tags)
        assertTrue(json.fromJsonString("""{"client":"ima","tag":"t"}""") is ImaTagAdvertisingConfig)
        assertNull(json.fromJsonString("""{"client":"other"}"""))
    }

    @Test
    fun aWrittenConfigReadsBackTheSame() {
        val vast = json.fromJsonString("""{"client":"vast","schedule":[{"tag":"a","offset":"post","skipoffset":5}]}""")
        val written = json.toJson(vast)
        assertEquals("VAST", written.getString("client"))
        val again = json.fromJson(JSONObject(written.toString())) as VastAdvertisingConfig
        assertEquals(listOf("a"), again.schedule.single().tags)
        assertEquals(5, again.schedule.single().skipOffset)
    }
}
