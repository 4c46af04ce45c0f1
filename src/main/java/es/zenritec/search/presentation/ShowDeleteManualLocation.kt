/*
 * Asks the configuration use case to remove the manual poi and passes the result to the view
 * model's onManualPoiRemoved.
 */
package es.zenritec.search.presentation

import com.rensavel.abl.persistence.e_2

object ShowDeleteManualLocation {
    suspend operator fun invoke(viewModel: SearchViewModel) {
        viewModel.configurationUseCase.removeManualPoi(
            viewModel.createSubscriber(
                { viewModel.onManualPoiRemoved(it) },
                e_2(2)
            )
        )
    }
}
