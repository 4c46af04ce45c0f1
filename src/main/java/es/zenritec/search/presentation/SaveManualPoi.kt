package es.zenritec.search.presentation

import es.zenritec.core.domain.model.Poi

object SaveManualPoi {

    suspend operator fun invoke(viewModel: SearchViewModel, poi: Poi, callback: () -> Unit) {
        // The callback runs once the poi is saved.
        viewModel.configurationUseCase.saveManualPoi(
            poi,
            viewModel.createSubscriber(
                { callback() }
            )
        )
    }
}
