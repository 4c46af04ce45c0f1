/*
 * Looks up the section sponsor whose section id matches the given one. It passes two steps and the
 * subscriber to createDiffSubscription from the base class: first a repository fetch of all
 * sponsors, then a mapping of that list.
 */
package es.zenritec.core.domain.interactor

import es.zenritec.core.domain.helper.Subscriber
import es.zenritec.core.domain.model.SponsorType
import es.zenritec.core.domain.repository.SponsorRepositoryContract
import kotlinx.coroutines.CoroutineDispatcher

internal class GetSectionSponsorUseCase(
    private val sponsorRepositoryContract: SponsorRepositoryContract,
    dispatcher: CoroutineDispatcher
) : BaseUseCase(dispatcher) {

    suspend fun getSponsorForSection(sectionId: String, subscription: Subscriber<Any>) {
        createDiffSubscription({
            sponsorRepositoryContract.getSponsors()
        }, { list ->
            list.filter { it.type is SponsorType.SectionSponsor }
                .find {
                    ((it.type) as? SponsorType.SectionSponsor)?.sectionId.equals(sectionId)
                }?.type as? SponsorType.SectionSponsor
        }, subscription)
    }
}
