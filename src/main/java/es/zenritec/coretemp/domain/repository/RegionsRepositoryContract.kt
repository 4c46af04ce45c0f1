/*
 * Declares a repository that streams regions, filtered by an optional country code and language.
 */
package es.zenritec.coretemp.domain.repository

import kotlinx.coroutines.flow.Flow

interface RegionsRepositoryContract {
    fun getRegions(countryCode: String?, language: String?): Flow<Any?>
}
