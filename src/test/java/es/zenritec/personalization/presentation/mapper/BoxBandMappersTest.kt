package es.zenritec.personalization.presentation.mapper

import es.zenritec.personalization.presentation.model.HumidityInfo
import es.zenritec.personalization.presentation.model.UvLevel
import es.zenritec.personalization.presentation.model.VisibilityInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test

class BoxBandMappersTest {

    @Test
    fun humidityBandsAndMissingValue() {
        val mapper = HumidityDisplayMapper()
        assertEquals(
            listOf(HumidityInfo.DRY, HumidityInfo.IDEAL, HumidityInfo.IDEAL, HumidityInfo.HUMID, HumidityInfo.VERY_HUMID),
            listOf(29, 30, 60, 61, 81).map { mapper.map(it).humidityInfo }
        )
        val missing = mapper.map(null)
        assertNull(missing.humidityInfo)
        assertFalse(missing.isValid)
    }

    @Test
    fun uvBandsAreHalfOpen() {
        val mapper = UvDisplayMapper()
        assertEquals(
            listOf(UvLevel.LOW, UvLevel.MODERATE, UvLevel.HIGH, UvLevel.VERY_HIGH, UvLevel.EXTREME),
            listOf(2, 3, 6, 8, 11).map { mapper.map(it).uvLevel }
        )
    }

    @Test
    fun visibilityBelowOneKilometreIsShownInMetres() {
        val mapper = VisibilityDisplayMapper()
        val near = mapper.map(0.5f)
        assertEquals("500m", near.value)
        assertEquals(VisibilityInfo.UP_TO_1_KM, near.info)
        assertEquals(VisibilityInfo.OVER_10_KM, mapper.map(12f).info)
    }
}
