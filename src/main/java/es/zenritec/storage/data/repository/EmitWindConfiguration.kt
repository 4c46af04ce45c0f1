/*
 * Emits one success response carrying the wind unit of a freshly constructed
 * ConfigurationSettings, that is, its default value.
 */
package es.zenritec.storage.data.repository

import es.zenritec.core.domain.helper.DataResponse
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<DataResponse<String>>.emitWindConfiguration() {
    val settings = es.zenritec.core.domain.model.ConfigurationSettings()
    emit(value = DataResponse.SuccessResponse<String>(data = settings.windUnit))
}
