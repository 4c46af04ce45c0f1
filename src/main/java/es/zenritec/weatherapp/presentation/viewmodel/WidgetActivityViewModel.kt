/*
 * Declares a Hilt-injected view model that adds no behaviour of its own and passes the
 * configuration use case to BaseViewModel.
 */
package es.zenritec.weatherapp.presentation.viewmodel

import dagger.hilt.android.lifecycle.HiltViewModel
import es.zenritec.coretemp.domain.interactor.ConfigurationUseCase
import es.zenritec.coretemp.presentation.viewmodel.BaseViewModel
import javax.inject.Inject

@HiltViewModel
class WidgetActivityViewModel @Inject constructor(
    configuration: ConfigurationUseCase,
) : BaseViewModel(configuration)
