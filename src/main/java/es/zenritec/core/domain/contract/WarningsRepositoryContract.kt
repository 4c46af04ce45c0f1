package es.zenritec.core.domain.contract

import es.zenritec.core.domain.helper.DataResponse
import es.zenritec.core.domain.model.ConfigurationSettings
import es.zenritec.core.domain.model.Warning
import es.zenritec.core.domain.model.WarningExtremeAlert
import es.zenritec.core.domain.model.WarningSchedule
import kotlinx.coroutines.flow.Flow

interface WarningsRepositoryContract {
    fun getWarningDetails(warningId: String?): Flow<DataResponse<WarningSchedule>>

    fun getWarningScheduledLatLong(
        latitude: String,
        longitude: String,
        settings: ConfigurationSettings
    ): Flow<DataResponse<WarningSchedule>>

    /**
     * One-shot suspend counterpart of getWarningsLatLong, taking the same coordinates.
     */
    suspend fun getWidgetWarningsLatLong(latitude: String, longitude: String): DataResponse<List<Warning>>

    fun getWarningsLatLong(latitude: String, longitude: String): Flow<DataResponse<List<Warning>>>

    fun getWarningExtremeAlert(): Flow<DataResponse<WarningExtremeAlert>>

    /**
     * Takes a list of warnings; an empty list is not ruled out by the signature.
     */
    fun setWarningsAsShowed(warnings: List<Warning>): Flow<DataResponse<Boolean>>

    fun getWarningsSchedule(): Flow<DataResponse<WarningSchedule>>
}
