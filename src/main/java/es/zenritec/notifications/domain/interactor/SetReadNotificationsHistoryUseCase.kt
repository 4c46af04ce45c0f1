package es.zenritec.notifications.domain.interactor

import es.zenritec.core.domain.helper.Subscriber
import es.zenritec.coretemp.domain.interactor.BaseUseCase
import es.zenritec.notifications.domain.contract.NotificationsRepositoryContract
import es.zenritec.notifications.domain.model.NotificationHistory
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.flatMapConcat

class SetReadNotificationsHistoryUseCase(
	private val repository: NotificationsRepositoryContract,
	dispatcher: CoroutineDispatcher
) : BaseUseCase(dispatcher) {
	/**
	 * Hands the whole list to insertNotificationHistory as given, with no filtering here.
	 */
	suspend fun setReadNotificationsHistory(notifications: List<NotificationHistory>, subscriber: Subscriber<Any>) =
		subscribe(repository.setReadNotificationsHistory(notifications), subscriber)

	/**
	 * The title is passed as the argument of deleteNotificationById, so matching is left to the
	 * repository.
	 */
	suspend fun setReadNotificationsByTitle(title: String, subscriber: Subscriber<Any>) =
		subscribe(repository.setReadNotificationByTitle(title), subscriber)

	/**
	 * Marks read the history entries whose id is [id].
	 */
	suspend fun setAsRead(id: String, subscriber: Subscriber<Any>) =
		subscribe(repository.getNotificationsHistory().flatMapConcat { result ->
			repository.setReadNotificationsHistory(result.getOrDefault(emptyList()).filter { it.id.toString() == id })
		}, subscriber)
}
