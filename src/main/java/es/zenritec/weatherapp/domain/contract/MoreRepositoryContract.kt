package es.zenritec.weatherapp.domain.contract

import es.zenritec.weatherapp.domain.model.MoreLayout
import kotlinx.coroutines.flow.Flow

/**
 * Contract of data access that return information for the More module layout.
 */
interface MoreRepositoryContract {

    /**
     * Get information from the more Layout.
     *
     * @return Flow<MoreLayout>
     */
    fun getMoreLayoutInfoFlow(): Flow<MoreLayout>
}
