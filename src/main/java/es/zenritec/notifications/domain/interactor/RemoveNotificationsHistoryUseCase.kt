package es.zenritec.notifications.domain.interactor

import es.zenritec.core.domain.helper.Subscriber
import es.zenritec.coretemp.domain.interactor.BaseUseCase
import es.zenritec.notifications.domain.contract.NotificationsRepositoryContract
import kotlinx.coroutines.CoroutineDispatcher

class RemoveNotificationsHistoryUseCase(
	private val repository: NotificationsRepositoryContract,
	dispatcher: CoroutineDispatcher
) : BaseUseCase(dispatcher) {
	/**
	 * The loc list goes unchanged to deleteNotifications; an empty list is passed on with no check
	 * here.
	 */
	suspend fun removeNotificationsHistory(loc: ArrayList<String>, subscriber: Subscriber<Any>) =
		subscribe(repository.deleteNotifications(loc), subscriber)
}
