/*
 * Reads the saved configuration entity from shared preferences, maps it to domain settings and
 * emits one response: success with the mapped settings, or an EmptyError when nothing is stored.
 */
package es.zenritec.storage.data.repository

import es.zenritec.core.domain.extensions.isNotNull
import es.zenritec.core.domain.helper.BaseError
import es.zenritec.core.domain.helper.DataResponse
import es.zenritec.core.domain.model.ConfigurationSettings
import es.zenritec.storage.data.model.entity.ConfigurationEntity
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the stored configuration, or an EmptyError when none is saved.
 */
private suspend fun FlowCollector<DataResponse<ConfigurationSettings>>.getCompleteConfigurationCollector(
    repo: ConfigurationRepository
) {
    val configurationEntity: ConfigurationEntity? =
        repo.configurationApi.sharedPreferencesHelper.getConfiguration()
    val result: DataResponse<ConfigurationSettings> = if (configurationEntity.isNotNull()) {
        DataResponse.SuccessResponse(
            repo.configurationEntityMapper.toConfigurationSettings(
                configurationEntity!!
            )
        )
    } else {
        DataResponse.ErrorResponse(BaseError.EmptyError)
    }
    // Exactly one value is emitted per collection, whichever branch was taken.
    this.emit(result)
}
