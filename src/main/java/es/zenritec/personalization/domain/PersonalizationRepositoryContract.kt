package es.zenritec.personalization.domain

import es.zenritec.core.domain.helper.DataResponse
import es.zenritec.coretemp.domain.model.PersonalizationData
import kotlinx.coroutines.flow.Flow

/**
 * Both calls emit DataResponse values: the stored items (or whether they were replaced), or the
 * error the repository caught.
 */
interface PersonalizationRepositoryContract {
    fun getPersonalization(): Flow<DataResponse<List<PersonalizationData>?>>
    fun updatePersonalization(personalizationList: ArrayList<PersonalizationData>): Flow<DataResponse<Boolean?>>
}
