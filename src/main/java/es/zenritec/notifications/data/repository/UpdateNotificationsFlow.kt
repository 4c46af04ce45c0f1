/*
 * Builds update entities for a list of POIs under the given config types and alert flag, and emits
 * the Boolean outcome as a success response, or an error response if building throws.
 */
package es.zenritec.notifications.data.repository

import es.zenritec.core.domain.helper.DataResponse
import es.zenritec.core.domain.model.Poi
import es.zenritec.coretemp.presentation.model.NotificationsConfigTypes
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

internal fun NotificationRepository.updateNotificationsFlow(
    configTypes: NotificationsConfigTypes,
    alert: Boolean,
    notificationsUpdate: List<Poi>
): Flow<DataResponse<Boolean>> = flow {
    emit(successResponse(buildUpdateEntities(configTypes, alert, notificationsUpdate, false)))
}.catch { emit(toErrorResponse(it)) }
