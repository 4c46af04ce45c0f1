/*
 * A Hilt-injected view model that adds nothing to BaseViewModel except exposing the injected
 * FlavorProvider to its screen.
 */
package es.zenritec.coretemp.presentation.viewmodel

import dagger.hilt.android.lifecycle.HiltViewModel
import es.zenritec.coretemp.domain.helper.FlavorProvider
import es.zenritec.coretemp.domain.interactor.ConfigurationUseCase
import javax.inject.Inject

@HiltViewModel
class IncentiveViewModel @Inject constructor(val flavorProvider: FlavorProvider,
                              configurationUseCase: ConfigurationUseCase) : BaseViewModel(
    configurationUseCase) {
}
