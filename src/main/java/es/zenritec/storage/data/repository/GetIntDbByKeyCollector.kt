package es.zenritec.storage.data.repository

import es.zenritec.core.data.repository.BaseRepository
import es.zenritec.core.domain.helper.DataResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the value stored under [key] parsed as an int, -1 when there is none or it is not a number.
 */
private suspend fun FlowCollector<DataResponse<Int>>.getIntDbByKeyCollector(
    repo: ConfigurationRepository,
    key: String
) {
    val value = repo.configurationApi.configurationDao.getValue(key)
    // A stored -1 cannot be told apart from a missing or unparseable value.
    if (value != null) {
        val result = try {
            // toInt throws for text like "abc", "3.5" or "3000000000" (beyond Int range), giving
            // -1.
            value.toInt()
        } catch (e: Exception) {
            -1
        }
        this.emit(BaseRepository.successResponse(result))
    } else {
        this.emit(BaseRepository.successResponse(-1))
    }
}
