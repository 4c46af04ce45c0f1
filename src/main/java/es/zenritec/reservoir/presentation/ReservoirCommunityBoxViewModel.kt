/*
 * Requests reservoir statistics at the "community" level for the stored POI's global region.
 * Success goes to ReservoirCommunityCallback with that region id, and errors go to onFailure.
 */
package es.zenritec.reservoir.presentation

import dagger.hilt.android.lifecycle.HiltViewModel
import es.zenritec.core.domain.extensions.findGlobalRegion
import es.zenritec.coretemp.domain.interactor.ConfigurationUseCase
import es.zenritec.coretemp.domain.interactor.GetPoiInfoUseCase
import es.zenritec.reservoir.domain.GetReservoirsUseCase
import es.zenritec.reservoir.presentation.mapper.ReservoirDisplayMapper
import javax.inject.Inject

@HiltViewModel
class ReservoirCommunityBoxViewModel @Inject constructor(
    gpiuc: GetPoiInfoUseCase,
    private val reservoirsUseCase: GetReservoirsUseCase,
    private val reservoirMapper: ReservoirDisplayMapper,
    cuc: ConfigurationUseCase
) : BaseReservoirViewModel(gpiuc, cuc) {

    override suspend fun fetchReservoirs() {
        // The id falls back to an empty string when poi, its region list or a global region is
        // missing.
        val regionId = poi?.regionList?.findGlobalRegion()?.id ?: ""

        val cbStats = createSubscriber(
            onSuccess = ReservoirCommunityCallback(this, regionId),
            onError = {
                onFailure()
            })

        reservoirsUseCase.getReservoirsStats("community", regionId, cbStats)
    }
}
