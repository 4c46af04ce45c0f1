/*
 * Declares a repository that exposes sponsors as a flow of nullable values.
 */
package es.zenritec.coretemp.domain.repository

import kotlinx.coroutines.flow.Flow

interface SponsorRepositoryContract {
    fun getSponsors(): Flow<Any?>
}
