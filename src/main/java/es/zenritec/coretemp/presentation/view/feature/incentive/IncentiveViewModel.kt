/*
 * View model for the incentive feature, built by Hilt. It hands the configuration use case to
 * BaseViewModel and exposes the flavor provider publicly.
 */
package es.zenritec.coretemp.presentation.view.feature.incentive

import dagger.hilt.android.lifecycle.HiltViewModel
import es.zenritec.coretemp.domain.helper.FlavorProvider
import es.zenritec.coretemp.domain.interactor.ConfigurationUseCase
import es.zenritec.coretemp.presentation.viewmodel.BaseViewModel
import javax.inject.Inject

@HiltViewModel
class IncentiveViewModel @Inject constructor(
    val flavorProvider: FlavorProvider,
    configurationUseCase: ConfigurationUseCase
) : BaseViewModel(configurationUseCase)
