package es.zenritec.airquality.presentation.mapper

import es.zenritec.airquality.domain.model.AirQualityDaily
import es.zenritec.airquality.domain.model.AirQualityDailyPollutant
import es.zenritec.airquality.domain.model.AirQualityHourly
import es.zenritec.airquality.domain.model.AirQualityMapData
import es.zenritec.airquality.domain.model.AirQualityNormative
import es.zenritec.airquality.domain.model.AirQualitySummary
import es.zenritec.airquality.presentation.model.AirQualityModelMap
import es.zenritec.core.domain.model.GeoPosition
import es.zenritec.core.domain.model.Poi
import es.zenritec.core.domain.model.Region
import es.zenritec.coretemp.presentation.model.AirQualityAmericanLevel
import es.zenritec.coretemp.presentation.model.AirQualityEuropeanLevel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import java.time.ZonedDateTime

/**
 * Air quality for a location: the days and hours it shows come from these mappers.
 */
class AirQualityDisplayMapperTest {

    private fun pollutant(name: String, aqi: Int?) =
        AirQualityDailyPollutant(name, name, 10f, "µg/m3", aqi?.let { AirQualitySummary(it, "MODERATE") })

    private fun normative(aqi: Int, vararg pollutants: AirQualityDailyPollutant) =
        AirQualityNormative(AirQualitySummary(aqi, "MODERATE"), pollutants.toList(), emptyList())

    @Test
    fun aDayUsesTheEuropeanIndexOnlyInAEuropeanCountryThatHasIt() {
        val now = ZonedDateTime.now()
        val both = AirQualityDaily(now, normative(60, pollutant("NO2", 60)), normative(80, pollutant("O3", 80)))
        val epaOnly = AirQualityDaily(now, null, normative(80, pollutant("O3", 80)))

        val (european, fallback) = AirQualityDailyDisplayMapper().map(Pair(listOf(both, epaOnly), true))
        assertTrue(european.aqi!!.status is AirQualityEuropeanLevel)
        assertEquals(60, european.aqi!!.value)
        assertEquals("NO2", european.worsePollutant!!.name)
        assertTrue(european.isToday)
        assertEquals(AirQualityAmericanLevel.Moderate, fallback.aqi!!.status)
        assertEquals(500, fallback.aqi!!.maxChartValue)

        val notEuropean = AirQualityDailyDisplayMapper().map(Pair(listOf(both), false)).single()
        assertEquals(80, notEuropean.aqi!!.value)
    }

    @Test
    fun anHourMissingAPollutantGetsItsPlaceholderAndTheListIsPadded() {
        val now = ZonedDateTime.now().withMinute(30)
        val full = AirQualityHourly(now.minusHours(1), null, normative(80, pollutant("O3", 80), pollutant("NO2", 40)))
        val partial = AirQualityHourly(now, null, normative(40, pollutant("NO2", 40)))

        val hours = AirQualityHourlyDisplayMapper().map(Triple(listOf(full, partial), false, now))
        assertEquals(2 + 24, hours.size)
        assertEquals(listOf("O3", "NO2"), hours[1].pollutants.map { it.name })
        assertNull(hours[1].pollutants[0].aqi)
        assertTrue(hours[1].isNow)
        assertTrue(hours[0].isBeforeNow)
        assertEquals("O3", hours[0].worsePollutant!!.name)
        assertTrue(hours.drop(2).all { it.aqi!!.value == -1 })
    }

    @Test
    fun aMapScoreSweepingUnder180DegreesDrawsTheShortArc() {
        val poi = Poi("c-1", "url", "Madrid", "city", false, GeoPosition("40.4", "-3.7", "Europe/Madrid"), null, null)
        // 325 of 500 sweeps 175.5° of the 270° ring.
        val data = AirQualityMapData("40.4", "-3.7", null, AirQualitySummary(325, "MODERATE"))

        val pin = AirQualityMapPoiDisplayMapper.mapToPoiDisplayModel(AirQualityModelMap(poi, data, false, "https://app/", "es"))
        assertTrue(pin.summaryText!!.contains("A 40 40 0 0 1 "))
    }

    @Test
    fun aMapPointWithoutACountryNamesOnlyThePlaceAndItsRegion() {
        val region = Region("r-1", "url", "Comunidad de Madrid", "region", false)
        val poi = Poi("c-1", "url", "Madrid", "city", false, GeoPosition("40.4", "-3.7", "Europe/Madrid"), null, listOf(region))
        val data = AirQualityMapData("40.4", "-3.7", null, AirQualitySummary(40, "MODERATE"))

        val pin = AirQualityMapPoiDisplayMapper.mapToPoiDisplayModel(AirQualityModelMap(poi, data, false, "https://app/", "es"))
        assertTrue(pin.summaryText!!, pin.summaryText!!.contains(">Madrid, Comunidad de Madrid</p>"))
    }
}
