package es.zenritec.reservoir.domain

import es.zenritec.reservoir.domain.model.ReservoirData
import es.zenritec.reservoir.domain.model.ReservoirStatsData
import kotlinx.coroutines.flow.Flow

/**
 * Region is non-null here, though the service accepts null region queries.
 */
interface ReservoirRepositoryContract {

    fun getReservoirs(country: String, region: String): Flow<List<ReservoirData>>
    fun getReservoirStats(country: String, region: String): Flow<List<ReservoirStatsData>>
}
