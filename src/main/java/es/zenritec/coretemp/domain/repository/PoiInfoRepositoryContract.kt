/*
 * Declares two lookups of point-of-interest info, by id or by coordinates, each returning a flow
 * of untyped responses.
 */
package es.zenritec.coretemp.domain.repository

import es.zenritec.core.domain.helper.DataResponse

import kotlinx.coroutines.flow.Flow

interface PoiInfoRepositoryContract {
    fun getPoiInfo(poiId: String): Flow<DataResponse<*>>
    fun getPoiInfoByLocation(latitude: Double, longitude: Double): Flow<DataResponse<*>>
}
