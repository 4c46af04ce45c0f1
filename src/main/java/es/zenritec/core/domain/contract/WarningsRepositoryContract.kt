package es.zenritec.core.domain.contract

import es.zenritec.core.domain.model.ConfigurationSettings
import kotlinx.coroutines.flow.Flow

interface WarningsRepositoryContract {
    fun getWarningsById(id: String): Flow<Any>

    fun getWarningsByLocation(
        id: String,
        cc: String,
        configurationSettings: ConfigurationSettings
    ): Flow<Any>

    /**
     * One-shot suspend counterpart of getWarning, taking the same id and regionId.
     */
    suspend fun fetchWarning(id: String, regionId: String): Any

    fun getWarning(id: String, regionId: String): Flow<Any>

    fun getWarningsOverview(): Flow<Any>

    /**
     * Takes a list of ids; an empty list is not ruled out by the signature.
     */
    fun getWarningsByIds(ids: List<String>): Flow<Any>

    fun getWarningsSummary(): Flow<Any>
}
