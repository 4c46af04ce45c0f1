package es.zenritec.coretemp.presentation.extensions

import es.zenritec.coretemp.presentation.model.boxes.PollenLevelType
import org.junit.Assert.assertEquals
import org.junit.Test

class LogicExtensionTest {

    @Test
    fun pollenLevelsOneToFourMapInOrderAndTheRestToNothing() {
        assertEquals(
            listOf(PollenLevelType.VERY_LOW, PollenLevelType.LOW, PollenLevelType.MEDIUM, PollenLevelType.HIGH),
            listOf(1, 2, 3, 4).map { it.toPollenLevel() }
        )
        assertEquals(
            listOf(PollenLevelType.NOTHING, PollenLevelType.NOTHING, PollenLevelType.NOTHING),
            listOf<Int?>(null, 0, 5).map { it.toPollenLevel() }
        )
    }

    @Test
    fun normalizeListDropsAccentsOnly() {
        assertEquals("Malaga Cordoba Coruna", "Málaga Córdoba Coruña".normalizeList())
    }
}
