package es.zenritec.core.domain.repository

import es.zenritec.core.domain.helper.DataResponse
import kotlinx.coroutines.flow.Flow

/**
 * Two overloads fetch POI details, one by identifier and one by coordinates, both wrapped in
 * DataResponse.
 */
interface PoiInfoRepositoryContract {

    fun getPoiInfo(poiId: String): Flow<DataResponse<Any>>

    fun getPoiInfo(latitude: Double, longitude: Double): Flow<DataResponse<Any>>
}
