/*
 * Calls getRecent and then refreshItems on the view model, in that order.
 */
package es.zenritec.search.presentation

object UpdateRecentList {

    suspend operator fun invoke(viewModel: SearchViewModel) {
        viewModel.getRecent()
        viewModel.refreshItems()
    }

}
