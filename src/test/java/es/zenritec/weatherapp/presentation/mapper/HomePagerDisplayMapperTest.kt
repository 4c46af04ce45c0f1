package es.zenritec.weatherapp.presentation.mapper

import es.zenritec.core.domain.model.GeoPosition
import es.zenritec.core.domain.model.Poi
import es.zenritec.coretemp.presentation.model.display.common.MinimalPoiDisplayModel
import es.zenritec.weatherapp.presentation.model.HomePagerConfig
import org.junit.Assert.assertEquals
import org.junit.Test

class HomePagerDisplayMapperTest {

    private fun poi(id: String) = Poi(id, "url-$id", "name-$id", "municipality", false, GeoPosition("40.4", "-3.7", "Europe/Madrid"), null, null)

    private fun minimal(id: String) = MinimalPoiDisplayModel(id, "name-$id", "municipality", "url-$id", emptyList())

    @Test
    fun pagesRunSearchedThenManualThenGeoThenSavedAndTheSearchedPageIsNotCounted() {
        val pages = HomePagerDisplayMapper().map(HomePagerConfig(listOf(poi("a"), poi("b")), minimal("s"), minimal("m"), true))

        assertEquals(listOf("default", "manual", "geo", "default", "default"), pages.map { it.behaviour })
        assertEquals(listOf(-1, 0, 1, 2, 3), pages.map { it.position })
        assertEquals(listOf("s", "m", null, "a", "b"), pages.map { it.poi?.id })
        assertEquals(setOf(4), pages.map { it.dotsSize }.toSet())
    }

    @Test
    fun withoutManualLocationTheFirstPageIsGeolocationAndHasNoSeparateGeoPage() {
        val pages = HomePagerDisplayMapper().map(HomePagerConfig(listOf(poi("a")), null, null, true))

        assertEquals(listOf("geo", "default"), pages.map { it.behaviour })
        assertEquals(listOf(0, 1), pages.map { it.position })
        assertEquals(setOf(2), pages.map { it.dotsSize }.toSet())
    }
}
