/*
 * Builds a cold flow that fetches municipalities for a query and wraps the outcome in a
 * DataResponse: mapped regions, an empty error when isNotNull fails, or any thrown failure
 * converted by toErrorResponse.
 */
package es.zenritec.coretemp.data.repository

import es.zenritec.core.data.repository.BaseRepository
import es.zenritec.core.domain.extensions.isNotNull
import es.zenritec.core.domain.helper.BaseError
import es.zenritec.core.domain.helper.DataResponse
import es.zenritec.core.domain.model.Region
import es.zenritec.coretemp.data.api.MunicipalitiesApi
import es.zenritec.coretemp.data.mapper.RegionEntityMapper
import es.zenritec.coretemp.domain.repository.MunicipalitiesRepositoryContract
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class MunicipalitiesRepository @Inject constructor(
    private val api : MunicipalitiesApi,
    private val mapper: RegionEntityMapper
) : BaseRepository(), MunicipalitiesRepositoryContract {
	//Permite mapear los resultados de una suscripción y asignar un código en función del resultado obtenido
	override fun getMunicipalities(query: String): Flow<DataResponse<List<Region>>> = flow {
		// The API call runs only when the flow is collected, and again on each new collection.
		api.municipalitiesService.getMunicipalities(query).let {
			// Only the results field is mapped, and toList turns the mapper's output into a List.
			if (it.isNotNull()) emit(DataResponse.SuccessResponse(mapper.mapList(it.results).toList()))
			else emit(DataResponse.ErrorResponse(BaseError.EmptyError))
		}
	}.catch { cause -> emit(toErrorResponse(cause)) }
}
