/*
 * Third link of the chain: when the continent step ties, Regions typed "country" sort first; any
 * non-Region argument throws ClassCastException at the cast.
 */
package es.zenritec.core.domain.extensions

import es.zenritec.core.domain.model.Region
import kotlin.comparisons.compareValues

internal class CountryComparator(private val previousComparator: ContinentComparator) : Comparator<Any> {
    override fun compare(region1: Any, region2: Any): Int {
        val continentComparison = previousComparator.compare(region1, region2)
        if (continentComparison != 0) {
            return continentComparison
        }

        return compareValues((region2 as Region).type.equals("country"), (region1 as Region).type.equals("country"))
    }
}
