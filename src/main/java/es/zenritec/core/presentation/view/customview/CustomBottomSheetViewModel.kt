/*
 * Holds only the ConfigurationUseCase, exposed publicly so the legend dialog can read orientation
 * and theme through its repository.
 */
package es.zenritec.core.presentation.view.customview

import dagger.hilt.android.lifecycle.HiltViewModel

import es.zenritec.core.domain.interactor.ConfigurationUseCase
import es.zenritec.core.presentation.viewmodel.BaseViewModel

import javax.inject.Inject

@HiltViewModel
class CustomBottomSheetViewModel @Inject constructor(
    val configurationUseCase: ConfigurationUseCase
) : BaseViewModel()
