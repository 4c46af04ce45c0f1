/*
 * Looks up one point of interest, either by id or by coordinates, as a cold flow that calls the
 * API on collection, maps the response and emits one DataResponse, or an error response when an
 * exception is caught.
 */
package es.zenritec.core.data.repository

import es.zenritec.core.data.api.PoiInfoApi
import es.zenritec.core.data.mapper.PoiEntityMapper
import es.zenritec.core.domain.helper.DataResponse
import es.zenritec.core.domain.model.Poi
import es.zenritec.core.domain.repository.PoiInfoRepositoryContract

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class PoiInfoRepository(
    private val poiInfoApi: PoiInfoApi,
    private val poiEntityMapper: PoiEntityMapper
) : BaseRepository(), PoiInfoRepositoryContract {
    override fun getPoiInfo(poiId: String): Flow<DataResponse<Poi>> {
        return flow {
            poiInfoApi.poiInfoService.getPoiInfoById(poiId).let { result ->
                emit(
                    result.toDataResponse {
                        // The whole response is passed to the mapper, unlike the municipalities
                        // lookup, which maps a nested list.
                        poiEntityMapper.mapPoi(result)
                    }
                )
            }
        }.catch { e ->
            emit(e.toErrorResponse())
        }
    }

    override fun getPoiInfo(
        latitude: Double,
        longitude: Double
    ): Flow<DataResponse<Poi>> {
        return flow {
            // Coordinates are sent as Double.toString text, so 40.5 becomes "40.5" but 0.00001
            // becomes "1.0E-5".
            poiInfoApi.poiInfoService.getPoiInfoByLocation(
                latitude.toString(),
                longitude.toString()
            ).let { result ->
                emit(
                    result.toDataResponse {
                        poiEntityMapper.mapPoi(result)
                    }
                )
            }
        }.catch { e ->
            emit(e.toErrorResponse())
        }
    }
}
