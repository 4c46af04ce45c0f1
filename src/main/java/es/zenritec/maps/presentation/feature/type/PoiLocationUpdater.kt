/*
 * Takes a Poi found for the given coordinates and records its id and its country region id on
 * PoiMapViewModel; the country id is empty when none is found. It then selects a copy whose
 * location is replaced by those coordinates.
 */
package es.zenritec.maps.presentation.feature.type

import es.zenritec.core.domain.extensions.findCountry
import es.zenritec.core.domain.model.GeoPosition
import es.zenritec.core.domain.model.Poi

class PoiLocationUpdater(
    private val viewModel: PoiMapViewModel,
    private val latitude: Double,
    private val longitude: Double,
) : (Poi) -> Unit {
    override fun invoke(poi: Poi) {
        viewModel.selectedPoiId = poi.id
        viewModel.poiId = poi.regionList?.findCountry()?.id.orEmpty()
        val updatedPoi = poi.copy(
            geoLocation = GeoPosition(latitude.toString(), longitude.toString(), "")
        )
        viewModel.onPoiSelected(updatedPoi)
    }
}
