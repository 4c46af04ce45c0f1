/*
 * Second link of the region sort chain: it defers to the municipality comparator, and on a tie
 * sorts Regions typed "continent" before every other type.
 */
package es.zenritec.core.domain.extensions

import es.zenritec.core.domain.model.Region
import kotlin.comparisons.compareValues

internal class ContinentComparator(private val previousComparator: MunicipalityFirstComparator) : Comparator<Any> {
    override fun compare(region1: Any, region2: Any): Int {
        val municipalityComparison = previousComparator.compare(region1, region2)
        if (municipalityComparison != 0) {
            return municipalityComparison
        }

        // Arguments are swapped so that true ranks first: continent vs country gives
        // compareValues(false, true), which is negative.
        return compareValues((region2 as Region).type.equals("continent"), (region1 as Region).type.equals("continent"))
    }
}
