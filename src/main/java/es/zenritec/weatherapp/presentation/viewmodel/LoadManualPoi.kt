/*
 * Requests the manual POI id and hands it to onManualPoiLoaded.
 */
package es.zenritec.weatherapp.presentation.viewmodel

private suspend fun SplashViewModel.loadManualPoi() {
    configurationUseCase.getManualPoiId(createSubscriber({ poiId -> onManualPoiLoaded(poiId) }))
}
