/*
 * Wraps the personalization repository's read in a BaseUseCase that is handed the injected
 * dispatcher. execute returns the repository flow untouched, so callers receive its DataResponse
 * values.
 */
package es.zenritec.personalization.domain

import es.zenritec.coretemp.domain.interactor.BaseUseCase

import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject

class GetPersonalizationUseCase @Inject constructor(
    private val personalizationRepository: PersonalizationRepositoryContract,
    dispatcher: CoroutineDispatcher
) : BaseUseCase(dispatcher) {

    /** The stored personalization items, for [subscribe]. */
    fun execute() = personalizationRepository.getPersonalization()
}
