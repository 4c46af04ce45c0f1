/*
 * Declares three condition lookups: by id and language, by code, and by id and language with a
 * detailed flag. Each one reports through a subscriber.
 */
package es.zenritec.core.domain.interactor

import es.zenritec.core.domain.helper.Subscriber

interface GetCurrentConditionUseCaseContract {
    suspend fun getCurrentCondition(
        id: String,
        langIso: String,
        subscriber: Subscriber<Any>
    )
    suspend fun getConditionByCode(
        code: String,
        subscriber: Subscriber<Any>
    )
    suspend fun getConditionDetailed(
        id: String,
        langIso: String,
        detailed: Boolean,
        subscriber: Subscriber<Any>
    )
}
