package es.zenritec.coretemp.data.repository

import es.zenritec.core.data.model.RegionEntity
import es.zenritec.core.data.repository.BaseRepository
import es.zenritec.core.domain.helper.BaseError
import es.zenritec.core.domain.helper.DataResponse
import es.zenritec.core.domain.model.Region
import es.zenritec.coretemp.data.api.RegionsApi
import es.zenritec.coretemp.data.mapper.RegionEntityMapper
import es.zenritec.coretemp.domain.repository.RegionsRepositoryContract
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class RegionsRepository @Inject constructor(
    private val regionsApi: RegionsApi,
    private val entityMapper: RegionEntityMapper
) : BaseRepository(), RegionsRepositoryContract {

    /**
     * This function retrieves the regions of a specific type. From each group of regions, the island regions
     * are kept; if a group has none, its plain regions are kept instead.
     *
     * @param type Type of the regions to filter for.
     * @param preselectedSport Type of the sport activity to filter for.
     * @return A [Flow] object of [DataResponse] containing the list of regions.
     */
    override fun getRegions(type: String?, preselectedSport: String?): Flow<DataResponse<List<Region>>> {
        // Failures from the request or the mapper are caught below and emitted as an error
        // response through toErrorResponse, so the flow itself does not throw.
        return flow {
            val response = regionsApi.regionsService.getRegions(type, preselectedSport)
            val listRegions = arrayListOf<RegionEntity>()
            response.forEach { listCategories ->
                listRegions.addAll(
                    listCategories.filter { it.type == "island_region" }.ifEmpty {
                        listCategories.filter { it.type == "region" }
                    })
            }
            emit(
                if (response.isNotEmpty()) {
                    DataResponse.SuccessResponse(entityMapper.mapList(listRegions).toList())
                } else {
                    DataResponse.ErrorResponse(BaseError.EmptyError)
                }
            )
        }.catch { cause ->
            emit(toErrorResponse(cause))
        }
    }
}
