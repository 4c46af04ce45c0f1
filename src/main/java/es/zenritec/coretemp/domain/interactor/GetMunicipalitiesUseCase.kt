package es.zenritec.coretemp.domain.interactor

import es.zenritec.coretemp.domain.repository.MunicipalitiesRepositoryContract
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Declares no operations of its own; it only holds the repository and the dispatcher.
 */
class GetMunicipalitiesUseCase(
    private val municipalitiesRepositoryContract: MunicipalitiesRepositoryContract,
    dispatcher: CoroutineDispatcher
) : BaseUseCase(dispatcher)
