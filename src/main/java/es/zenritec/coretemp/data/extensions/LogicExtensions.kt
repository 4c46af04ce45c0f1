package es.zenritec.coretemp.data.extensions

import es.zenritec.core.data.model.RegionEntity

/**
 * Function to check if latitude and longitude are valid on some bounds
 */
fun Pair<Double, Double>.isInEuropeBounds(): Boolean {
    // Inclusive on all edges; first is latitude and second longitude, so (40.4, -3.7) passes.
    return (30.0 <= this.first && this.first <= 71.0
            && -24.0 <= this.second && this.second <= 44.0)
}

/**
 * Extension function for obtain a Region on a list of Regions
 * It's filter by type
 */
fun List<RegionEntity>.findRegion(): RegionEntity? {
    return find { it.type == "region" }
}
