package es.zenritec.core.domain.repository

import es.zenritec.core.domain.helper.DataResponse
import kotlinx.coroutines.flow.Flow

/**
 * Returns municipalities for one region inside DataResponse, with an untyped payload.
 */
interface MunicipalitiesRepositoryContract {
    fun getMunicipalities(regionId: String): Flow<DataResponse<Any>>
}
