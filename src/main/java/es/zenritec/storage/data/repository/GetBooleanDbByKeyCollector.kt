package es.zenritec.storage.data.repository

import es.zenritec.core.data.repository.BaseRepository
import es.zenritec.core.domain.helper.DataResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the value stored under [key] parsed as a boolean, false when there is none.
 */
private suspend fun FlowCollector<DataResponse<Boolean>>.getBooleanDbByKeyCollector(
    repo: ConfigurationRepository,
    key: String
) {
    val value = repo.configurationApi.configurationDao.getValue(key)
    if (value != null) {
        val result = try {
            // toBoolean yields true only for "true" in any letter case, so "1", "yes" or blank
            // text all give false.
            value.toBoolean()
        } catch (e: Exception) {
            false
        }
        this.emit(BaseRepository.successResponse(result))
    } else {
        this.emit(BaseRepository.successResponse(false))
    }
}
