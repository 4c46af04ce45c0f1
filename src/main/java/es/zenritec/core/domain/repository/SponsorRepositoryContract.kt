package es.zenritec.core.domain.repository

import kotlinx.coroutines.flow.Flow

/**
 * Declares one stream of sponsors whose element type callers must cast.
 */
interface SponsorRepositoryContract {
    fun observeSponsors(): Flow<*>
}
