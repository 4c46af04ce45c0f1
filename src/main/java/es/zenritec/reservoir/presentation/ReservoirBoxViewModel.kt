/*
 * Loads the reservoirs for the stored POI's global region through GetReservoirsUseCase. Both
 * outcomes go to ReservoirBoxCallback instances that receive this view model and differ only in
 * the number passed.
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
class ReservoirBoxViewModel @Inject constructor(
    gpiuc: GetPoiInfoUseCase,
    private val reservoirsUseCase: GetReservoirsUseCase,
    val reservoirMapper: ReservoirDisplayMapper,
    cuc: ConfigurationUseCase
) : BaseReservoirViewModel(gpiuc, cuc) {

    override suspend fun fetchReservoirs() {
        val cbReservoirs = createSubscriber(
            onSuccess = ReservoirBoxCallback(this, 0),
            onError = ReservoirBoxCallback(this, 1)
        )

        // The id falls back to an empty string when poi, its region list or a global region is
        // missing.
        val regionId = poi?.regionList?.findGlobalRegion()?.id ?: ""
        reservoirsUseCase.getReservoirs(regionId, null, cbReservoirs)
    }
}
