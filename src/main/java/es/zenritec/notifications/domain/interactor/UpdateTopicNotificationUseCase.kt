package es.zenritec.notifications.domain.interactor

import es.zenritec.core.domain.helper.Subscriber
import es.zenritec.coretemp.domain.interactor.BaseUseCase
import es.zenritec.notifications.domain.contract.NotificationsRepositoryContract
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class UpdateTopicNotificationUseCase @Inject constructor(
    private val notificationsRepositoryContract: NotificationsRepositoryContract,
    dispatcher: CoroutineDispatcher,
) : BaseUseCase(dispatcher) {

    /**
     * By default the topic is disabled and propagateLater is true. Callers that want it enabled,
     * or propagateLater false, must pass those flags.
     */
    suspend fun updateTopicNotificationUseCase(
        topic: String,
        enabledState: Boolean = false,
        propagateLater: Boolean = true,
        subscriber: Subscriber<Any?>
    ) {
        subscribe(notificationsRepositoryContract.updateTopicsSubscriptions(topic, enabledState, propagateLater), subscriber)
    }
}
