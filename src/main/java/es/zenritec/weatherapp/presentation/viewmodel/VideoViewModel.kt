package es.zenritec.weatherapp.presentation.viewmodel

import dagger.hilt.android.lifecycle.HiltViewModel
import es.zenritec.coretemp.domain.interactor.ConfigurationUseCase
import es.zenritec.coretemp.presentation.viewmodel.EmptyBaseViewModel
import javax.inject.Inject

/**
 * ViewModel for Video Screen
 */
@HiltViewModel
class VideoViewModel @Inject constructor(
    val configurationUseCase: ConfigurationUseCase
): EmptyBaseViewModel(configurationUseCase)
