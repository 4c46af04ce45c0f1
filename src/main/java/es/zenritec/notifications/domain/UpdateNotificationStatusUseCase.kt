package es.zenritec.notifications.domain

import es.zenritec.core.domain.helper.Subscriber
import es.zenritec.coretemp.domain.interactor.BaseUseCase
import kotlinx.coroutines.CoroutineDispatcher

class UpdateNotificationStatusUseCase constructor(
    private val repository: NotificationsRepositoryContract,
    dispatcher: CoroutineDispatcher
) : BaseUseCase(dispatcher)  {

    suspend fun updateNotificationGeoStatus( typeNotification: String, subscriber: Subscriber<Unit> ){
        // Only the type is sent, through updateGeoNotification. Unlike
        // updateNotificationStatus, no status value is passed.
        subscribe(repository.updateGeoNotification(typeNotification), subscriber)
    }

    suspend fun updateNotificationStatus( typeNotification: String, status: String, subscriber: Subscriber<Unit> ){
        // Type and status reach updateNotification in that order.
        subscribe(repository.updateNotification(typeNotification,status), subscriber)
    }

}
