/*
 * Fourth link of the chain: once the country step ties, Regions typed "global_region" sort ahead
 * of other types, and two Regions of the same type compare as 0.
 */
package es.zenritec.core.domain.extensions

import es.zenritec.core.domain.model.Region
import kotlin.comparisons.compareValues

internal class GlobalRegionComparator(private val previousComparator: CountryComparator) : Comparator<Any> {
    override fun compare(region1: Any, region2: Any): Int {
        val countryComparison = previousComparator.compare(region1, region2)
        if (countryComparison != 0) {
            return countryComparison
        }

        return compareValues((region2 as Region).type.equals("global_region"), (region1 as Region).type.equals("global_region"))
    }
}
