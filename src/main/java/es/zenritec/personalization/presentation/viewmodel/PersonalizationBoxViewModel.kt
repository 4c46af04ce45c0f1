/*
 * Broadcasts a bare retry signal to every collector of retryEvents.
 */
package es.zenritec.personalization.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import es.zenritec.coretemp.domain.interactor.ConfigurationUseCase
import es.zenritec.coretemp.presentation.viewmodel.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class PersonalizationBoxViewModel @Inject constructor(
    configurationUseCase: ConfigurationUseCase,
) : BaseViewModel(configurationUseCase) {

    /**
     * With no replay and no extra buffer, emit suspends until current collectors take the value,
     * and a signal sent while nothing collects is lost rather than kept for later collectors.
     */
    private val retrySignal = MutableSharedFlow<Unit>()
    val retryEvents: SharedFlow<Unit> = retrySignal.asSharedFlow()

    fun retryAll() {
        viewModelScope.launch {
            retrySignal.emit(Unit)
        }
    }
}
