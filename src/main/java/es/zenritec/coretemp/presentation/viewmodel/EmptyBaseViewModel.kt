/*
 * Any event, even null, restarts at the splash screen once the saved last-opened time is over
 * fifteen minutes old, and subclasses cannot override this.
 */
package es.zenritec.coretemp.presentation.viewmodel

import es.zenritec.coretemp.domain.interactor.ConfigurationUseCase
import es.zenritec.coretemp.presentation.navigation.ScreenFlowStatus

abstract class EmptyBaseViewModel(cuc: ConfigurationUseCase) : ActivityBaseViewModel(cuc) {

    final override fun onEvent(event: Event?) {
        if (isLastOpenedTimeExpired()) {
            mutableScreenFlow.postValue(ScreenFlowStatus.TopLevelFlow.StartSplash)
        }
    }

}
