/*
 * Subscribes the given subscriber directly to the repository's observed sponsor stream, with no
 * base class helper around it.
 */
package es.zenritec.core.domain.interactor

import es.zenritec.core.domain.helper.Subscriber
import es.zenritec.core.domain.repository.SponsorRepositoryContract
import kotlinx.coroutines.CoroutineDispatcher

class GetSponsorUseCase(
    private val sponsorRepositoryContract: SponsorRepositoryContract,
    dispatcher: CoroutineDispatcher
): BaseUseCase(dispatcher) {
    suspend fun getSponsorList(subscription: Subscriber<Any>) {
        sponsorRepositoryContract.observeSponsors().subscribe(subscription)
    }
}
