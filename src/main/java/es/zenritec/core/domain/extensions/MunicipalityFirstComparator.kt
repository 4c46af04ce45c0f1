/*
 * Compares only whether each Region's type is "municipality". Because false < true, municipalities
 * sort after all other Regions in ascending order.
 */
package es.zenritec.core.domain.extensions

import es.zenritec.core.domain.model.Region
import kotlin.comparisons.compareValues

internal class MunicipalityFirstComparator : Comparator<Any> {
    override fun compare(region1: Any, region2: Any): Int {
        return compareValues((region1 as Region).type == "municipality", (region2 as Region).type == "municipality")
    }
}
