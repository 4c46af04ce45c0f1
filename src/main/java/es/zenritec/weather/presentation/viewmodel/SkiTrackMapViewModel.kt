/*
 * Hilt-injected view model with no behaviour of its own that forwards the configuration use case
 * to EmptyBaseViewModel and also exposes it publicly.
 */
package es.zenritec.weather.presentation.viewmodel

import dagger.hilt.android.lifecycle.HiltViewModel
import es.zenritec.coretemp.domain.interactor.ConfigurationUseCase
import es.zenritec.coretemp.presentation.viewmodel.EmptyBaseViewModel
import javax.inject.Inject

@HiltViewModel
class SkiTrackMapViewModel @Inject constructor(
    val configurationUseCase: ConfigurationUseCase
) : EmptyBaseViewModel(configurationUseCase)
