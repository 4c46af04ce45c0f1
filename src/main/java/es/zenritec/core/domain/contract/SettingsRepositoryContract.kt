package es.zenritec.core.domain.contract

import kotlinx.coroutines.flow.Flow

interface SettingsRepositoryContract {
    /**
     * forceUpdate is a required flag with no default value.
     */
    fun observeSettings(forceUpdate: Boolean): Flow<Any>

    suspend fun updateConfigurationSettings()

    fun clearCache()

    fun getSettings(): Flow<Any>
}
