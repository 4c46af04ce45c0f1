/*
 * Runs the repository's shared removal logic for a single geo id and emits the boolean outcome,
 * wrapped as a data response, to the collector.
 */
package es.zenritec.notifications.data

import es.zenritec.core.domain.helper.DataResponse
import kotlinx.coroutines.flow.FlowCollector

internal class RemoveGeoNotificationFlow(
    private val repository: NotificationRepository,
    private val geoId: String
) {
    suspend operator fun invoke(collector: FlowCollector<DataResponse<Boolean>>) {
        // Null goes in the notification id slot, and geoId takes the slot that the plain removal
        // flow fills with groupId.
        val isRemove = repository.removeNotificationLogic(null, geoId)
        val response = repository.toDataResponse(isRemove)
        collector.emit(response)
    }
}
