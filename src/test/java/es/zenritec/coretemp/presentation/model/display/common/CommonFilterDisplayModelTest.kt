package es.zenritec.coretemp.presentation.model.display.common

import es.zenritec.coretemp.presentation.model.filter.FilterItemDisplayModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class CommonFilterDisplayModelTest {

    private fun options(filters: List<FilterTypeDisplayModel>, id: String) =
        filters.first { it.id == id }.optionList.map { it as FilterItemDisplayModel }

    @Test
    fun aCopyStartsFromTheDefaultsAndSelectingInItLeavesTheNextCopyUntouched() {
        val first = CommonFilterDisplayModel.Beach.copy()
        assertEquals(listOf(true, false, false), options(first, "is_nudist").map { it.selected })

        options(first, "composition")[0].selected = true
        val second = CommonFilterDisplayModel.Beach.copy()

        assertTrue(options(first, "composition")[0].selected)
        assertFalse(options(second, "composition")[0].selected)
    }
}
