package es.zenritec.notifications.domain

import es.zenritec.notifications.domain.model.NotificationHistory
import kotlinx.coroutines.flow.Flow

interface NotificationsRepositoryContract {

    fun getNotificationTypes(): Flow<Any?>
    fun saveNotificationTypes(types: ArrayList<Any?>): Flow<Any?>

    fun saveNotificationsHistory(history: List<Any?>): Flow<Any?>

    fun getNotificationsHistory(): Flow<Any?>

    fun getNotificationHistoryByType(type: String): Flow<Any?>

    fun getNotificationStatus(type: String): Flow<Any?>

    fun saveNotificationStatus(type:String, status: String): Flow<Any?>

    fun updateNotificationEnabled(type: String, enabled: Boolean): Flow<Any?>

    fun getNotificationSettings(): Flow<Any?>

    fun clearNotifications(): Flow<Any?>

    fun removeNotificationStatus(type: String, status: String): Flow<Any?>

    fun removeGeoNotificationStatus(key: String): Flow<Any?>

    fun getUnreadNotificationsCounter(): Flow<Any?>

    fun getGeoNotificationStatus(key: String): Flow<Any?>

    fun removeNotificationType(id: String): Flow<Any?>

    fun removeNotificationsHistory(ids: ArrayList<Any?>): Flow<Any?>

    fun insertOrUpdateNotificationHistory(notificationHistory: NotificationHistory): Flow<Any?>

    fun configureAutomaticNotifications(): Flow<Any?>

}
