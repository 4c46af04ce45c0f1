/*
 * Declares a repository that streams municipalities for a given region id as nullable values.
 */
package es.zenritec.coretemp.domain.repository

import kotlinx.coroutines.flow.Flow

interface MunicipalitiesRepositoryContract {
    fun getMunicipalities(regionId: String): Flow<Any?>
}
