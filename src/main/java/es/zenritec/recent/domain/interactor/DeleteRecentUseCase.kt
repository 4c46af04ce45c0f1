/*
 * Injectable use case that keeps the recent repository and passes the given dispatcher to
 * BaseUseCase; it declares no methods of its own.
 */
package es.zenritec.recent.domain.interactor

import es.zenritec.coretemp.domain.interactor.BaseUseCase
import es.zenritec.recent.domain.contract.RecentRepositoryContract

import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject

class DeleteRecentUseCase @Inject constructor(val deleteRecentRepositoryContract: RecentRepositoryContract, dispatcher: CoroutineDispatcher) : BaseUseCase(dispatcher)
