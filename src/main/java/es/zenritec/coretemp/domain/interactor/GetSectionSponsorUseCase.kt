package es.zenritec.coretemp.domain.interactor

import javax.inject.Inject
import es.zenritec.core.domain.helper.Subscriber
import es.zenritec.coretemp.domain.repository.SponsorRepositoryContract
import kotlinx.coroutines.CoroutineDispatcher

class GetSectionSponsorUseCase @Inject constructor(
    private val sponsorRepositoryContract: SponsorRepositoryContract,
    dispatcher: CoroutineDispatcher
) : BaseUseCase(dispatcher) {


    suspend fun getSponsorForSection(
        section: String,
        subscriber: Subscriber<Any>
    ) {
        // The repository source is handed on as it is: no sponsor model in the tree carries a
        // section, so the sponsors cannot be narrowed to the requested section here.
        subscribe(sponsorRepositoryContract.getSponsors(), subscriber)
    }


}
