/*
 * Reads the notification history through the DAO's runInTransaction, maps it to
 * NotificationHistory domain objects and emits them as success.
 */
package es.zenritec.notifications.data.repository

import es.zenritec.core.data.repository.BaseRepository
import es.zenritec.core.domain.helper.BaseError
import es.zenritec.core.domain.helper.DataResponse
import es.zenritec.notifications.domain.model.NotificationHistory
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<DataResponse<List<NotificationHistory>>>.getNotificationsHistory2(repository: NotificationRepository) {
    val result = repository.notificationHistoryDao.runInTransaction()
    if (result != null) {
        val notificationList =
            repository.notificationHistoryDbMapper.mapList(result)
        emit(BaseRepository.successResponse(notificationList)
        )
    } else {
        // A null DAO result becomes an EmptyError response; a non-null empty result still emits
        // success with an empty list.
        emit(DataResponse.ErrorResponse(BaseError.EmptyError))
    }
}
