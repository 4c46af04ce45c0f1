package es.zenritec.notifications.domain.interactor

import es.zenritec.core.domain.helper.Subscriber
import es.zenritec.coretemp.domain.interactor.BaseUseCase
import es.zenritec.notifications.domain.contract.NotificationsRepositoryContract
import es.zenritec.notifications.domain.model.NotificationHistory
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.map
import javax.inject.Inject

class InsertOrUpdateNotificationHistoryUseCase @Inject constructor(
    private val repository: NotificationsRepositoryContract,
    dispatcher: CoroutineDispatcher,
) : BaseUseCase(dispatcher) {

    /**
     * The subscriber gets the id of the stored row; a failed write reaches onError.
     */
    suspend operator fun invoke(history: NotificationHistory, subscriber: Subscriber<Long>) =
        subscribe(repository.insertOrUpdateNotificationHistory(history).map { it.getOrThrow() }, subscriber)
}
