/*
 * Deletes the given notification history entries through the repository, handing its flow with the
 * caller's subscriber to the inherited subscribe; the dispatcher only reaches the BaseUseCase
 * constructor.
 */
package es.zenritec.notifications.domain.interactor

import es.zenritec.core.domain.helper.Subscriber
import es.zenritec.coretemp.domain.interactor.BaseUseCase
import es.zenritec.notifications.domain.contract.NotificationsRepositoryContract
import es.zenritec.notifications.domain.model.NotificationHistory
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject

class RemoveNotificationsHistoryUseCase @Inject constructor(
	private val repository: NotificationsRepositoryContract,
	dispatcher: CoroutineDispatcher
) : BaseUseCase(dispatcher) {
	/**
	 * The list is forwarded as passed, with no filtering here.
	 */
	suspend fun removeNotificationsHistory(loc: ArrayList<NotificationHistory>, subscriber: Subscriber<Any>) =
		subscribe(repository.removeNotificationsHistory(loc), subscriber)
}
