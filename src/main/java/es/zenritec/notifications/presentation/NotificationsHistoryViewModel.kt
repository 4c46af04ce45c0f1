package es.zenritec.notifications.presentation

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import es.zenritec.coretemp.domain.interactor.ConfigurationUseCase
import es.zenritec.coretemp.presentation.analytics.model.EventTrackDisplayModel
import es.zenritec.coretemp.presentation.model.customview.ImageInfoType
import es.zenritec.coretemp.presentation.model.customview.ToolbarActionModeDisplayModel
import es.zenritec.coretemp.presentation.model.customview.ToolbarIconType
import es.zenritec.coretemp.presentation.model.customview.ToolbarType
import es.zenritec.coretemp.presentation.navigation.ScreenFlowStatus
import es.zenritec.coretemp.presentation.viewmodel.BaseToolbarViewModel
import es.zenritec.notifications.domain.interactor.GetNotificationHistoryUseCase
import es.zenritec.notifications.domain.interactor.RemoveNotificationsHistoryUseCase
import es.zenritec.notifications.domain.interactor.SetReadNotificationsHistoryUseCase
import es.zenritec.notifications.domain.interactor.SetSeenItNotificationsHistoryUseCase
import es.zenritec.notifications.domain.interactor.SetUnreadNotificationsHistoryUseCase
import es.zenritec.notifications.domain.model.NotificationHistory
import es.zenritec.notifications.presentation.mapper.NotificationHistoryDisplayMapper
import es.zenritec.notifications.presentation.model.NotificationHistoryAction
import es.zenritec.notifications.presentation.model.NotificationHistoryDisplayModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The notification inbox: loads the stored history, marks what is shown as seen, and reads,
 * unreads or deletes one notification (swipe) or the selected ones (edit mode toolbar).
 */
@HiltViewModel
class NotificationsHistoryViewModel @Inject constructor(
    configurationUseCase: ConfigurationUseCase,
    val displayMapper: NotificationHistoryDisplayMapper,
    private val getNotificationHistoryUseCase: GetNotificationHistoryUseCase,
    private val setSeenItNotificationsHistoryUseCase: SetSeenItNotificationsHistoryUseCase,
    private val setReadNotificationsHistoryUseCase: SetReadNotificationsHistoryUseCase,
    private val setUnreadNotificationsHistoryUseCase: SetUnreadNotificationsHistoryUseCase,
    private val removeNotificationsHistoryUseCase: RemoveNotificationsHistoryUseCase
) : BaseToolbarViewModel(configurationUseCase, null) {

    /**
     * selectedIds are the ids whose system notifications the fragment cancels; trackModel is the
     * next analytics event to send.
     */
    data class NotificationHistoryUiState(
        @JvmField val notifications: List<NotificationHistoryDisplayModel> = emptyList(),
        @JvmField val editMode: Boolean = false,
        @JvmField val selectedIds: List<Long> = emptyList(),
        @JvmField val infoType: ImageInfoType? = null,
        @JvmField val trackModel: EventTrackDisplayModel? = null
    ) {
        companion object {
            /**
             * Copy in the form the handlers call it: a set bit i of [mask] keeps the state's own
             * value for the i-th field instead of the one passed.
             */
            @JvmStatic
            fun copyWith(
                state: NotificationHistoryUiState,
                notifications: List<NotificationHistoryDisplayModel>?,
                editMode: Boolean,
                selectedIds: List<Long>?,
                infoType: ImageInfoType?,
                trackModel: EventTrackDisplayModel?,
                mask: Int
            ) = NotificationHistoryUiState(
                notifications = if (mask and 1 != 0) state.notifications else notifications.orEmpty(),
                editMode = if (mask and 2 != 0) state.editMode else editMode,
                selectedIds = if (mask and 4 != 0) state.selectedIds else selectedIds.orEmpty(),
                infoType = if (mask and 8 != 0) state.infoType else infoType,
                trackModel = if (mask and 16 != 0) state.trackModel else trackModel
            )
        }
    }

    @JvmField
    val mutableUiState = MutableStateFlow(NotificationHistoryUiState())

    @JvmField
    val uiState: StateFlow<NotificationHistoryUiState> = mutableUiState.asStateFlow()

    /** The screen flow under the name the handlers use. */
    @JvmField
    val screenFlowStatus = mutableScreenFlow

    /** The loaded domain items, so that a display item can be handed back to the use cases. */
    private var history: List<NotificationHistory> = emptyList()

    override fun handleEvent(event: Any?) {
        updateToolbar(null)
        loadHistory()
    }

    private fun loadHistory() {
        viewModelScope.launch {
            getNotificationHistoryUseCase.getNotificationsHistory(
                createSubscriber(
                    onSuccess = { result ->
                        @Suppress("UNCHECKED_CAST")
                        history = (result as? List<NotificationHistory>).orEmpty()
                        NotificationsHistoryCallback(this@NotificationsHistoryViewModel, 0).invoke(history)
                    },
                    onError = { NotificationsHistoryCallback(this@NotificationsHistoryViewModel, 3).invoke(it ?: Unit) }
                )
            )
        }
    }

    /**
     * Marks the unseen items as seen; [onDone] then publishes the list, whatever the outcome.
     */
    fun seenItNotification(list: List<NotificationHistoryDisplayModel>, onDone: (Any) -> Unit) {
        val unseen = toDomain(list.filter { !it.isSeenIt })
        if (unseen.isEmpty()) {
            onDone(list)
            return
        }
        viewModelScope.launch {
            setSeenItNotificationsHistoryUseCase.setSeenItNotificationsHistory(
                unseen,
                createSubscriber(onSuccess = { onDone(list) }, onError = { onDone(list) })
            )
        }
    }

    fun showError(show: Boolean) {
        if (show) {
            mutableUiState.update { it.copy(infoType = ImageInfoType.ErrorData) }
        }
    }

    fun handleAction(action: NotificationHistoryAction) {
        when (action) {
            is NotificationHistoryAction.Load -> {
                // Opening a notification reads it and follows its link, if it has one.
                if (!action.notification.isRead) {
                    setRead(true, arrayListOf(action.notification), false)
                }
                action.notification.uri?.let { navigateToUri(it) }
            }
            is NotificationHistoryAction.Select -> {
                val notifications = mutableUiState.value.notifications.map {
                    if (it.id == action.notification.id) it.copy(selected = !it.selected) else it
                }
                mutableUiState.update { it.copy(notifications = notifications, editMode = true) }
                updateToolbar(buildToolbarModel(notifications))
            }
            is NotificationHistoryAction.Read -> setRead(true, action.notifications, true)
            is NotificationHistoryAction.Unread -> setRead(false, action.notifications, true)
            is NotificationHistoryAction.Delete -> delete(action.notifications)
        }
    }

    fun onSwipeLeft(item: NotificationHistoryDisplayModel) {
        delete(arrayListOf(item))
    }

    fun onSwipeRight(item: NotificationHistoryDisplayModel) {
        setRead(!item.isRead, arrayListOf(item), true)
    }

    private fun setRead(read: Boolean, notifications: List<NotificationHistoryDisplayModel>, refresh: Boolean) {
        if (notifications.isEmpty()) return
        viewModelScope.launch {
            val subscriber = createSubscriber(
                onSuccess = { HistoryConfirmedHandler(this@NotificationsHistoryViewModel, read, notifications, refresh).invoke(true) },
                onError = { showError(true) }
            )
            if (read) {
                setReadNotificationsHistoryUseCase.setReadNotificationsHistory(toDomain(notifications), subscriber)
            } else {
                setUnreadNotificationsHistoryUseCase.setUnreadNotificationsHistory(toDomain(notifications), subscriber)
            }
        }
    }

    private fun delete(notifications: List<NotificationHistoryDisplayModel>) {
        if (notifications.isEmpty()) return
        viewModelScope.launch {
            removeNotificationsHistoryUseCase.removeNotificationsHistory(
                toDomain(notifications),
                createSubscriber(
                    onSuccess = { HistoryFlagHandler(this@NotificationsHistoryViewModel, true, notifications, 1).invoke(true) },
                    onError = { showError(true) }
                )
            )
        }
    }

    /**
     * After a read (true), unread (false) or delete (null): the items leave edit mode, their system
     * notifications are cancelled and, with [refresh], the history is loaded again.
     */
    fun onHistoryActionResult(read: Boolean?, active: Boolean, notifications: List<*>, refresh: Boolean) {
        val ids = notifications.filterIsInstance<NotificationHistoryDisplayModel>().map { it.id }
        mutableUiState.update { it.copy(editMode = false, selectedIds = ids) }
        updateToolbar(null)
        if (refresh) {
            loadHistory()
        }
    }

    private fun toDomain(list: List<NotificationHistoryDisplayModel>): ArrayList<NotificationHistory> {
        val ids = list.map { it.id }.toSet()
        return ArrayList(history.filter { it.id in ids })
    }

    /**
     * The edit-mode toolbar: back leaves edit mode, and read, unread and delete act on the
     * selected items; they are enabled only while something is selected.
     */
    fun buildToolbarModel(notifications: List<NotificationHistoryDisplayModel>): ToolbarActionModeDisplayModel {
        val selected = notifications.filter { it.selected }
        val enabled = selected.isNotEmpty()
        val readIcon = if (enabled && selected.all { it.isRead }) {
            ToolbarIconType.Unread(enabled, BulkActionHandler(this, notifications, 2))
        } else {
            ToolbarIconType.Read(enabled, BulkActionHandler(this, notifications, 1))
        }
        return ToolbarActionModeDisplayModel(
            type = ToolbarType.NotificationsHistory,
            leftIcon = ToolbarIconType.LightBack(BulkActionHandler(this, notifications, 0)),
            rightIcon = ToolbarIconType.DeleteItem(enabled, BulkActionHandler(this, notifications, 3)),
            rightTwoIcon = readIcon
        )
    }

    /**
     * A null model gives the plain toolbar, with back and the edit entry.
     */
    fun updateToolbar(actionMode: ToolbarActionModeDisplayModel?) {
        updateToolbar(
            type = ToolbarType.NotificationsHistory,
            leftIcon = ToolbarIconType.Back {
                if (actionMode == null) screenFlowStatus.value = ScreenFlowStatus.CommonFlow.NavBack
            },
            rightIcon = ToolbarIconType.Edit(HistoryHandler(this, 1)),
            actionDisplay = actionMode
        )
    }
}
