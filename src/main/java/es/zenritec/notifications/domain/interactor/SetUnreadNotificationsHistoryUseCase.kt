package es.zenritec.notifications.domain.interactor

import es.zenritec.core.domain.helper.Subscriber
import es.zenritec.coretemp.domain.interactor.BaseUseCase
import es.zenritec.notifications.domain.contract.NotificationsRepositoryContract
import es.zenritec.notifications.domain.model.NotificationHistory
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject

class SetUnreadNotificationsHistoryUseCase @Inject constructor(
    private val notificationsRepositoryContract: NotificationsRepositoryContract,
    dispatcher: CoroutineDispatcher,
) : BaseUseCase(dispatcher) {

    /**
     * This calls updateNotificationHistory, not markNotificationsAsRead. The subscriber gets the
     * repository's Int result.
     */
    suspend fun setUnreadNotificationsHistory(list: ArrayList<NotificationHistory>, subscriber: Subscriber<Int>) {
        subscribe(notificationsRepositoryContract.setUnreadNotificationsHistory(list), subscriber)
    }

}
