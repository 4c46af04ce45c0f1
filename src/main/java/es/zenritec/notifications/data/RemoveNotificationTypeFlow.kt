/*
 * Asks the server to remove a notification set by type, and deletes local rows of that type only
 * when the reply is HTTP 200. The collector always gets one boolean response: false for any other
 * status, leaving local data untouched, and true after the local delete.
 */
package es.zenritec.notifications.data

import es.zenritec.core.domain.helper.DataResponse
import kotlinx.coroutines.flow.FlowCollector
import java.net.HttpURLConnection

internal class RemoveNotificationTypeFlow(
    private val repository: NotificationRepository,
    private val type: String
) {
    suspend operator fun invoke(collector: FlowCollector<DataResponse<Boolean>>) {
        with(repository) {
            // The app id fills both leading arguments, and the type is lowercased for the request
            // only, while the local delete uses its original casing.
            val response = notificationsApi.service.removeNotificationSet(
                configurationApi.appId(),
                configurationApi.appId(),
                type.lowercase()
            )
            // Only drop the local entry when the server accepted the removal
            if (response.code != HttpURLConnection.HTTP_OK) {
                // Returning here keeps the DAO delete below from running on a refused request.
                val notification = toDataResponse(false)
                collector.emit(notification)
                return
            }
            notificationDao.deleteByType(type)
            val notification = toDataResponse(true)
            collector.emit(notification)
        }
    }
}
