package es.zenritec.search.presentation

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.launch

/** Lanza la carga de filtros frecuentes y suspende hasta que estén cargados. */
internal class FiltersAwait(private val viewModel: SearchViewModel) {

    suspend fun run() {
        val deferred = CompletableDeferred<Unit>()
        // The load runs in viewModelScope, so cancelling this caller does not stop it. Returning
        // waits on [deferred].
        viewModel.viewModelScope.launch {
            FiltersLauncher(viewModel, deferred).launch()
        }
        deferred.await()
    }
}
