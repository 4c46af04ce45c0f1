/*
 * Declares a suspend call that takes a municipality id and reports through a subscriber.
 */
package es.zenritec.core.domain.interactor

import es.zenritec.core.domain.helper.Subscriber

interface GetHoursUseCaseContract {
    suspend fun getHours(
        idMunicipality: String,
        subscriber: Subscriber<Any>
    )
}
