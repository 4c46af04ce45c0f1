/*
 * Wraps updateOrRemoveLogic for a single POI, with pressure mode off, in a flow that emits its
 * Boolean result or an error response.
 */
package es.zenritec.notifications.data.repository

import es.zenritec.core.domain.helper.DataResponse
import es.zenritec.core.domain.model.Poi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

internal fun NotificationRepository.updateNotificationFlow(poi: Poi): Flow<DataResponse<Boolean>> = flow {
    emit(successResponse(data = updateOrRemoveLogic(poi, isPressure = false)))
}.catch { emit(toErrorResponse(it)) }
