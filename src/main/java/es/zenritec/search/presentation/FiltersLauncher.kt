package es.zenritec.search.presentation

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.launch

/** Dispara la carga de filtros frecuentes en [viewModelScope] y completa [deferred] al terminar. */
internal class FiltersLauncher(
    private val viewModel: SearchViewModel,
    private val deferred: CompletableDeferred<Unit>,
) {

    fun launch() {
        val onComplete = DeferredUnitCompletion(deferred, 0)
        // Returns at once. Completion reaches [deferred] only after the loader assigns filters. If
        // loading throws, it is never completed.
        viewModel.viewModelScope.launch {
            val loader = FilterSuggestionLoader(viewModel, onComplete)
            loader.load()
        }
    }
}
