/*
 * When invoked, sends a null event to the view model, but only if the home list is empty and the
 * host activity reports neither pending feedback nor an active search.
 */
package es.zenritec.weatherapp.presentation.view.pager

import es.zenritec.coretemp.presentation.listener.MainListener
import es.zenritec.weatherapp.presentation.viewmodel.HomePagerViewModel

class HomePagerEmptyCheck(val context: HomePagerFragment) : Function0<Unit> {
    override fun invoke() {
        // Both casts throw if the fragment has no activity or its activity is not a MainListener.
        val feedbackCount = (context.activity as MainListener).hasPendingFeedback()
        val showSearchOnboarding = (context.activity as MainListener).isSearchActive()
        if ((context.viewModel.homeList.value.isEmpty())
            && (feedbackCount || showSearchOnboarding).not()
        ) {
            context.viewModel.onEvent(null)
        }
    }

}
