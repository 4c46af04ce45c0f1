/*
 * Fetches ski stations in all states into skiStation; results that aren't a SkiStationDto are
 * ignored, and errors clear it.
 */
package es.zenritec.weatherapp.presentation.viewmodel

import es.zenritec.core.domain.extensions.isNotNull
import es.zenritec.coretemp.domain.model.SelectedSortType

internal suspend fun BaseWeatherViewModel.loadSkiStationsData() {
    // Sorting by closest location applies only when the current POI has a location; otherwise
    // sortType is null.
    val sortType: SelectedSortType? = if(currentPoi?.location.isNotNull()) SelectedSortType("closest_location", currentPoi?.location?.latitude, currentPoi?.location?.longitude) else null

    skiStationsUseCase.fetchSkiStations(sortType = sortType, filterByState = "all",
        subscriber = createSubscriber(
            { data -> (data as? SkiStationDto)?.let { skiStationData ->  skiStation.value = skiStationData }},
            { _ -> skiStation.value = null}
        )
    )
}
