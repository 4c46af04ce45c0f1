/*
 * Wraps the repository's replace operation in a BaseUseCase. execute copies the incoming list into
 * a new ArrayList, which the contract requires, so the repository never holds the caller's list
 * object.
 */
package es.zenritec.personalization.domain

import es.zenritec.coretemp.domain.interactor.BaseUseCase
import es.zenritec.coretemp.domain.model.PersonalizationData

import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject

class UpdatePersonalizationUseCase @Inject constructor(
    private val personalizationRepository: PersonalizationRepositoryContract,
    dispatcher: CoroutineDispatcher
) : BaseUseCase(dispatcher) {

    /** Replaces the stored personalization items with [personalizationList], for [subscribe]. */
    fun execute(personalizationList: List<PersonalizationData>) =
        personalizationRepository.updatePersonalization(ArrayList(personalizationList))
}
