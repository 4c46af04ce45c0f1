/*
 * Filters the configuration API's enabled notifications over sections and stores any as a
 * BookmarksEntity named "current". On success it sets the IS_NOTIFICATION_GEO_ENABLED preference
 * to true, then emits the Boolean outcome.
 */
package es.zenritec.notifications.data.repository

import es.zenritec.core.domain.helper.DataResponse
import es.zenritec.coretemp.data.model.BookmarksEntity
import es.zenritec.coretemp.data.sections
import es.zenritec.notifications.data.extension.filterEnabledNotifications
import kotlinx.coroutines.flow.FlowCollector

internal class NotificationRepositoryUpdateGeoNotifications(
    private val repository: NotificationRepository
) {

    suspend operator fun invoke(collector: FlowCollector<DataResponse<Boolean>>) {

        val entity = repository.configurationApi
        val filteredList = entity.filterEnabledNotifications(
            sections,
            addTitle = false
        )

        // An empty filtered list counts as success with nothing stored, so the preference is still
        // set and true is emitted.
        val isSuccessful = if (filteredList.isEmpty()) {
            true
        } else {
            val bookmarksEntity =
                BookmarksEntity("current", filteredList)
            repository.updateOrRemoveNotification(bookmarksEntity)
        }

        if (isSuccessful) {
            repository.configurationApi.sharedPreferencesHelper.setBooleanPreference(
                "IS_NOTIFICATION_GEO_ENABLED",
                true
            )
        }
        // A false result from updateOrRemoveNotification still goes out through toSuccessResponse,
        // not as an error response.
        collector.emit(with(repository) { isSuccessful.toSuccessResponse() })
    }
}
