/*
 * Keeps the key-region ordering and, on a tie, sorts by highest descending. An entry with highest
 * 4 precedes one with 2 because the arguments are swapped.
 */
package es.zenritec.pollen.data.mapper

import es.zenritec.pollen.domain.model.PollenRegionDayData

class ThenByDescendingComparator(private val previous: DescendingKeyComparator) :
    Comparator<PollenRegionDayData> {
    override fun compare(first: PollenRegionDayData, second: PollenRegionDayData): Int {
        return previous.compare(first, second).takeIf { it != 0 } ?: compareValues(
            second.highest, first.highest
        )
    }
}
