package es.zenritec.coretemp.presentation.view.feature.legend

import es.zenritec.coretemp.presentation.mapper.LegendDisplayMapper
import es.zenritec.coretemp.presentation.model.AirQualityAmericanLevel
import es.zenritec.coretemp.presentation.model.AirQualityEuropeanLevel
import es.zenritec.coretemp.presentation.model.display.common.LegendType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The legend screen's arguments (legend key, "european", "old") pick the legend: the air-quality
 * legend lists the European or the American levels, the warnings legend its old or new layout, and an
 * unknown key no legend.
 */
@RunWith(RobolectricTestRunner::class)
class LegendDisplayMapperTest {

    private val mapper = LegendDisplayMapper()

    @Test
    fun argumentsPickTheLegend() {
        val european = mapper.map(Triple("air_quality", true, false)) as LegendType.AirQuality
        assertTrue(european.isEuropean && european.airQualityList.all { it is AirQualityEuropeanLevel })
        val american = mapper.map(Triple("air_quality", null, null)) as LegendType.AirQuality
        assertTrue(!american.isEuropean && american.airQualityList.all { it is AirQualityAmericanLevel })
        assertEquals(LegendType.Warning(true), mapper.map(Triple("warning", false, true)))
        assertEquals(LegendType.Unknown, mapper.map(Triple("sun", false, false)))
    }
}
