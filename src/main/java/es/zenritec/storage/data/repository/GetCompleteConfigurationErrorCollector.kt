/*
 * Fallback for configuration reads that ignores the failure and emits a success holding
 * default-constructed settings, so downstream receives no error here.
 */
package es.zenritec.storage.data.repository

import es.zenritec.core.domain.helper.DataResponse
import es.zenritec.core.domain.model.ConfigurationSettings
import kotlinx.coroutines.flow.FlowCollector

/**
 * On error, emits the default configuration settings.
 */
private suspend fun FlowCollector<DataResponse<ConfigurationSettings>>.getCompleteConfigurationErrorCollector() {
    this.emit(DataResponse.SuccessResponse(ConfigurationSettings()))
}
