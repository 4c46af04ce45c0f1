/*
 * User actions on the history list: Load and Select carry one row, while Delete, Read and Unread
 * carry several.
 */
package es.zenritec.notifications.presentation.model

sealed class NotificationHistoryAction {
    data class Load(val notification: NotificationHistoryDisplayModel) : NotificationHistoryAction()
    /**
     * Each batch action keeps the ArrayList it was given, not a copy.
     */
    data class Delete(val notifications: ArrayList<NotificationHistoryDisplayModel>) :
        NotificationHistoryAction()

    data class Select(val notification: NotificationHistoryDisplayModel) :
        NotificationHistoryAction()

    data class Read(val notifications: ArrayList<NotificationHistoryDisplayModel>) :
        NotificationHistoryAction()

    data class Unread(val notifications: ArrayList<NotificationHistoryDisplayModel>) :
        NotificationHistoryAction()
}
