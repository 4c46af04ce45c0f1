/*
 * Callback that applies the result of adding or removing a poi from notifications to a
 * BaseNotificationViewModel. It is built with the view model, the affected poi and a mode, then
 * invoked with a success flag: mode 0 handles removal, and any other mode handles addition. On
 * success it pushes feedback and flips isSelected for the poi with the matching code. It then
 * re-sorts the list. On failure it asks the view model to show an error.
 */
package es.zenritec.notifications.presentation

import es.zenritec.core.domain.contract.ConfigurationRepositoryContract
import es.zenritec.coretemp.presentation.model.customview.BottomInfoType
import es.zenritec.coretemp.presentation.model.customview.FeedbackDisplayModel
import es.zenritec.coretemp.presentation.model.customview.FeedbackType
import es.zenritec.coretemp.presentation.model.customview.FeedbackTypeTitle
import es.zenritec.coretemp.presentation.navigation.ScreenFlowStatus
import es.zenritec.notifications.presentation.model.PoiNotificationDisplayModel
import kotlinx.coroutines.flow.update

/**
 * Implements (Boolean) -> Unit, so an instance can be passed directly wherever a success callback
 * is expected.
 */
class PoiNotificationUpdateFunction(
    private val viewModel: BaseNotificationViewModel,
    private val poiNotification: PoiNotificationDisplayModel,
    private val mode: Int
) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        // Only 0 counts as removal; for example, mode 1 or -1 both take the add branch.
        when (mode) {
            // Result of removing the poi from the notifications
            0 -> {
                if (success) {
                    viewModel.mutableScreenFlow.value = ScreenFlowStatus.CommonFlow.ShowFeedback(
                        FeedbackDisplayModel(FeedbackType.Success, FeedbackTypeTitle.NotificationPoiRemoved)
                    )
                    // update retries the lambda against the latest state until it applies, so
                    // concurrent changes are not lost; pois are matched by code, not by object
                    // identity.
                    viewModel.mutableUiState.update { oldState: BaseNotificationViewModel.UiState ->
                        oldState.copy(
                            poiNotifications = oldState.poiNotifications.map { oldPoi: PoiNotificationDisplayModel ->
                                if (oldPoi.poi.code == poiNotification.poi.code) {
                                    oldPoi.copy(isSelected = false)
                                } else {
                                    oldPoi
                                }
                            }.sortedWith(DISPLAY_POI_COMPARATOR)
                        )
                    }
                } else {
                    viewModel.showNotificationError()
                }
            }
            // Result of adding the poi to the notifications
            else -> {
                // Set before success is checked, so the analytic flag is raised for failed
                // additions too.
                viewModel.mutableUiState.update { oldState: BaseNotificationViewModel.UiState ->
                    oldState.copy(sendAddNotificationAnalytic = true)
                }
                val cu = viewModel.configurationUseCase
                if (success) {
                    if (poiNotification.poi.isForeign) {
                        val isSpain = cu.isSpain()
                        val repository: ConfigurationRepositoryContract = cu.configurationRepository
                        // The bottom warning needs a foreign poi, isSpain true and at least one of
                        // POLLEN or WARNINGS enabled; for example, a foreign poi in Spain with
                        // only WARNINGS enabled shows it.
                        if (isSpain &&
                            (repository.isSectionEnabled("POLLEN") || repository.isSectionEnabled("WARNINGS"))
                        ) {
                            viewModel.mutableScreenFlow.value =
                                ScreenFlowStatus.ErrorFlow.BottomErrorInfo(BottomInfoType.NotificationForeignValidation)
                        }
                    }
                    // Runs for every successful add, whether or not the foreign warning was set
                    // above.
                    viewModel.showNotificationAddedFeedback()
                    viewModel.mutableUiState.update { oldState: BaseNotificationViewModel.UiState ->
                        oldState.copy(
                            poiNotifications = oldState.poiNotifications.map { oldPoi ->
                                if (oldPoi.poi.code == poiNotification.poi.code) {
                                    oldPoi.copy(isSelected = true)
                                } else {
                                    oldPoi
                                }
                            }.sortedWith(DISPLAY_POI_COMPARATOR)
                        )
                    }
                } else {
                    viewModel.showNotificationError()
                }
            }
        }
    }
}
