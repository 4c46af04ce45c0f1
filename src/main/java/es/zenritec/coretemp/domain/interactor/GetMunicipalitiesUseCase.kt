/*
 * Adds no methods: callers reach the municipalities repository through its public property, and
 * the dispatcher only goes to BaseUseCase.
 */
package es.zenritec.coretemp.domain.interactor

import es.zenritec.coretemp.domain.repository.MunicipalitiesRepositoryContract
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject

class GetMunicipalitiesUseCase @Inject constructor(
    val repository: MunicipalitiesRepositoryContract,
    dispatcher: CoroutineDispatcher
) : BaseUseCase(dispatcher)
