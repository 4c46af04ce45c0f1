package es.zenritec.pss.presentation.mapper

import es.zenritec.core.domain.model.Hour
import es.zenritec.core.domain.model.MetaData
import es.zenritec.core.domain.model.Precipitation
import es.zenritec.core.domain.model.PrecipitationKind
import es.zenritec.core.domain.model.TemperatureData
import es.zenritec.pss.presentation.model.PssBarInfoDisplayModel
import es.zenritec.pss.presentation.model.PssChartItemType
import es.zenritec.pss.presentation.model.PssLegendUnits
import org.junit.Assert.assertEquals
import org.junit.Test
import java.time.ZoneId
import java.time.ZonedDateTime

/** The rain graph's bars and axes: the axis steps, the placeholder hours and the snow rescaling. */
class PssPeriodDataDisplayMapperTest {

    private fun hour(at: Int, kind: String, rain: Float, snow: Float) = Hour(
        MetaData(null, ZonedDateTime.of(2026, 12, 16, at, 0, 0, 0, ZoneId.of("Europe/Madrid"))),
        TemperatureData(unit = "celsius"), null, null, Precipitation(rain, snow, null, PrecipitationKind(kind, null, null)), null, null, null
    )

    @Test
    fun axisStepsGrowWithTheHighestBar() {
        val rain = { max: Float -> PssPeriodDataDisplayMapper.buildAxisTicks(arrayListOf(PssBarInfoDisplayModel("10:00", max, PssChartItemType.RAIN, emptyList())), PssChartItemType.RAIN) }
        assertEquals(listOf(0f, 3f, 6f, 9f, 12f, 15f), rain(10f))
        assertEquals(listOf(0f, 6f, 12f, 18f, 24f, 30f), rain(20f))
        // above 60 each 10 more adds 2 to the step: 75 gives a step of 16 up to 80
        assertEquals(listOf(0f, 16f, 32f, 48f, 64f, 80f), rain(75f))
    }

    @Test
    fun snowIsRescaledOntoTheRainAxisAndPlaceholderHoursFollow() {
        val chart = PssPeriodDataDisplayMapper().map(listOf(hour(10, "rain", 10f, 0f), hour(11, "snow", 0f, 2f)) to false)
        // two hours and seven placeholders: one bar for each hour that has a next one
        assertEquals(8, chart.values.size)
        assertEquals(listOf("10:00", "11:00"), chart.values.take(2).map { it.title })
        assertEquals(listOf(PssChartItemType.RAIN, PssChartItemType.SNOW), chart.values.take(2).map { it.type })
        // 2 on a snow axis topped at 5, drawn on a rain axis topped at 15: 2 / 5 * 15
        assertEquals(listOf(10f, 6f), chart.values.take(2).map { it.value })
        assertEquals(List(6) { -1f }, chart.values.drop(2).map { it.value })
        assertEquals(listOf(PssLegendUnits.RAIN, PssLegendUnits.SNOW), chart.listLegends.map { it.units })
        assertEquals(listOf(0f, 1f, 2f, 3f, 4f, 5f), chart.listLegends[1].values)
    }
}
