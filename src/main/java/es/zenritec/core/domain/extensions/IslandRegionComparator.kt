/*
 * Last link, wrapping all the others: in ascending order it gives continent, country,
 * global_region, region, island_region, then other types, with municipalities last.
 */
package es.zenritec.core.domain.extensions

import es.zenritec.core.domain.model.Region
import kotlin.comparisons.compareValues

internal class IslandRegionComparator(private val previousComparator: RegionComparator) : Comparator<Any> {
    override fun compare(region1: Any, region2: Any): Int {
        val regionComparison = previousComparator.compare(region1, region2)
        if (regionComparison != 0) {
            return regionComparison
        }

        return compareValues((region2 as Region).type.equals("island_region"), (region1 as Region).type.equals("island_region"))
    }
}
