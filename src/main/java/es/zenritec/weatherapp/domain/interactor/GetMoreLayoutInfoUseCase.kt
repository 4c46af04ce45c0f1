package es.zenritec.weatherapp.domain.interactor

import es.zenritec.core.domain.helper.DataResponse
import es.zenritec.core.domain.helper.Subscriber
import es.zenritec.coretemp.domain.interactor.BaseUseCase
import es.zenritec.coretemp.domain.model.Box
import es.zenritec.weatherapp.domain.contract.MoreRepositoryContract
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/**
 * Application use case that returns the boxes of the More layout.
 */
class GetMoreLayoutInfoUseCase @Inject constructor(
    private val moreRepositoryContract: MoreRepositoryContract,
    dispatcher: CoroutineDispatcher
) :
    BaseUseCase(dispatcher) {

    suspend fun getMoreLayoutInfo(subscriber: Subscriber<List<Box>>) {
        // Collecting this flow and passing each box list to the subscriber is left to
        // BaseUseCase.subscribe.
        val moreInfoResponse: Flow<DataResponse<List<Box>>> = moreRepositoryContract.getMoreLayoutData()
        subscribe(moreInfoResponse, subscriber)
    }
}
