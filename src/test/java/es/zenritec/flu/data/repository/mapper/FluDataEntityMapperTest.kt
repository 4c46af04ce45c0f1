package es.zenritec.flu.data.repository.mapper

import es.zenritec.flu.data.repository.model.FluEntity
import es.zenritec.flu.data.repository.model.FluRegionEntity
import org.junit.Assert.assertEquals
import org.junit.Test

/** The flu week from the server: regions sorted by name, rates rounded, a missing rate kept missing. */
class FluDataEntityMapperTest {

    @Test
    fun regionsAreSortedByNameWithRoundedRates() {
        val data = FluDataEntityMapper.transform(FluEntity("2026-12-07 00:00:00", "2026-12-13 00:00:00", 50, listOf(
            FluRegionEntity("murcia", "Murcia", 2.5f),
            FluRegionEntity("aragon", "Aragón", null),
            FluRegionEntity("galicia", "Galicia", 120.4f),
        )))
        assertEquals(listOf("Aragón", "Galicia", "Murcia"), data.regions.map { it.communityName })
        assertEquals(listOf(null, 120, 3), data.regions.map { it.ratePerThousand })
        assertEquals(50, data.weekNumber)
    }
}
