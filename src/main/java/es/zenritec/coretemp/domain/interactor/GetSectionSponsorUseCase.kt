package es.zenritec.coretemp.domain.interactor

import es.zenritec.core.domain.helper.Subscriber
import es.zenritec.coretemp.domain.repository.SponsorRepositoryContract
import kotlinx.coroutines.CoroutineDispatcher

class GetSectionSponsorUseCase(
    private val sponsorRepositoryContract: SponsorRepositoryContract,
    dispatcher: CoroutineDispatcher
) : BaseUseCase(dispatcher) {


    suspend fun getSponsorForSection(
        section: String,
        subscriber: Subscriber<Any>
    ) {
        // Unlike subscribe, this maps and filters the sponsor list before it reaches the
        // subscriber.
        createDiffSubscription(
            sponsorRepositoryContract.getSponsors(),
            subscriber
        ) {
            // Keeps only the sponsors of the requested section
            it.mapDatabaseToDomain().filter {
                // Case-insensitive substring match: "rain" matches a sponsor section "RAIN_TOP".
                // uppercase() ignores the device locale.
                it.section.uppercase().contains(section.uppercase())
            }
        }
    }


}
