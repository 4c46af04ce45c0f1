/*
 * Declares the source of monthly historic figures for a city, delivered as a flow.
 */
package es.zenritec.historic.domain

import es.zenritec.historic.domain.model.ObrivoData
import kotlinx.coroutines.flow.Flow

interface HistoricRepositoryContract {

    fun getObrivoData(cityId: String): Flow<ObrivoData>
}
