/*
 * Holds the app name that IncentiveFragment passes into the NewDesign incentive.
 */
package es.zenritec.core.presentation.view.feature.incentive

import dagger.hilt.android.lifecycle.HiltViewModel
import es.zenritec.core.presentation.viewmodel.BaseViewModel
import javax.inject.Inject

@HiltViewModel
class IncentiveViewModel @Inject constructor() : BaseViewModel() {
    val appName = "ElTiempo.es"
}
