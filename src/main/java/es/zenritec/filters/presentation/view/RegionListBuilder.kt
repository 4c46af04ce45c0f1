/*
 * Supplies the LazyColumn content as one RegionItemContent per region, in list order. Rows are
 * keyed by position because no key is passed.
 */
package es.zenritec.filters.presentation.view

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import es.zenritec.coretemp.presentation.model.filter.FilterRegionDisplayModel

internal class RegionListBuilder(
    private val items: List<FilterRegionDisplayModel>,
    private val fragment: FilterRegionFragment
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val itemsList = items
        scope.items(itemsList) { item ->
            RegionItemContent(item, fragment)
        }
    }
}
