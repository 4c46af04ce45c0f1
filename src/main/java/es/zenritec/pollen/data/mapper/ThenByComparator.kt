/*
 * The last tie-break stage. It keeps the wrapped comparator's result whenever that result is
 * non-zero, and compares normalized names only when that result is 0.
 */
package es.zenritec.pollen.data.mapper

import es.zenritec.coretemp.presentation.extensions.normalizeList
import es.zenritec.pollen.domain.model.PollenRegionDayData

class ThenByComparator(private val previous: ThenByDescendingComparator) :
    Comparator<PollenRegionDayData> {
    /**
     * For example, two regions that both miss the key and both have highest 3 are ordered by name.
     */
    override fun compare(
        first: PollenRegionDayData,
        second: PollenRegionDayData
    ): Int {
        // Remaining ties are ordered ascending by the accent-free name.
        return previous.compare(first, second).takeIf { it != 0 } ?: compareValues(
            first.name.normalizeList(), second.name.normalizeList()
        )
    }
}
