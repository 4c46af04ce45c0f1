/*
 * Passes its fixed notification list to the history DAO's upsertAll, then emits one success
 * response carrying true.
 */
package es.zenritec.notifications.data.repository

import es.zenritec.core.domain.helper.DataResponse
import kotlinx.coroutines.flow.FlowCollector

internal class NotificationRepositorySetUnreadNotificationsHistory(
    private val repository: NotificationRepository,
    private val notifications: List<NotificationHistoryEntity>
) {
    suspend operator fun invoke(collector: FlowCollector<DataResponse<Boolean>>) {
        // Emission follows this call, so if upsertAll throws, no success is emitted.
        repository.realmHistoryDao.upsertAll(notifications)
        collector.emit(with(repository) { true.toSuccessResponse() })
    }
}
