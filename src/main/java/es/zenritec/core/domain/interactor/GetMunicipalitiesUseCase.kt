/*
 * Gives BaseUseCase a municipalities repository and a dispatcher, but declares no operations of
 * its own.
 */
package es.zenritec.core.domain.interactor

import es.zenritec.core.domain.repository.MunicipalitiesRepositoryContract
import kotlinx.coroutines.CoroutineDispatcher

class GetMunicipalitiesUseCase (
    private val municipalitiesRepositoryContract: MunicipalitiesRepositoryContract,
    dispatcher: CoroutineDispatcher
) : BaseUseCase(dispatcher) {
}
