package es.zenritec.pollen.data.mapper

import es.zenritec.pollen.domain.model.PollenRegionDayData
import org.junit.Assert.assertEquals
import org.junit.Test

/** The pollen regions list: the user's region first, then the highest level, then the name without accents. */
class PollenRegionOrderTest {
    @Test
    fun userRegionFirstThenHighestThenName() {
        val order = ThenByComparator(ThenByDescendingComparator(DescendingKeyComparator("mad")))
        val regions = listOf(
            PollenRegionDayData("Sevilla", "sev", 4),
            PollenRegionDayData("Ávila", "avi", 2),
            PollenRegionDayData("Madrid", "mad", 1),
            PollenRegionDayData("Burgos", "bur", 2),
        )
        assertEquals(listOf("mad", "sev", "avi", "bur"), regions.sortedWith(order).map { it.regionId })
    }
}
