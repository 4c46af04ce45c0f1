package es.zenritec.maps.domain

import es.zenritec.core.domain.helper.Subscriber
import es.zenritec.coretemp.domain.interactor.BaseUseCase
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Caso de uso para obtener los tipos de mapas disponibles
 */
internal class GetMapTypesUseCase(
    private val mapRepositoryContract: MapRepositoryContract,
    dispatcher: CoroutineDispatcher
) : BaseUseCase(dispatcher) {

    /**
     * Obtiene los tipos de mapas disponibles
     */
    suspend fun getMapTypes(subscriber: Subscriber<Any?>) {
        // Because getMapTypes is suspend, the flow is obtained inside the caller's coroutine
        // before subscribe attaches subscriber to it.
        subscribe(mapRepositoryContract.getMapTypes(), subscriber)
    }
}
