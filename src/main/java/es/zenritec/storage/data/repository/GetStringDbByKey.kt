/*
 * Looks up one string configuration value by key in the configuration DAO and emits it once as a
 * DataResponse.
 */
package es.zenritec.storage.data.repository

import es.zenritec.core.data.repository.BaseRepository
import es.zenritec.core.domain.helper.BaseError
import es.zenritec.core.domain.helper.DataResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

internal fun ConfigurationRepository.getStringDBByKey(key: String): Flow<DataResponse<String>> =
    flow {
        val stringConfig = configurationApi.configurationDao.getStringByKey(key)
        // A null result yields an error response reading "No key"; thrown exceptions are turned
        // into error responses by onStringDBByKeyError.
        stringConfig?.let {
            emit(BaseRepository.successResponse(data = it))
        } ?: emit(
            DataResponse.ErrorResponse(
                error = BaseError.DefaultError(error = "No key")
            )
        )
    }.catch { onStringDBByKeyError(it) }
