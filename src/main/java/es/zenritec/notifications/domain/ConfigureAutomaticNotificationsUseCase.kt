/*
 * Passes the repository's automatic-notification configuration result, together with the caller's
 * subscriber, to the inherited subscribe. The dispatcher is handed only to BaseUseCase.
 */
package es.zenritec.notifications.domain

import es.zenritec.core.domain.helper.Subscriber
import es.zenritec.coretemp.domain.interactor.BaseUseCase
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject

class ConfigureAutomaticNotificationsUseCase @Inject constructor(
    private val notificationsRepositoryContract: NotificationsRepositoryContract,
    dispatcher: CoroutineDispatcher,
) : BaseUseCase(dispatcher) {

    suspend fun configureAutomaticNotifications(subscriber: Subscriber<*>) {
        // The repository method runs in this coroutine before subscribe is entered.
        subscribe(notificationsRepositoryContract.configureAutomaticNotifications(), subscriber)
    }
}
