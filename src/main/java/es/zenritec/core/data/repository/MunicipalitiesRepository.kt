/*
 * Fetches one region's municipalities as a cold flow, so the API call runs only when a collector
 * starts it and yields one DataResponse whose payload the mapper builds.
 */
package es.zenritec.core.data.repository

import es.zenritec.core.data.api.MunicipalitiesApi
import es.zenritec.core.data.mapper.RegionEntityMapper
import es.zenritec.core.domain.helper.DataResponse
import es.zenritec.core.domain.model.Region
import es.zenritec.core.domain.repository.MunicipalitiesRepositoryContract

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class MunicipalitiesRepository(
    private val municipalitiesApi: MunicipalitiesApi,
    private val regionEntityMapper: RegionEntityMapper
) : BaseRepository(), MunicipalitiesRepositoryContract {
    override fun getMunicipalities(regionId: String): Flow<DataResponse<List<Region>>> {
        // The catch below sees only exceptions from this builder, so a failing API call reaches
        // the collector as one emitted error response rather than as a thrown exception.
        return flow {
            municipalitiesApi.municipalitiesService.getMunicipalities(
                regionId
            ).let { results ->
                emit(
                    results.toDataResponse {
                        regionEntityMapper.mapList(results.results).A()
                    }
                )
            }
        }.catch { e ->
            emit(e.toErrorResponse())
        }
    }
}
