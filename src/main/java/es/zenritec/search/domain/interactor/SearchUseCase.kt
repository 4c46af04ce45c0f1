/*
 * Exposes the search repository contract to callers and passes the coroutine dispatcher on to
 * BaseUseCase; it declares no search logic itself.
 */
package es.zenritec.search.domain.interactor

import es.zenritec.coretemp.domain.interactor.BaseUseCase
import es.zenritec.search.domain.contract.SearchRepositoryContract
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject

class SearchUseCase @Inject constructor(
    val searchRepositoryContract: SearchRepositoryContract,
    dispatcher: CoroutineDispatcher
) : BaseUseCase(dispatcher)
