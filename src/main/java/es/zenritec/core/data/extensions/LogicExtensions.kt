/*
 * Returns the first entity whose type is "region", or null if no entity matches.
 */
package es.zenritec.core.data.extensions

import es.zenritec.core.data.model.RegionEntity

fun List<RegionEntity>.findRegion(): RegionEntity? {
    return firstOrNull { it.type == "region" }
}
