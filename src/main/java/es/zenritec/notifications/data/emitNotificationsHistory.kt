/*
 * Reads all stored notification history rows, maps them to domain history entries and emits them
 * as a data response. If the DAO returns null, it emits an empty error instead.
 */
package es.zenritec.notifications.data

import es.zenritec.core.domain.helper.BaseError
import es.zenritec.core.domain.helper.DataResponse
import es.zenritec.notifications.domain.model.NotificationHistory
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<DataResponse<List<NotificationHistory>>>.emitNotificationsHistory(
    repository: NotificationRepository
) {
    val notificationsResponse =
        repository.notificationHistoryDao.findAll()

    when {
        // An empty list is not null, so it still reaches the mapper and is emitted as data.
        notificationsResponse != null -> {
            val notifications: List<NotificationHistory> =
                repository.notificationHistoryDbMapper.map(notificationsResponse)
            emit(repository.toDataResponse(data = notifications))
        }

        else -> emit(DataResponse.ErrorResponse(BaseError.EmptyError))
    }
}
