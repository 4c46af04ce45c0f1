/*
 * Saves a poi to the recent list through the view model's save-recent use case and reports back
 * through the single onSaved callback.
 */
package es.zenritec.search.presentation

import es.zenritec.core.domain.model.Poi

object SaveRecent {
    suspend operator fun invoke(viewModel: SearchViewModel, poi: Poi, onSaved: () -> Unit) {
        val saveRecentUseCase = viewModel.saveRecentUseCase
        // onSaved runs whether saving succeeds or fails
        val subscriber = viewModel.createSubscriber(
            { onSaved() },
            { onSaved() }
        )
        saveRecentUseCase.createSubscription(saveRecentUseCase.saveRecentRepositoryContract.saveRecent(poi), subscriber)
    }
}
