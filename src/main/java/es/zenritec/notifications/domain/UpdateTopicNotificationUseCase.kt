package es.zenritec.notifications.domain

import es.zenritec.core.domain.helper.Subscriber
import es.zenritec.coretemp.domain.interactor.BaseUseCase
import kotlinx.coroutines.CoroutineDispatcher

internal class UpdateTopicNotificationUseCase(
    val repository: NotificationsRepositoryContract,
    dispatcher: CoroutineDispatcher
) : BaseUseCase(dispatcher) {
    suspend fun updateTopicNotificationUseCase(
        typeNotification: String,
        activate: Boolean,
        subscriber: Subscriber<Unit>
    ) {
        // activate is passed unchanged to updateTopicsSubscriptions for this type. That call runs
        // before execute receives its result.
        subscribe(
            repository.updateTopicsSubscriptions(
                typeNotification,
                activate
            ), subscriber
        )
    }
}
