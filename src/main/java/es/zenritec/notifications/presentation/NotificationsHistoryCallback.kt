package es.zenritec.notifications.presentation

import es.zenritec.coretemp.presentation.model.customview.ImageInfoType
import es.zenritec.notifications.domain.model.NotificationHistory
import es.zenritec.notifications.presentation.model.NotificationHistoryDisplayModel
import kotlinx.coroutines.flow.update

/**
 * [mode] selects the callback: 0 marks loaded notifications as seen, 1 and 2 handle a request error,
 * 3 handles a loading error with an empty list, any other value publishes the seen notifications.
 */
class NotificationsHistoryCallback(val model: NotificationsHistoryViewModel, val mode: Int) : Function1<Any, Unit> {
    override fun invoke(result: Any) {
        when (mode) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val mapModels = model.displayMapper.mapList(result as List<NotificationHistory>)
                // Mode 4 falls to the else branch, so seen notifications end up published in
                // uiState.
                model.seenItNotification(mapModels, NotificationsHistoryCallback(model, 4))
            }
            1, 2 -> model.showError(true)
            3 -> model.mutableUiState.update {
                it.copy(notifications = emptyList(), infoType = ImageInfoType.EmptyData)
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val list = result as List<NotificationHistoryDisplayModel>
                model.mutableUiState.update {
                    // An empty list shows the empty-data state rather than success.
                    it.copy(notifications = list, infoType = if (list.isEmpty()) ImageInfoType.EmptyData else ImageInfoType.SuccessData)
                }
                model.updateToolbar(null)
            }
        }
    }

}
