/*
 * Repository contract behind the sea sports use cases; every method suspends and returns an
 * untyped Flow that the use cases pass to subscribe.
 */
package es.zenritec.seasports.domain

import es.zenritec.core.domain.model.ConfigurationSettings
import es.zenritec.coretemp.domain.model.SelectedFilter
import es.zenritec.coretemp.domain.model.SelectedSortType

import kotlinx.coroutines.flow.Flow

interface SeaSportsRepositoryContract {
    suspend fun getPoiSeaSports(
        query: String, page: Int, filter: SelectedFilter?,
        type: SelectedSortType?, region: String, refresh: Boolean
    ): Flow<*>

    suspend fun getPoiSeaSportsNumber(query: String, filter: SelectedFilter): Flow<*>

    suspend fun getSeaSportData(id: String?): Flow<*>

    /**
     * Only this call takes configuration settings, which GetSeaSpotLocationUseCase supplies.
     */
    suspend fun getSeaSpotLocation(id: String, cfgSettings: ConfigurationSettings): Flow<*>
}
