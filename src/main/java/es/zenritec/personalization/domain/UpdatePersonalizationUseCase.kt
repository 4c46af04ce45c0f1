package es.zenritec.personalization.domain

import es.zenritec.coretemp.domain.interactor.BaseUseCase

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Only the repository is stored; the dispatcher goes straight to BaseUseCase.
 */
class UpdatePersonalizationUseCase(
    private val personalizationRepository: PersonalizationRepositoryContract,
    dispatcher: CoroutineDispatcher
) : BaseUseCase(dispatcher)
