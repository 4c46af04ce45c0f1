/*
 * Pairs a point of interest with the list of marine data entries for it.
 */
package es.zenritec.seasports.domain.model

import es.zenritec.core.domain.model.MarineData
import es.zenritec.core.domain.model.Poi

data class SeaSpotLocation(
    val poi: Poi,
    val marine: ArrayList<MarineData>,
) {
}
