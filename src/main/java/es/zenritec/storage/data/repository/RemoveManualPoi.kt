/*
 * Removes the stored manual POI and emits true.
 */
package es.zenritec.storage.data.repository

import es.zenritec.core.domain.helper.DataResponse
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<DataResponse<Boolean>>.emitRemoveManualPoi(
    repository: ConfigurationRepository,
) {
    repository.configurationApi.run {
        val editor = sharedPreferencesHelper.preferences.edit()
        editor.remove("MANUAL_POI_KEY")
        // apply() writes asynchronously, so the emitted true does not wait for the disk write.
        editor.apply()
    }
    emit(value = DataResponse.SuccessResponse(data = true))
}
