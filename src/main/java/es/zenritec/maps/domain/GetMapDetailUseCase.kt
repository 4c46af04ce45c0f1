/*
 * Fetches map detail by passing the map and layer ids straight to the maps repository and
 * subscribing the caller's collector to the returned flow.
 */
package es.zenritec.maps.domain

import javax.inject.Inject
import es.zenritec.core.domain.helper.Subscriber
import es.zenritec.coretemp.domain.interactor.BaseUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

/**
 * Caso de Uso para obtener un [MapDetail] de información
 */
class GetMapDetailUseCase @Inject constructor(
    private val mapsRepository: MapsRepositoryContract,
    dispatcher: CoroutineDispatcher
) : BaseUseCase(dispatcher) {
    suspend fun getMapDetail(mapId: String, layerId: String, collector: Subscriber<Any?>) {
        // mapId goes into the repository's type parameter and layerId into its region parameter.
        subscribe(mapsRepository.getMapDetail(mapId, layerId), collector)
    }
}
