/*
 * Removes one notification within its group through the repository's shared removal logic, then
 * wraps the boolean result and emits it to the collector.
 */
package es.zenritec.notifications.data

import es.zenritec.core.domain.helper.DataResponse
import kotlinx.coroutines.flow.FlowCollector

internal class RemoveNotificationFlow(
    private val repository: NotificationRepository,
    private val notificationId: String,
    private val groupId: String
) {
    suspend operator fun invoke(collector: FlowCollector<DataResponse<Boolean>>) {
        // Same call as the geo flow, but here both ids are supplied instead of a null first
        // argument.
        val isRemove = repository.removeNotificationLogic(notificationId, groupId)
        val response = repository.toDataResponse(isRemove)
        collector.emit(response)
    }
}
