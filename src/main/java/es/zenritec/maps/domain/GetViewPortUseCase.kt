package es.zenritec.maps.domain

import es.zenritec.core.domain.helper.Subscriber
import es.zenritec.coretemp.domain.interactor.BaseUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

/**
 * Caso de Uso para obtener un [GridMap] de información
 */
class GetViewPortUseCase(
    private val mapsRepository: MapsRepositoryContract,
    dispatcher: CoroutineDispatcher
) : BaseUseCase(dispatcher) {
    suspend fun getViewPort(
        mapId: String,
        layerId: String,
        region: String,
        projection: String,
        zoom: Int,
        scale: Int,
        collector: Subscriber<Flow<GridMap>>
    ) {
        // The repository takes zoom and scale first, unlike this method. Zoom and scale are both
        // Int, so swapping them still compiles.
        subscribe(
            mapsRepository.getViewPort(
                zoom,
                scale,
                mapId,
                layerId,
                region,
                projection
            ), collector
        )
    }
}
