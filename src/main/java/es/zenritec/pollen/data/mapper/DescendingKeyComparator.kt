/*
 * Orders entries whose regionId equals key ahead of all others. For example, a match against a
 * non-match gives compareValues(false, true), which is negative.
 */
package es.zenritec.pollen.data.mapper

import es.zenritec.pollen.domain.model.PollenRegionDayData

class DescendingKeyComparator(private val key: String) : Comparator<PollenRegionDayData> {
    override fun compare(first: PollenRegionDayData, second: PollenRegionDayData): Int {
        return compareValues(second.regionId == key, first.regionId == key)
    }
}
