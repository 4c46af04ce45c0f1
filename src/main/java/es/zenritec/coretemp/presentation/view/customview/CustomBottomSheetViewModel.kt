/*
 * Hilt-injected view model that passes its ConfigurationUseCase to BaseViewModel and adds no
 * members of its own.
 */
package es.zenritec.coretemp.presentation.view.customview

import dagger.hilt.android.lifecycle.HiltViewModel

import es.zenritec.coretemp.domain.interactor.ConfigurationUseCase
import es.zenritec.coretemp.presentation.viewmodel.BaseViewModel

import javax.inject.Inject

@HiltViewModel
class CustomBottomSheetViewModel @Inject constructor(
    private val useCase: ConfigurationUseCase
) : BaseViewModel(useCase)
