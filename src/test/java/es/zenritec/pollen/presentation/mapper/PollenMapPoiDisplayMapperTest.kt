package es.zenritec.pollen.presentation.mapper

import es.zenritec.core.domain.model.GeoPosition
import es.zenritec.core.domain.model.Poi
import es.zenritec.core.domain.model.Region
import es.zenritec.pollen.domain.model.PollenMapData
import es.zenritec.pollen.presentation.model.PollenModelMap
import org.junit.Assert.assertTrue
import org.junit.Test

/** The pollen map's pin popup: its title names the place, its region and, abroad, its country. */
class PollenMapPoiDisplayMapperTest {
    @Test
    fun aPointWithoutACountryNamesOnlyThePlaceAndItsRegion() {
        val region = Region("r-1", "url", "Comunidad de Madrid", "region", false)
        val poi = Poi("c-1", "url", "Madrid", "city", false, GeoPosition("40.4", "-3.7", "Europe/Madrid"), null, listOf(region))

        val pin = PollenMapPoiDisplayMapper.toMapPoiDisplayModel(PollenModelMap(poi, PollenMapData("40.4", "-3.7", 2), "https://app/", "es"))
        assertTrue(pin.summary!!, pin.summary!!.contains("Madrid, Comunidad de Madrid\n"))
    }
}
