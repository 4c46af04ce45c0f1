package es.zenritec.reservoir.domain

import es.zenritec.core.domain.helper.DataResponse
import es.zenritec.reservoir.domain.model.ReservoirData
import es.zenritec.reservoir.domain.model.ReservoirStatsData
import kotlinx.coroutines.flow.Flow

/**
 * A null region (or global region) is left out of the service's query.
 */
interface ReservoirRepositoryContract {

    fun getReservoirs(country: String?, region: String?): Flow<DataResponse<List<ReservoirData>>>
    fun getReservoirStats(country: String, region: String?): Flow<DataResponse<List<ReservoirStatsData>>>
}
