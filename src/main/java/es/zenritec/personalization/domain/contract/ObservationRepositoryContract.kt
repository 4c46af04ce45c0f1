/*
 * Declares an observation source queried by start and end date plus configuration. It returns a
 * Flow whose element type is unstated.
 */
package es.zenritec.personalization.domain.contract

import es.zenritec.core.domain.model.ConfigurationSettings

import kotlinx.coroutines.flow.Flow

interface ObservationRepositoryContract {
    fun getObservation(
        startDate: String,
        endDate: String,
        configuration: ConfigurationSettings
    ): Flow<*>
}
