package es.zenritec.search.presentation

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.launch

internal suspend fun SearchViewModel.loadTops() {
    // Suspends until the top POIs callback has been invoked
    val completion = CompletableDeferred<Unit>()
    // Runs in viewModelScope, so cancelling the caller leaves getTopPois running. If the callback
    // never fires, await never returns.
    viewModelScope.launch {
        TopPoisLoader(this@loadTops, DeferredUnitCompletion(completion, 0)).run()
    }
    completion.await()
}
