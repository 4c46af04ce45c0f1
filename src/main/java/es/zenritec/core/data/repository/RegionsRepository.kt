/*
 * Fetches region groups from the regions API inside a flow. For each group it keeps either the
 * island regions or the plain regions, then maps them to domain Region objects with nulls dropped
 * and emits one data response. Any exception thrown while fetching or mapping is caught and
 * emitted as an error response.
 */
package es.zenritec.core.data.repository

import es.zenritec.core.data.api.RegionsApi
import es.zenritec.core.data.mapper.RegionEntityMapper
import es.zenritec.core.domain.helper.DataResponse
import es.zenritec.core.domain.model.Region
import es.zenritec.core.domain.repository.RegionsRepositoryContract
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class RegionsRepository(
    private val regionsApi: RegionsApi,
    private val regionEntityMapper: RegionEntityMapper
) : BaseRepository(), RegionsRepositoryContract {

    override fun getRegions(
        type: String?,
        sport: String?
    ): Flow<DataResponse<List<Region>>> =
        flow {
            val response = regionsApi.regionsService.getRegions(type, sport)
            // Island regions take precedence; groups without any fall back to plain regions
            val entities = response.flatMap {
                it.filter { region ->
                    region.type == "island_region"
                }.ifEmpty {
                    it.filter { region ->
                        region.type == "region"
                    }
                }
            }
            // The mapping runs inside a lambda handed to toDataResponse together with the raw
            // response, and nulls produced by the mapper are filtered out.
            emit(
                toDataResponse(
                    response,
                    { regionEntityMapper.mapList(entities).filterNotNull() }
                )
            )

        }.catch { throwable -> emit(toErrorResponse(throwable)) }
}
