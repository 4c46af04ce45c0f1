package es.zenritec.moon.domain

import es.zenritec.core.domain.contract.MoonRepositoryContract
import es.zenritec.core.domain.helper.Subscriber
import es.zenritec.coretemp.domain.interactor.BaseUseCase

import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject

class GetMoonDataUseCase @Inject constructor(
    private val moonRepositoryContract: MoonRepositoryContract,
    dispatcher: CoroutineDispatcher
) : BaseUseCase(dispatcher) {
    suspend fun getMoonData(
        idGlob: String,
        subscriber: Subscriber<*>
    ) {
        // Results reach the subscriber only through BaseUseCase.subscribe on the repository's
        // moon information for idGlob; this method returns nothing itself.
        subscribe(moonRepositoryContract.getMoonInfo(idGlob), subscriber)
    }
}
