/*
 * Loads the warnings list. Each event shows a loader until day-grouped warnings exist and makes
 * sure a warning type is selected. It then asks GetWarningInfoUseCase for data through a
 * subscriber that the base class builds for the currently selected day tab. The subscriber's
 * callback runs onEvent again with the same event.
 */
package es.zenritec.warnings.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import es.zenritec.core.domain.model.ScheduleDay
import es.zenritec.coretemp.domain.interactor.ConfigurationUseCase
import es.zenritec.warnings.domain.GetWarningInfoUseCase
import es.zenritec.warnings.presentation.mapper.WarningDisplayMapper
import javax.inject.Inject
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class WarningViewModel @Inject constructor(
    val warningInfoUseCase: GetWarningInfoUseCase,
    mapper: WarningDisplayMapper,
    configurationUseCase: ConfigurationUseCase
) : BaseWarningViewModel(mapper, configurationUseCase) {

    override fun onEvent(eventType: Any?) {
        super.onEvent(eventType)
        if (allWarningsByDay == null) {
            showDefaultLoader()
        }
        // A pending refresh keeps any chosen warning type, or falls back to 0, and clears the flag
        // so it applies only once.
        if (isPendingRefresh) {
            uiStateFlow.update { it.copy(warningType = it.warningType ?: 0) }
            isPendingRefresh = false
        } else if (uiState.value.warningType == null) {
            uiStateFlow.update { it.copy(warningType = 0) }
        }

        // Falls back to ScheduleDay.DefaultWithInfo when no tab is selected (index -1) or the
        // index is past the end of tabs.
        val currentDay = uiState.value.tabs.getOrNull(uiState.value.currentTab ?: -1) ?: ScheduleDay.DefaultWithInfo

        viewModelScope.launch {
            val observer = createDaySubscriber(currentDay, false, null) {
                onEvent(eventType)
            }
            warningInfoUseCase.getWarningData(observer)
        }
    }

    override fun handleEvent(eventType: Any?) {
        toolbarTitle = "warnings_list"
        super.handleEvent(eventType)
    }
}
