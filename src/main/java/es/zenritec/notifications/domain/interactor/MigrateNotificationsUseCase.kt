/*
 * Exposes the repository's notification migration as a use case, handing its flow with the
 * caller's subscriber to the inherited subscribe.
 */
package es.zenritec.notifications.domain.interactor

import es.zenritec.core.domain.helper.Subscriber
import es.zenritec.coretemp.domain.interactor.BaseUseCase
import es.zenritec.notifications.domain.contract.NotificationsRepositoryContract
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject

class MigrateNotificationsUseCase @Inject constructor(
    private val repository: NotificationsRepositoryContract,
    dispatcher: CoroutineDispatcher,
) : BaseUseCase(dispatcher) {
    /**
     * The repository is called anew on each invocation, and its items reach the subscriber
     * unmapped.
     */
    suspend fun migrateNotifications(subscriber: Subscriber<Any>) =
        subscribe(repository.migrateNotifications(), subscriber)
}
