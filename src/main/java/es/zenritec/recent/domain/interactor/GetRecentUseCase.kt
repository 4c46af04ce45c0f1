/*
 * Injectable use case that keeps the recent repository and hands the dispatcher to BaseUseCase,
 * adding no methods itself.
 */
package es.zenritec.recent.domain.interactor

import javax.inject.Inject
import es.zenritec.coretemp.domain.interactor.BaseUseCase
import es.zenritec.recent.domain.contract.RecentRepositoryContract

import kotlinx.coroutines.CoroutineDispatcher

class GetRecentUseCase @Inject constructor(val getRecentRepositoryContract: RecentRepositoryContract, dispatcher: CoroutineDispatcher) : BaseUseCase(dispatcher)
