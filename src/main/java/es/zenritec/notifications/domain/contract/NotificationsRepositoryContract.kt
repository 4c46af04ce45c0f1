package es.zenritec.notifications.domain.contract

import es.zenritec.core.domain.model.Poi
import es.zenritec.coretemp.presentation.model.NotificationsConfigTypes
import es.zenritec.notifications.domain.model.NotificationHistory
import es.zenritec.notifications.domain.model.PoiNotification
import kotlinx.coroutines.flow.Flow

interface NotificationsRepositoryContract {

    fun getNotificationsHistory(): Flow<Result<List<NotificationHistory>>>

    fun migrateNotifications(): Flow<Result<Boolean>>

    fun updateNotification(poi: Poi): Flow<Result<Boolean>>

    fun removeNotification(poi: Poi): Flow<Result<Boolean>>

    fun removeNotifications(
        types: NotificationsConfigTypes,
        current: Boolean,
        notifications: List<PoiNotification>
    ): Flow<Result<Boolean>>

    fun updateGeoNotifications(): Flow<Result<Boolean>>

    fun insertOrUpdateNotificationHistory(history: NotificationHistory): Flow<Result<Long>>

    fun updateTopicsSubscriptions(topics: String, enabled: Boolean, isGeo: Boolean): Flow<Result<Unit>>

    fun getUnreadNotificationsCounter(): Flow<Result<Int>>

    fun setSeenItNotificationsHistory(list: List<NotificationHistory>): Flow<Result<Unit>>

    fun configureAutomaticNotifications(): Flow<Result<Unit>>

    fun removeNotificationsHistory(list: List<NotificationHistory>): Flow<Result<Unit>>

    fun setReadNotificationByTitle(title: String): Flow<Result<Unit>>

    fun setUnreadNotificationsHistory(list: List<NotificationHistory>): Flow<Result<Unit>>

    fun getAllPoiNotification(): Flow<Result<List<PoiNotification>>>

    fun removeAllGeoNotifications(): Flow<Result<Boolean>>

    fun setReadNotificationsHistory(list: List<NotificationHistory>): Flow<Result<Unit>>

    fun updateNotifications(
        types: NotificationsConfigTypes,
        current: Boolean,
        notifications: List<PoiNotification>
    ): Flow<Result<Boolean>>
}
