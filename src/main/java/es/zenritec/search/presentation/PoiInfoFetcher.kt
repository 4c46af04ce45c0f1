/*
 * Turns the callback-based POI lookup into a suspend call: both subscriber callbacks complete one
 * deferred, and its value is returned cast to Poi?.
 */
package es.zenritec.search.presentation

import es.zenritec.core.domain.model.Poi
import kotlinx.coroutines.CompletableDeferred

/** Obtiene un POI por id suspendiendo hasta callback. */
internal class PoiInfoFetcher(
    private val viewModel: SearchViewModel,
    private val poiId: String,
) {

    suspend fun fetch(): Poi? {
        val deferred = CompletableDeferred<Any?>()
        val subscriber = viewModel.createSubscriber(
            DeferredResultCallback(deferred, 7),
            DeferredResultCallback(deferred, 8),
        )
        viewModel.getPoiInfoUseCase.fetchPoiInfoById(poiId, subscriber)
        // Suspends until one of the two callbacks completes the deferred.
        return deferred.await() as Poi?
    }
}
