package es.zenritec.personalization.data.repository

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import es.zenritec.core.data.repository.BaseRepository
import es.zenritec.core.domain.helper.BaseError
import es.zenritec.core.domain.helper.DataResponse
import es.zenritec.coretemp.domain.model.PersonalizationData
import es.zenritec.personalization.domain.PersonalizationRepositoryContract
import es.zenritec.storage.data.dao.PersonalizationDao
import es.zenritec.storage.data.mapper.PersonalizationDataEntityMapper
import es.zenritec.storage.data.model.PersonalizationDB
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

/**
 * Repository for the stored personalization data.
 * Provides methods to read and replace the personalization items.
 */
class PersonalizationRepository @Inject constructor(
    private val personalizationDao: PersonalizationDao,
    private val personalizationMapper: PersonalizationDataEntityMapper
) : BaseRepository(), PersonalizationRepositoryContract {

    /**
     * Gets the stored personalization items; an empty result is reported as an error.
     */
    override fun getPersonalization(): Flow<DataResponse<List<PersonalizationData>?>> {
        return flow<DataResponse<List<PersonalizationData>?>> {
            // The list returned by getAll is what gets mapped; an empty list becomes EmptyError.
            val response = personalizationDao.getAll().takeIf { it.isNotEmpty() }?.let {
                DataResponse.SuccessResponse(personalizationMapper.mapList(it))
            } ?: DataResponse.ErrorResponse(BaseError.EmptyError)
            emit(response)
        }.catch {
            // A failure here is emitted as an error response.
            Firebase.crashlytics.log("error api - getPersonalization")
            emit(toErrorResponse(it))
        }
    }

    /**
     * Replaces the stored personalization items with the provided list.
     */
    override fun updatePersonalization(personalizationList: ArrayList<PersonalizationData>): Flow<DataResponse<Boolean?>> {
        return flow<DataResponse<Boolean?>> {
            // The delete runs before the insert, so if the insert fails the store stays empty and
            // the catch emits the error.
            personalizationDao.deleteAll()
            // Only type and order are stored for each item.
            personalizationDao.insertMissing(ArrayList(personalizationList.map { PersonalizationDB(it.type, it.order) }))
            emit(successResponse(true))
        }.catch {
            Firebase.crashlytics.log("error database - updatePersonalization")
            emit(toErrorResponse(it))
        }
    }
}
