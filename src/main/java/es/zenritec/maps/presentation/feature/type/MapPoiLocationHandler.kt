/*
 * Receives a resolved WeatherPoi and forwards it to MapViewModel. The case index picks whether the
 * stored position is stamped onto the POI or passed along unchanged with the flag true.
 */
package es.zenritec.maps.presentation.feature.type

import es.zenritec.core.domain.model.GeoPosition
import es.zenritec.coretemp.domain.model.WeatherPoi

class MapPoiLocationHandler(
    private val viewModel: MapViewModel,
    private val position: Pair<*, *>,
    private val caseIndex: Int,
) : (WeatherPoi) -> Unit {
    override fun invoke(poi: WeatherPoi) {
        when (caseIndex) {
            0 -> {
                val poiWithPosition = poi.copyWithPosition(
                    GeoPosition(
                        (position.first as Number).toDouble().toString(),
                        (position.second as Number).toDouble().toString(),
                        ""
                    )
                )
                viewModel.updatePoiDisplayOnly(poiWithPosition)
            }
            else -> {
                viewModel.updatePoiDisplay(poi, true, position)
            }
        }
    }
}
