package es.zenritec.search.presentation

import es.zenritec.core.domain.model.Poi

object SaveManualPoi {

    suspend operator fun invoke(viewModel: SearchViewModel, poi: Poi, callback: PoiSaveCallback) {
        // Forwards the result or the error unchanged to the callback through a subscriber created
        // by the view model.
        viewModel.configurationUseCase.saveManualPoi(
            poi,
            viewModel.createSubscriber(
                { result ->
                    callback.onSuccess(result)
                },
                { error ->
                    callback.onError(error)
                }
            )
        )
    }
}
