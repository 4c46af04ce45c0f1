package es.zenritec.maps.domain

import es.zenritec.core.domain.helper.Subscriber
import es.zenritec.core.domain.model.Poi
import es.zenritec.coretemp.domain.interactor.BaseUseCase
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject

/**
 * Caso de Uso para obtener un [GridMap] de información
 */
class GetViewPortUseCase @Inject constructor(
    private val mapsRepository: MapsRepositoryContract,
    dispatcher: CoroutineDispatcher
) : BaseUseCase(dispatcher) {
    suspend fun getViewPort(
        yNorthEast: String,
        xSouthWest: String,
        ySouthWest: String,
        xNorthEast: String,
        zoom: Int,
        slot: Int,
        callback: Subscriber<List<Poi>>
    ) {
        // The repository takes zoom and the item limit first, then the top-left (north, west) and
        // bottom-right (south, east) corners, as the map's viewer hands its bounds over.
        subscribe(
            mapsRepository.getMapViewPort(
                zoom,
                slot,
                yNorthEast,
                xSouthWest,
                ySouthWest,
                xNorthEast
            ), callback
        )
    }
}
