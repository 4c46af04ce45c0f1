/*
 * Declares the notification operations the use cases call. Every method returns Flow<Any?>, so
 * this contract does not fix the type of emitted values and each caller has to cast what it
 * receives.
 */
package es.zenritec.notifications.domain

import es.zenritec.notifications.domain.model.NotificationHistory
import kotlinx.coroutines.flow.Flow

interface NotificationsRepositoryContract {

    fun isGeoPoiNotificationTracking(): Flow<Any?>
    /**
     * Requires an ArrayList, while the read counterpart below accepts any List.
     */
    fun setUnreadNotificationsHistory(ids: ArrayList<String>): Flow<Any?>

    fun setReadNotificationsHistory(ids: List<String>): Flow<Any?>

    fun getNotificationsHistory(): Flow<Any?>

    fun updateGeoNotification(notificationType: String): Flow<Any?>

    fun getPoiNotificationByType(notificationType: String): Flow<Any?>

    fun updateNotification(poiId: String, notificationType: String): Flow<Any?>

    fun updateTopicsSubscriptions(topic: String, isSubscribed: Boolean): Flow<Any?>

    fun howManyGeoNotifications(): Flow<Any?>

    fun removeNotification(poiId: String, notificationType: String): Flow<Any?>

    fun removeGeoNotification(notificationType: String): Flow<Any?>

    fun getUnreadNotificationsCounter(): Flow<Any?>

    fun getGeoPoiNotificationByType(notificationType: String): Flow<Any?>

    fun removeNotificationType(id: String): Flow<Any?>

    /**
     * Elements are String?, so implementations may receive null ids in the list.
     */
    fun removeNotificationsHistory(ids: ArrayList<String?>): Flow<Any?>

    fun insertOrUpdateNotificationHistory(notificationHistory: NotificationHistory): Flow<Any?>

    fun configureAutomaticNotifications(): Flow<Any?>

}
