package es.zenritec.notifications.domain.interactor

import es.zenritec.core.domain.helper.Subscriber
import es.zenritec.coretemp.domain.interactor.BaseUseCase
import es.zenritec.notifications.domain.contract.NotificationsRepositoryContract
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject

class ConfigureAutomaticNotificationsUseCase @Inject constructor(
    private val repository: NotificationsRepositoryContract,
    dispatcher: CoroutineDispatcher,
) : BaseUseCase(dispatcher) {

    suspend fun configureAutomaticNotifications(subscriber: Subscriber<*>) =
        subscribe(repository.configureAutomaticNotifications(), subscriber)
}
