package es.zenritec.core.domain.contract

import kotlinx.coroutines.flow.Flow

interface SettingsRepositoryContract {
    /**
     * clearCache is a required flag with no default value.
     */
    fun removeLocalData(clearCache: Boolean): Flow<Any>

    suspend fun removeSponsors()

    fun clearCache()

    fun getSettings(): Flow<Any>
}
