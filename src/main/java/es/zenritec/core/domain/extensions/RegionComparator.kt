/*
 * Fifth link of the chain: when the global_region step ties, Regions typed "region" sort before
 * the remaining types.
 */
package es.zenritec.core.domain.extensions

import es.zenritec.core.domain.model.Region
import kotlin.comparisons.compareValues

internal class RegionComparator(private val previousComparator: GlobalRegionComparator) : Comparator<Any> {
    override fun compare(region1: Any, region2: Any): Int {
        val globalRegionComparison = previousComparator.compare(region1, region2)
        if (globalRegionComparison != 0) {
            return globalRegionComparison
        }

        return compareValues((region2 as Region).type.equals("region"), (region1 as Region).type.equals("region"))
    }
}
