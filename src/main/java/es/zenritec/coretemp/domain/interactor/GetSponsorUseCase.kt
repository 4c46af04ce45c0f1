/*
 * Sends the sponsor list from the repository to a subscriber through the inherited subscribe
 * helper.
 */
package es.zenritec.coretemp.domain.interactor

import es.zenritec.core.domain.helper.Subscriber
import es.zenritec.coretemp.domain.repository.SponsorRepositoryContract
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject

class GetSponsorUseCase @Inject constructor(
    private val sponsorRepositoryContract: SponsorRepositoryContract,
    dispatcher: CoroutineDispatcher
) : BaseUseCase(dispatcher) {

    suspend fun getSponsorList(
        subscriber: Subscriber<Any>
    ) {
        // No filtering happens here; the subscriber receives whatever getSponsors emits.
        subscribe(sponsorRepositoryContract.getSponsors(), subscriber)
    }

}
