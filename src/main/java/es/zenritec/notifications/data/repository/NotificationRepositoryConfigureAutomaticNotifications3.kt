/*
 * Emits the given throwable as an error response through BaseRepository.toErrorResponse, for the
 * automatic notification configuration flow.
 */
package es.zenritec.notifications.data.repository

import es.zenritec.core.data.repository.BaseRepository
import es.zenritec.core.domain.helper.DataResponse
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<DataResponse<Boolean>>.configureAutomaticNotifications3(error: Throwable) {
    emit(BaseRepository.toErrorResponse(error))
}
