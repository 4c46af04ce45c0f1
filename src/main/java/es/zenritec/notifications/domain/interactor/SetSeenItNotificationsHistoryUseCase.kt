package es.zenritec.notifications.domain.interactor

import es.zenritec.core.domain.helper.Subscriber
import es.zenritec.coretemp.domain.interactor.BaseUseCase
import es.zenritec.notifications.domain.contract.NotificationsRepositoryContract
import es.zenritec.notifications.domain.model.NotificationHistory
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject

class SetSeenItNotificationsHistoryUseCase @Inject constructor(
    private val notificationsRepositoryContract: NotificationsRepositoryContract,
    dispatcher: CoroutineDispatcher,
) : BaseUseCase(dispatcher) {

    /**
     * Forwards the list to markNotificationsAsRead. The meaning of the Int the subscriber receives
     * is set by the repository.
     */
    suspend fun setSeenItNotificationsHistory(list: ArrayList<NotificationHistory>, subscriber: Subscriber<Int>) {
        subscribe(notificationsRepositoryContract.setSeenItNotificationsHistory(list), subscriber)
    }
}
