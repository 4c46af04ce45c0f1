package es.zenritec.flu.presentation.mapper

import es.zenritec.flu.domain.model.FluRegion
import es.zenritec.flu.presentation.model.FluLevelType
import org.junit.Assert.assertEquals
import org.junit.Test

class FluRegionDisplayMapperTest {

    private fun levelOf(rate: Int?) =
        FluRegionDisplayMapper().map(FluRegion("madrid", "Madrid", rate)).fluLevel

    @Test
    fun ratesMapToTheLevelOfTheirRangeAtEachEdge() {
        assertEquals(
            listOf(FluLevelType.GREEN, FluLevelType.GREEN, FluLevelType.YELLOW, FluLevelType.YELLOW,
                FluLevelType.RED, FluLevelType.RED, FluLevelType.BLUE, FluLevelType.BLUE, FluLevelType.PURPLE),
            listOf(1, 25, 26, 99, 100, 399, 400, 800, 801).map { levelOf(it) }
        )
    }

    @Test
    fun missingZeroAndNegativeRatesAreGrey() {
        assertEquals(
            listOf(FluLevelType.GREY, FluLevelType.GREY, FluLevelType.GREY),
            listOf(null, 0, -3).map { levelOf(it) }
        )
    }
}
