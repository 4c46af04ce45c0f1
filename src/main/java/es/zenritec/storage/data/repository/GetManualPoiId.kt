/*
 * Reads the stored manual POI id from shared preferences and emits it once as a DataResponse;
 * exceptions go through onManualPoiIdError.
 */
package es.zenritec.storage.data.repository

import es.zenritec.core.domain.helper.BaseError
import es.zenritec.core.domain.helper.DataResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

internal fun ConfigurationRepository.getManualPoiId(): Flow<DataResponse<String>> {
    return flow {
        // The null default lets an absent key fall to the error branch with "No manual poi saved."
        configurationApi.sharedPreferencesHelper.preferences.getString(
            "MANUAL_POI_KEY", null
        )?.let {
            emit(
                DataResponse.SuccessResponse(data = it)
            )
        } ?: emit(
            DataResponse.ErrorResponse(
                error = BaseError.DefaultError("No manual poi saved.")
            )
        )
    }.catch { onManualPoiIdError(it) }
}
