/*
 * Shows one red warning in a bottom sheet, chosen by an event that pairs a default model with a
 * flag. A false flag with a model shows that model at once. Otherwise the extreme alert is fetched
 * through the use case, and its mapped form replaces the state.
 */
package es.zenritec.warnings.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import es.zenritec.core.domain.extensions.isNotNull
import es.zenritec.core.domain.model.WarningExtremeAlert
import es.zenritec.coretemp.domain.interactor.ConfigurationUseCase
import es.zenritec.coretemp.presentation.model.CustomRedWarningDisplayModel
import es.zenritec.coretemp.presentation.model.DefaultRedWarningDisplayModel
import es.zenritec.coretemp.presentation.model.RedWarningDisplayModel
import es.zenritec.coretemp.presentation.viewmodel.BaseViewModel
import es.zenritec.warnings.domain.GetWarningExtremeAlertUseCase
import es.zenritec.warnings.presentation.mapper.WarningDisplayMapper
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class RedWarningBottomSheetViewModel @Inject constructor(
    val extremeAlertUseCase: GetWarningExtremeAlertUseCase,
    val warningMapper: WarningDisplayMapper,
    cuc: ConfigurationUseCase,
) : BaseViewModel(cuc) {

    data class UiState(
        val warning: RedWarningDisplayModel?)

    private val uiStateFlow = MutableStateFlow(
        UiState(warning = null)
    )
    val uiState = uiStateFlow.asStateFlow()

    override fun onEvent(event: Any?) {
        /**
         * Events that are not a Pair are ignored; the first element may be null.
         */
        val pair = event as? Pair<*, *> ?: return
        val model = pair.first as DefaultRedWarningDisplayModel?
        // A default model received outside the splash is shown without a backend call
        if (!(pair.second as Boolean) && model.isNotNull()) {
            uiStateFlow.value = UiState(warning = RedWarningDisplayModel.Default(model!!))
            return
        }

        /**
         * Reached when the flag is true or no model came, so a null model never reaches the
         * default branch.
         */
        viewModelScope.launch {
            // The alert is mapped and replaces the whole state; an error leaves the state as it is.
            val sub2 = createSubscriber({ alert ->
                val redWarning: CustomRedWarningDisplayModel = warningMapper.transform(alert as WarningExtremeAlert)
                uiStateFlow.value = UiState(RedWarningDisplayModel.Custom(redWarning))
            }, { _ -> }, false)
            // The subscriber is handed to the use case, whose result reaches the callbacks above.
            extremeAlertUseCase.getWarningExtremeAlert(sub2)
        }
    }

}
