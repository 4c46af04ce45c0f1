package es.zenritec.notifications.domain.interactor

import es.zenritec.core.domain.helper.Subscriber
import es.zenritec.coretemp.domain.interactor.BaseUseCase
import es.zenritec.notifications.domain.contract.NotificationsRepositoryContract
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.map
import javax.inject.Inject

class GetPoiNotificationsUseCase @Inject constructor(
    private val repository: NotificationsRepositoryContract,
    dispatcher: CoroutineDispatcher,
) : BaseUseCase(dispatcher) {

    /**
     * The subscriber gets every favourite with its notification flag; a failed read reaches onError.
     */
    suspend fun getAllPoiNotification(subscriber: Subscriber<Any?>) =
        subscribe(repository.getAllPoiNotification().map { it.getOrThrow() }, subscriber)
}
