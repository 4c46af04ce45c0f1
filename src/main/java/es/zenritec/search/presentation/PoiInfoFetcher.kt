package es.zenritec.search.presentation

import es.zenritec.core.domain.model.Poi
import kotlinx.coroutines.CompletableDeferred

/** Obtiene un POI por id suspendiendo hasta callback. */
internal class PoiInfoFetcher(
    private val viewModel: SearchViewModel,
    private val poiId: String,
) {

    suspend fun fetch(): Poi {
        val deferred = CompletableDeferred<Poi>()
        val subscriber = viewModel.createSubscriber(
            DeferredResultCallback(deferred),
            DeferredErrorCallback(deferred),
        )
        viewModel.getPoiInfoUseCase.fetchPoiInfoById(poiId, subscriber)
        // Suspends until one of the callbacks completes [deferred]. Nothing here bounds the wait.
        return deferred.await()
    }
}
