package es.zenritec.weatherapp.domain.interactor

import es.zenritec.core.domain.helper.Subscriber
import es.zenritec.coretemp.domain.interactor.BaseUseCase
import es.zenritec.weatherapp.domain.contract.MoreRepositoryContract
import es.zenritec.weatherapp.domain.model.MoreLayout
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/**
 * Application use case that returns a MoreLayout.
 */
class GetMoreLayoutInfoUseCase @Inject constructor(
    private val moreRepositoryContract: MoreRepositoryContract,
    dispatcher: CoroutineDispatcher
) :
    BaseUseCase(dispatcher) {

    suspend fun getMoreLayoutInfo(subscriber: Subscriber<MoreLayout>) {
        // Collecting this flow and passing each MoreLayout to the subscriber is left to
        // BaseUseCase.subscribe.
        val moreInfoResponse: Flow<MoreLayout> = moreRepositoryContract.getMoreLayoutInfoFlow()
        subscribe(moreInfoResponse, subscriber)
    }
}
