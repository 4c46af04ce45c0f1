package es.zenritec.personalization.domain

import kotlinx.coroutines.flow.Flow

/**
 * Both calls return star-projected flows, so collectors cannot rely on element types.
 */
interface PersonalizationRepositoryContract {
    fun getPersonalization(): Flow<*>
    fun updatePersonalization(personalization: ArrayList<*>): Flow<*>
}
